/*
 * Applies a font loaded from assets to each instance, with the asset path coming from
 * StringDecoder.decode.
 */
package com.bradero.qlgq.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import codec.StringDecoder

class WechatTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    companion object {
        var typeface: Typeface? = null
    }

    init {
        // Each construction reloads the font and replaces the shared companion value.
        Companion.typeface = Typeface.createFromAsset(
            context.assets,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        setTypeface(Companion.typeface)
    }
}
