/*
 * Locks the given activity to portrait orientation each time hook runs.
 */
package activityhook

import android.app.Activity
import android.content.pm.ActivityInfo

object ActivityHook {
    @JvmStatic
    fun hook(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
