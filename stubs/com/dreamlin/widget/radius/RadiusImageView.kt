// Stand-in for the maker's base library (com.dreamlin widget.radius): an image view with rounded corners.
package com.dreamlin.widget.radius

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

class RadiusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init {
        roundCorners(this)
    }
}

internal fun roundCorners(view: View) {
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, 8 * view.resources.displayMetrics.density)
        }
    }
    view.clipToOutline = true
}
