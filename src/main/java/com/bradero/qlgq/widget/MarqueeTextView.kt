/*
 * Reports itself as always focused, so a marquee ellipsize setting can scroll without real focus.
 */
package com.bradero.qlgq.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView (context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    override fun isFocused(): Boolean {
        return true
    }
}
