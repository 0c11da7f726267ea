/*
 * Shows a splash ad inside the binding's container and pops this fragment once the ad is clicked
 * or dismissed, fails to load, or a timeout passes without a load. onInit starts the timeout
 * coroutine in lifecycleScope first, reports an analytics event, then calls loadSplashAd. The load
 * callback only cancels the timeout, so a loaded ad stays until its listener fires; the fail
 * callback cancels it and leaves at once.
 */
package com.bradero.qlgq.business.splash

import ad.popup.SplashAdController
import analytics.AnalyticsTracker
import androidx.lifecycle.lifecycleScope
import app.ads.listener.SplashEventListener
import codec.StringDecoder
import com.coohua.adsdkgroup.model.splash.CAdSplashData
import com.dreamlin.base.ui.BaseFragment
import com.bradero.qlgq.R
import com.bradero.qlgq.databinding.ActivitySplashBinding
import com.bradero.qlgq.global.GlobalInstance
import com.bradero.qlgq.helper.ad.AdManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HotSplashFragment : BaseFragment<ActivitySplashBinding>() {
    /**
     * Shared by onInit and the ad callbacks: cancelling it on load or failure stops the delayed
     * pop from firing later.
     */
    var timeoutJob: Job? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun isFullScreen() = true

    override fun onInit() {
        val config = GlobalInstance.commonConfig
        // Falls back to 5200 ms when the config or its timeout value is null.
        val timeout = config?.splashAdTimeOut ?: 5200L

        // Leave the splash if no ad has loaded within the timeout
        timeoutJob = lifecycleScope.launch {
            delay(timeout)
            onSplashIntoMain()
        }

        AnalyticsTracker.reportSingle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        loadSplashAd()
    }

    fun loadSplashAd() {
        if (GlobalInstance.isRestrictedRegion) {
            onSplashIntoMain()
            return
        }

        AdManager.setShowing(false, HotSplashFragment::class.java.name)

        // If the config, its ad settings or the splash value is null, this returns without showing
        // an ad, and the timeout job from onInit then pops the fragment.
        val codeId = GlobalInstance.commonConfig?.adConf()?.splash?.toInt() ?: return

        val controller = SplashAdController.create(
            activity = requireActivity(),
            posId = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            fetchTimeout = 0,
            container = requireBinding().container,
            adType = codeId,
            listener = object : SplashEventListener() {
                override fun onClick() {
                    onSplashIntoMain()
                }

                override fun onDismiss() {
                    onSplashIntoMain()
                }
            }
        )

        // Both callbacks are attached before show() is called.
        controller.withLoadCallback { onSplashAdLoaded(it) }
        controller.withFailCallback { onSplashAdFailed(it) }
        controller.show()
    }

    private fun onSplashAdLoaded(data: CAdSplashData<*>?) {
        timeoutJob?.cancel()
        AnalyticsTracker.reportSingle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun onSplashAdFailed(msg: String?) {
        timeoutJob?.cancel()
        onSplashIntoMain()
    }

    /**
     * Every exit path runs through here, so the fragment is removed the same way whichever event
     * comes first.
     */
    private fun onSplashIntoMain() {
        pop()
    }
}
