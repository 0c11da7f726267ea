/*
 * Number-to-text helpers for two-decimal money, trimmed floats, grouped integers and gold units.
 * The @JvmName functions let Java call them as plain statics.
 */
package com.bradero.qlgq.common.extension

import java.math.RoundingMode
import java.text.DecimalFormat

fun getDecimalFormat() = DecimalFormat("0.00").apply { roundingMode = RoundingMode.HALF_DOWN }

fun Float.formatFloat(): String = DecimalFormat("0.##").apply { roundingMode = RoundingMode.HALF_DOWN }.format(this)

fun Int.formatInt(): String = DecimalFormat("#,##0").format(this)

@JvmName("formatIntOf")
fun formatInt(value: Int) = value.formatInt()

// Gold in units of 1/10000 as an amount of money.
fun Int.formatRatio() = (this / 10000f).formatFloat()

/**
 * For example, formatRatio(12345) divides to 1.2345 and prints 1.23.
 */
@JvmName("formatRatioOf")
fun formatRatio(value: Int) = value.formatRatio()
