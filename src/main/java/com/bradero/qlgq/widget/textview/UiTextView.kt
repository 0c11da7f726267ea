/*
 * A text view that reads its styled attributes once and hands them to a shape builder and a
 * text-color builder, and both builders share one text table. After construction the shape is
 * applied right away. Text color is applied directly, or, when solid or stroke text is needed, by
 * setting the current text again so that setText wraps it with buildText. The stroke setters and
 * setTextColor pass later changes to the color builder.
 */
package com.bradero.qlgq.widget.textview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.bradero.qlgq.R
import codec.StringDecoder
import shape.ShapeBuilder
import textcolor.TextColorBuilder
import app.text.TextTableImpl

class UiTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context!!, attrs, defStyleAttr) {

    /**
     * Throws if called before initAttributes has assigned the builder.
     */
    fun getShapeBuilder(): ShapeBuilder = shapeBuilder!!
    var textColorBuilder: TextColorBuilder? = null
        private set
    private var shapeBuilder: ShapeBuilder? = null

    /**
     * Property initializers run in declaration order before the init block, so this table exists
     * when initAttributes passes it to both builders.
     */
    private val colorStateHelper = TextTableImpl().apply {
        setTexts(
            mapOf(
                0 to StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                1 to StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                2 to StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                3 to StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                4 to StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        )
        setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    private fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        context ?: return
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.UiTextView
        )
        // Both builders take the same table instance.
        shapeBuilder = ShapeBuilder(this, typedArray, colorStateHelper)
        textColorBuilder = TextColorBuilder(this, typedArray, colorStateHelper)
        // Recycled only after both builders have been constructed from the array.
        typedArray.recycle()

        shapeBuilder?.run()

        textColorBuilder?.run {
            // Assigning text to itself sends it through the overridden setText, which applies
            // buildText.
            if (needSolidText() || needStrokeText()) {
                // re-apply the current text so it goes through the styled setText path
                this@UiTextView.text = this@UiTextView.text
            } else {
                invoke()
            }
        }
    }

    /**
     * Does nothing if the builder is null or if neither solid nor stroke text is needed.
     */
    fun setStrokeColor(color: Int) {
        textColorBuilder?.run {
            if (needSolidText() || needStrokeText()) {
                strokeColor = color
                invoke()
            }
        }
    }

    fun setStrokeEnabled(enabled: Boolean) {
        textColorBuilder?.run {
            if (needSolidText() || needStrokeText()) {
                strokeEnabled = enabled
                invoke()
            }
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // While the superclass constructor runs, textColorBuilder is still null, so text set then
        // passes through plain until initAttributes sets it again.
        textColorBuilder?.run {
            when {
                // Either mode sets the built text and returns early, which skips the plain call
                // below.
                needSolidText() -> {
                    super.setText(buildText(text), type)
                    return
                }
                needStrokeText() -> {
                    super.setText(buildText(text), type)
                    return
                }
            }
        }
        super.setText(text, type)
    }


    /**
     * The super call runs first, then the builder records the same color.
     */
    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        textColorBuilder?.setCurTextColor(color)
    }

}
