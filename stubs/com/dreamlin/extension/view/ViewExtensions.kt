// Stand-in for the maker's base library (com.dreamlin extension.view): unit conversions and visibility.
package com.dreamlin.extension.view

import android.content.res.Resources
import android.util.TypedValue
import android.view.View

fun density(): Float = Resources.getSystem().displayMetrics.density

fun dpToPx(dp: Int): Float = dp * density()

fun dp2px(dp: Int): Float = dpToPx(dp)

val Int.dp2px: Int
    get() = dpToPx(this).toInt()

fun Int.dp(): Float = dpToPx(this)

fun spToPx(sp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
