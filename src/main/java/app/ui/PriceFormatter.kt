/*
 * Turns raw amounts into decimal strings by dividing them by a scale with BigDecimal, then can
 * append a decoded suffix. It also builds spannable text in which only the final character gets
 * its own styling. The suffix variants just fill in defaults and hand off to formatDouble or
 * formatLong.
 */
package app.ui

import android.text.SpannableString
import app.device.SpanBuilder
import codec.StringDecoder
import java.math.BigDecimal
import java.math.RoundingMode

object PriceFormatter {
    // Styles the trailing currency character when the text ends with it.
    fun styleUnitSuffix(str: String, sizeDp: Int): SpannableString {
        // An empty string makes last() throw NoSuchElementException; the range from length - 1 to
        // length covers only the final character.
        val last = str.last()
        return if (last == '\u5143') SpanBuilder.from(str).styleRange(sizeDp, str.length - 1, str.length).build()
        else SpanBuilder.from(str).build()
    }

    /**
     * Example: value 123456, scale 10000 and decimal 2 give 12.3456, which FLOOR cuts to 12.34 and
     * HALF_UP rounds to 12.35; FLOOR moves toward negative infinity, so -123456 becomes -12.35. A
     * scale of 0 makes divide throw ArithmeticException.
     */
    fun formatDouble(value: Double, scale: Int, decimal: Int, shouldRound: Boolean, keepTrailingZeros: Boolean): String {
        val divisor = BigDecimal(scale)
        val divided =
            BigDecimal.valueOf(value).divide(
                divisor,
                decimal,
                if (shouldRound) RoundingMode.HALF_UP else RoundingMode.FLOOR
            )
        // A true flag strips trailing zeros, so 120000 becomes "12"; toPlainString keeps 1000000
        // as "100" instead of the 1E+2 that stripping produces.
        return if (keepTrailingZeros) divided.stripTrailingZeros().toPlainString() else divided.toPlainString()
    }

    fun formatLong(value: Long, scale: Int, decimal: Int, shouldRound: Boolean, keepTrailingZeros: Boolean): String {
        val divisor = BigDecimal(scale)
        val divided =
            BigDecimal(value).divide(
                divisor,
                decimal,
                if (shouldRound) RoundingMode.HALF_UP else RoundingMode.FLOOR
            )
        return if (keepTrailingZeros) divided.stripTrailingZeros().toPlainString() else divided.toPlainString()
    }

    fun formatDoubleWithSuffix(value: Double, scale: Int = 10000, decimal: Int = 2, shouldRound: Boolean = false, keepTrailingZeros: Boolean = true, addSuffix: Boolean = true): String {
        // With the defaults, 123456.0 becomes 12.34 followed by the decoded suffix; addSuffix
        // false returns the number alone.
        return formatDouble(value, scale, decimal, shouldRound, keepTrailingZeros) + (if (addSuffix) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else "")
    }

    fun formatLongWithSuffix(value: Long, scale: Int = 10000, decimal: Int = 2, shouldRound: Boolean = false, keepTrailingZeros: Boolean = true, addSuffix: Boolean = true): String {
        return formatLong(value, scale, decimal, shouldRound, keepTrailingZeros) + (if (addSuffix) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else "")
    }
}
