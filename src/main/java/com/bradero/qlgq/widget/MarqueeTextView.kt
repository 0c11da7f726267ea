package com.bradero.qlgq.widget

import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView protected constructor() : AppCompatTextView(null) {
    override fun isFocused(): Boolean {
        return true
    }
}
