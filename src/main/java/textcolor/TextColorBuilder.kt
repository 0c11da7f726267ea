/*
 * Reads the stroke colour, stroke flag and stroke width from the attributes and keeps the view's
 * current text colour. invoke reassigns the text as a plain string when stroke is on with a width
 * above 0, and otherwise applies the kept colour. buildText wraps text in a span that paints it as
 * an outline using the stroke colour and width.
 */
package textcolor

import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.widget.TextView
import app.text.TextTableImpl
import com.bradero.qlgq.R

/** The text colour of a view and its outlined (stroke) text, from its layout attributes. */
class TextColorBuilder(private val view: TextView, typedArray: TypedArray, private val states: TextTableImpl) {
    var strokeColor = typedArray.getColor(R.styleable.UiTextView_strokeColor, Color.BLACK)
    var strokeEnabled = typedArray.getBoolean(R.styleable.UiTextView_strokeEnabled, false)
    private val strokeWidth = typedArray.getDimension(R.styleable.UiTextView_strokeWidth, 0f)
    private var textColor = view.currentTextColor

    fun needSolidText() = false

    fun needStrokeText() = strokeEnabled && strokeWidth > 0

    fun setCurTextColor(color: Int) {
        textColor = color
    }

    operator fun invoke() {
        if (needStrokeText()) view.text = view.text.toString() else view.setTextColor(textColor)
    }

    /**
     * Null text becomes an empty string; the span runs from 0 to length, so on empty text it
     * covers nothing.
     */
    fun buildText(text: CharSequence?): CharSequence = SpannableString(text ?: "").apply {
        setSpan(object : CharacterStyle() {
            override fun updateDrawState(paint: TextPaint) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = strokeWidth
                paint.color = strokeColor
            }
        }, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
