/*
 * Counts started activities to detect when the app moves between foreground and background. The
 * first start from zero marks the app as foreground, notifies the ad SDK when the region isn't
 * restricted and the user property has a product, calls the listener and records the start time.
 * When the count drops to zero, it clears the flag, calls the listener and reports the foreground
 * span to analytics.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import adsdk.AdSdk
import analytics.AnalyticsTracker
import com.bradero.qlgq.global.GlobalInstance
import com.ss.android.downloadlib.activity.TTDelegateActivity

/**
 * Activity计数追踪，进入前台或则后台
 */
class AppForegroundTracker(val listener: ForegroundListener?) :
    Application.ActivityLifecycleCallbacks {

    var inForeground = false

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount > 0 && !inForeground) {
            if (!GlobalInstance.isRestrictedRegion) {
                AdSdk.getInstance().getUserProperty()?.product?.also {
                    AdSdk.getInstance().onAppForeground()
                }
            }
            inForeground = true
            listener?.onForeground()
            startTime = System.currentTimeMillis()
        }
    }

    var startedCount = 0
    var startTime = 0L
    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount <= 0) {
            inForeground = false
            val time = System.currentTimeMillis()
            // When the last stop comes from TTDelegateActivity, the flag is cleared but neither
            // the listener nor analytics is told.
            if (activity.javaClass.simpleName == TTDelegateActivity::class.java.simpleName) {
                return
            }
            listener?.onBackground()
            // Reports start, end and duration; for example, a start of 1000 and an end of 4000
            // give 3000 ms.
            AnalyticsTracker.reportTimestamps(startTime, time, time - startTime)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    interface ForegroundListener {
        fun onForeground()
        fun onBackground()
    }
}
