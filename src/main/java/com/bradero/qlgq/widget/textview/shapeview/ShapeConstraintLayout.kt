/*
 * A ConstraintLayout that reads the UiTextView styleable attributes in its three-argument
 * constructor. It builds a ShapeBuilder from them with a new TextTableImpl, recycles the
 * attributes and applies the shape at once.
 */
package com.bradero.qlgq.widget.textview.shapeview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.text.TextTableImpl
import com.bradero.qlgq.R
import shape.ShapeBuilder

class ShapeConstraintLayout : ConstraintLayout {

    /**
     * The shorter constructors delegate down, so the shape setup runs whichever constructor is
     * used.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UiTextView)
        shapeBuilder = ShapeBuilder(this, typedArray, TextTableImpl())
        typedArray.recycle()
        shapeBuilder?.run()
    }

    /**
     * Non-null after construction, because the constructor body assigns the builder.
     */
    fun getShapeBuilder() = shapeBuilder!!
    private var shapeBuilder: ShapeBuilder? = null

}
