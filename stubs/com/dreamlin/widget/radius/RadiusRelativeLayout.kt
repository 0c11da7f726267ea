// Stand-in for the maker's base library (com.dreamlin widget.radius): a RelativeLayout with rounded corners.
package com.dreamlin.widget.radius

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class RadiusRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    init {
        roundCorners(this)
    }
}
