// Stand-in for the maker's base library (com.dreamlin common): ignores a second click within half a second.
package com.dreamlin.common

import android.os.SystemClock

object ClickUtils {
    private var lastClick = 0L

    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = now - lastClick < 500
        lastClick = now
        return fast
    }
}
