// Stand-in for the maker's base library (com.dreamlin data_core): calls back when a view is tapped twice quickly.
package com.dreamlin.data_core.views

import android.view.MotionEvent
import android.view.View

class OnDoubleClickListener(private val callback: DoubleClickCallback) : View.OnTouchListener {

    interface DoubleClickCallback {
        fun onDoubleClick()
    }

    private var lastDown = 0L

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (event.eventTime - lastDown < 300) {
                lastDown = 0L
                callback.onDoubleClick()
            } else {
                lastDown = event.eventTime
            }
        }
        return true
    }
}
