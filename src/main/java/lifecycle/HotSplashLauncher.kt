/*
 * Shows the hot-start splash when the app returns after being away long enough. onBackground
 * records elapsed-clock time and onForeground measures the gap, clears the mark and shows the
 * splash on the game activity when the gap reaches hotTime seconds. start initialises ads and
 * shows the splash once at launch. In both paths, the region and splash-config checks in
 * showSplash decide whether anything appears.
 */
package lifecycle

import android.os.SystemClock
import app.interstitial.InterstitialAdGate
import com.bradero.qlgq.application.App
import com.bradero.qlgq.business.splash.HotSplashFragment
import com.bradero.qlgq.global.GlobalInstance
import com.bradero.qlgq.helper.ad.AdManager
import com.dreamlin.base.ui.NoBindActivity
import org.cocos2dx.javascript.AppActivityObserver

object HotSplashLauncher : AppForegroundTracker.ForegroundListener {
    private var backgroundAt: Long? = null

    fun start(activity: NoBindActivity) {
        AdManager.initIfNotReady(true, GlobalInstance.authToken.orEmpty())
        showSplash(activity)
    }

    private fun showSplash(activity: NoBindActivity) {
        if (GlobalInstance.isRestrictedRegion || GlobalInstance.commonConfig?.adConf()?.splash == null) return
        activity.navigateFragment(HotSplashFragment::class.java.name) { HotSplashFragment() }
    }

    override fun onForeground() {
        App.instance.visibleState = 1
        // The elvis return skips the rest when no background was recorded, such as the first
        // foreground after launch. With hotTime 30, a 29500 ms gap is below 30000 and shows no
        // splash, though pending interstitials are still flushed.
        val away = SystemClock.elapsedRealtime() - (backgroundAt ?: return)
        backgroundAt = null
        AppActivityObserver.cocosActivity?.let {
            if (away >= (GlobalInstance.commonConfig?.hotTime ?: 0) * 1000) showSplash(it)
            InterstitialAdGate.flushPending()
        }
    }

    override fun onBackground() {
        backgroundAt = SystemClock.elapsedRealtime()
        App.instance.visibleState = 0
    }
}
