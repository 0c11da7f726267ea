// Stand-in for the maker's base library (com.dreamlin utils): shows a toast of any object's text, or a view of the screen for two seconds.
package com.dreamlin.utils

import android.view.View
import com.dreamlin.base.ui.BaseApplication

object Toast {
    val instance: Toast
        get() = this

    fun showObject(any: Any?) {
        ThreadUtils.runOnUiThread {
            android.widget.Toast.makeText(BaseApplication.getContext(), any?.toString(), android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    fun show(text: CharSequence?) = showObject(text)

    fun showView(view: View) {
        ThreadUtils.runOnUiThread {
            view.visibility = View.VISIBLE
            view.postDelayed({ view.visibility = View.GONE }, 2000)
        }
    }
}
