// Stand-in for the maker's base library (com.dreamlin utils): builds styled text into a TextView; each style applies
// to the text appended last.
package com.dreamlin.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

class SpanUtils(private val textView: TextView) {
    private val builder = SpannableStringBuilder()
    private var start = 0
    private var clickable = false

    companion object {
        @JvmStatic
        fun with(textView: TextView) = SpanUtils(textView)
    }

    private fun span(what: Any) = apply {
        builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun append(text: CharSequence?) = apply {
        start = builder.length
        builder.append(text ?: "")
    }

    fun setForegroundColor(color: Int) = span(ForegroundColorSpan(color))

    fun setBold() = span(StyleSpan(Typeface.BOLD))

    fun setFontSize(size: Int, isSp: Boolean) = span(AbsoluteSizeSpan(size, isSp))

    fun setClickSpan(color: Int, underline: Boolean, onClick: (View) -> Unit) = apply {
        clickable = true
        span(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(widget)

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }
        })
    }

    fun appendImage(resId: Int, align: Int) = apply {
        append(" ")
        span(ImageSpan(textView.context, resId, align))
    }

    fun create(): SpannableStringBuilder {
        textView.text = builder
        if (clickable) {
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
        return builder
    }
}
