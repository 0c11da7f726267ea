/*
 * Reads the solid colour and corner radius from the attributes once, at construction. run replaces
 * the view's background with a rounded GradientDrawable only when a non-transparent colour was
 * given; with the transparent default, the existing background stays.
 */
package shape

import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.text.TextTableImpl
import com.bradero.qlgq.R

/** The background shape of a view, from its layout attributes. */
class ShapeBuilder(private val view: View, typedArray: TypedArray, private val states: TextTableImpl) {
    private val solidColor = typedArray.getColor(R.styleable.UiTextView_shapeSolidColor, Color.TRANSPARENT)
    private val radius = typedArray.getDimension(R.styleable.UiTextView_shapeRadius, 0f)

    fun run() {
        if (solidColor != Color.TRANSPARENT) {
            view.background = GradientDrawable().apply { setColor(solidColor); cornerRadius = radius }
        }
    }
}
