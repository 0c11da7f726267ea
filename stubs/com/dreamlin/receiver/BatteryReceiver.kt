// Stand-in for the maker's base library (com.dreamlin receiver): battery level and charging, from the sticky battery broadcast.
package com.dreamlin.receiver

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.dreamlin.base.ui.BaseApplication

object BatteryReceiver {
    private fun battery(): Intent? =
        BaseApplication.getContext().registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    val level: Int
        get() = battery()?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1

    val isCharging: Boolean
        get() = (battery()?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0) != 0
}
