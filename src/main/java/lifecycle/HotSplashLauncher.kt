package lifecycle

import app.interstitial.InterstitialAdGate
import com.bradero.qlgq.application.App
import com.bradero.qlgq.business.splash.HotSplashFragment
import com.bradero.qlgq.global.GlobalInstance
import com.bradero.qlgq.helper.ad.AdManager
import com.dreamlin.base.ui.NoBindActivity
import org.cocos2dx.javascript.AppActivityObserver

object HotSplashLauncher : AppForegroundTracker.ForegroundListener {

    fun start(activity: NoBindActivity) {
        AdManager.initIfNotReady(true, GlobalInstance.authToken.orEmpty())
        activity.navigateFragment(HotSplashFragment::class.java.name) { HotSplashFragment() }
    }

    override fun onForeground() {
        App.instance.visibleState = 1
        AppActivityObserver.cocosActivity?.let {
            it.navigateFragment(HotSplashFragment::class.java.name) { HotSplashFragment() }
            InterstitialAdGate.flushPending()
        }
    }

    override fun onBackground() {
        App.instance.visibleState = 0
    }
}
