/*
 * Wraps a SpannableString so absolute size spans can be chained onto ranges, then returns the same
 * text from build.
 */
package app.device

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

class SpanBuilder private constructor(private val text: SpannableString) {
    fun styleRange(sizeDp: Int, start: Int, end: Int) = apply {
        // true makes sizeDp a dp value; without it the size would be taken as pixels.
        text.setSpan(AbsoluteSizeSpan(sizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun build(): SpannableString = text

    companion object {
        fun from(str: String) = SpanBuilder(SpannableString(str))
    }
}
