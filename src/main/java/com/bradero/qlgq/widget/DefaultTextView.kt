/*
 * Draws text with an optional outline, using attributes read once at construction to decide
 * whether stroking is on and which colour and width it uses. When stroking is on, onDraw renders
 * the text twice: first as a stroke in the outline colour, then as a normal fill in the saved text
 * colour, so the fill covers the inner half of the stroke.
 */
package com.bradero.qlgq.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.bradero.qlgq.R

/*
 * 支持文字描边的textview
 */
class DefaultTextView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private var strokeEnabled: Boolean = false
    private var strokeColor: Int = 0
    private var strokeWidth: Float = 0f
    private var textColor: Int = 0


    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    private fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context!!.obtainStyledAttributes(attrs, R.styleable.DefaultTextView)
        strokeEnabled = array.getBoolean(R.styleable.DefaultTextView_strokeEnabled, false)
        strokeColor = array.getColor(R.styleable.DefaultTextView_strokeColor, Color.WHITE)
        // getDimension yields pixels, so the fallback width is 1 pixel; the colour fallback above
        // is white.
        strokeWidth = array.getDimension(R.styleable.DefaultTextView_strokeWidth, 1f)
        includeFontPadding = false
        array.recycle()
    }

    public override fun onDraw(canvas: Canvas) {
        if (strokeEnabled) {
            // Saved before setTextColor swaps in the outline colour, so it can be restored for the
            // fill pass.
            textColor = currentTextColor
            paint.style = Paint.Style.STROKE
            paint.strokeJoin = Paint.Join.ROUND
            paint.strokeMiter = 10f
            //描边颜色
            setTextColor(strokeColor)
            //描边宽度
            paint.strokeWidth = strokeWidth
            super.onDraw(canvas)
            paint.style = Paint.Style.FILL
            paint.strokeWidth = 0f
            //还原字体颜色
            setTextColor(textColor)
            super.onDraw(canvas)
        } else {
            super.onDraw(canvas)
        }
    }


}
