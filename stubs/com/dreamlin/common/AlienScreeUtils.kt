// Stand-in for the maker's base library (com.dreamlin common): screen, status bar and notch heights.
package com.dreamlin.common

import android.app.Activity
import android.content.Context
import android.graphics.Rect

object AlienScreeUtils {

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmName("statusBarHeightOf")
    fun Context.getStatusBarHeight() = getStatusBarHeight(this)

    fun statusBarHeight(context: Context) = getStatusBarHeight(context)

    fun getTitleHeight(context: Context) = getStatusBarHeight(context)

    fun getNotchHeight(context: Context) = getStatusBarHeight(context)

    fun getScreenHeight(context: Context) = context.resources.displayMetrics.heightPixels

    fun getActivityHeight(activity: Activity) =
        Rect().also { activity.window.decorView.getWindowVisibleDisplayFrame(it) }.height()
}
