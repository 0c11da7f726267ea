/*
 * Runs one rewarded-video ad request, from gating checks to reporting how it ended. show() turns
 * the request away if the user is not logged in, a load is in flight, or the 3-second cooldown is
 * running; it short-circuits in mock or no-ad mode, and otherwise shows optional styled tips and
 * calls loadAd. loadAd passes a config built from create()'s values to SdkAdLoader and handles its
 * callbacks. Each outcome ends in exactly one of listener.videoComplete or backCall. The
 * companion's isLoading, lastLoadTime, lastRequestTime and timeOut are shared by every instance.
 */
package com.bradero.qlgq.helper.ad.base

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.ads.listener.VideoAdEvents
import app.interstitial.InterstitialAdGate
import com.coohua.adsdkgroup.config.BaseAdRequestConfig
import com.coohua.adsdkgroup.loader.SdkAdLoader
import com.coohua.adsdkgroup.model.video.CAdVideoData
import com.dreamlin.base.call.Call
import com.dreamlin.base.call.DCall
import com.dreamlin.utils.SpanUtils
import com.dreamlin.utils.ThreadUtils
import com.dreamlin.utils.Toast
import com.bradero.qlgq.config.ProConfigs
import com.bradero.qlgq.exceptions.AdException
import com.bradero.qlgq.global.GlobalInstance
import com.bradero.qlgq.helper.ad.AdManager
import com.tencent.bugly.crashreport.CrashReport
import kotlin.random.Random
import org.cocos2dx.javascript.AppActivityObserver
import codec.StringDecoder
import session.UserSession
import listener.AdLoadListener
import adlistener.RewardAdListener

class AdVideo {

    @Volatile
    private var rewarded: Boolean = false
    /**
     * When null, loadAd returns null without requesting, and the mock path's activity!! throws.
     */
    private var activity: Activity? = null
    private var adPage: String? = null

    private var position = 0
    private var posId = 0
    /**
     * Gets the completion with the ad's eCPM. backCall gets cancel, late, unsupported and failure
     * messages instead.
     */
    private var listener: VideoAdEvents? = null
    private var backCall: DCall<String>? = null
    /**
     * When set, it receives the loaded ad data on the UI thread before the ad is shown.
     */
    private var adCall: DCall<CAdVideoData<*>>? = null
    /**
     * Invoked only when show() rejects a request inside the cooldown window.
     */
    private var timeoutCall: Call? = null
    private var tips:TipList? = null

    /**
     * Returns this so it can be chained right after create().
     */
    fun setBackCall(callback: DCall<String>?): AdVideo {
        this.backCall = callback
        return this
    }

    /**
     * Every early exit returns this; a real load returns loadAd's result, which is null when no
     * activity was given.
     */
    fun show(): AdVideo? {

        if (!UserSession.current().isLoggedIn()) {
            Toast.instance.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return this
        }
        // Clears a stuck flag: with timeOut 5000 and a load started 6000 ms ago, isLoading is
        // reset and the request goes ahead instead of being refused.
        if (isLoading) {
            if (System.currentTimeMillis() - lastLoadTime < timeOut) {
                Toast.instance.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return this
            } else {
                isLoading = false
            }
        }
        // Mock mode shows a dialog instead of loading: positive reports completion with the value
        // 100, negative reports back through backCall.
        if (ProConfigs.isMockVideo) {
            val dialog = AlertDialog.Builder(activity!!)
                .setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .setMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .setPositiveButton(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { dialog, which ->
                    listener?.videoComplete(100)
                }
                .setNegativeButton(StringDecoder.decode(byteArrayOf(), byteArrayOf()), { dialog, which ->
                    backCall?.back(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }).create()
            dialog.show()
            return this
        }
        // Completes at once with a value from 10 to 99 (the upper bound is exclusive), without
        // loading any ad.
        if (GlobalInstance.isRestrictedRegion || ProConfigs.isNoAd) {
            listener?.videoComplete(Random.nextInt(10, 100))
            return this
        }
         // Cooldown after a rewarded view. The countdown uses integer division: 1200 ms elapsed
         // gives 3 - 1 = 2. lastRequestTime 0 means no reward has happened yet, so the check is
         // skipped.
         if (System.currentTimeMillis() - lastRequestTime <= 3000L && lastRequestTime != 0L) {
            Toast.instance.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (3 - (System.currentTimeMillis() - lastRequestTime) / 1000L) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            backCall?.back(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            timeoutCall?.call()
            return this
        }
        // Needs both tips and the cocos activity's tvToast. Each tip may get a leading newline and
        // is coloured with Color.parseColor, which throws on a colour string it cannot parse.
        tips?.let {

            AppActivityObserver.cocosActivity?.tvToast?.let { tv ->
                val spanUtils = SpanUtils.with(tv)
                for(tips in it){
                    if (tips.newline)
                        spanUtils.append("\n")
                    spanUtils.append(tips.content)
                    spanUtils.setForegroundColor(Color.parseColor(tips.color))
                }
                spanUtils.create()
                Toast.instance.showView(tv)
            }
        }
        return loadAd(null)
    }

    /**
     * Per-instance start of the current load, used to detect late results.
     */
    private var startTime = 0L

    /**加载广告*/
    fun loadAd(adContainer: ViewGroup?): AdVideo? {

         // Without an activity nothing is requested and isLoading is left untouched.
         if (activity == null) {
             return null
         }
         val config = BaseAdRequestConfig.Builder()
            .setRequestPosId(posId)
            .setGoldPostion(false)
            .setAdPage(adPage)
            .setPosition(position)
            .build()
         // Set before the request. The late, unsupported, failed and closed paths each clear it
         // through setLoading(false).
         isLoading = true
         Log.e(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + AdManager.isReady())
        startTime = System.currentTimeMillis()
        // The static copy lets show() on any instance judge whether a pending load has gone stale.
        lastLoadTime = startTime
        SdkAdLoader.loadVideo(activity, config, object : AdLoadListener<CAdVideoData<*>>() {
            override fun onAdLoad(data: CAdVideoData<*>) {
                // With timeOut 5000, a result after 5200 ms is reported back and dropped; the ad
                // is never shown.
                val loadTime = System.currentTimeMillis() - startTime
                // An ad that arrives after the timeout is reported back and not shown
                if (loadTime > timeOut) {
                    backCall?.back(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    setLoading(false)
                    return
                } else {
                    if (adCall != null) {
                        ThreadUtils.runOnUiThread {
                            adCall?.back(data)
                        }
                    }
                }
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + data.adType)

                // Only renderType 1 is displayed; any other value is reported back and clears
                // loading.
                if (data.renderType == 1) {
                    data.showAd(activity)
                    // onAdShow resets rewarded, onReward sets it, and onAdClose decides the
                    // outcome from it.
                    data.setRewardAdListener(object : RewardAdListener {
                        override fun onAdStart() {
                            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }

                        override fun onAdEnd() {
                            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }

                        override fun onAdProgress(current: Long, total: Long) {
                            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }

                        override fun onAdClick(view: View?) {

                        }

                        override fun onVideoComplete() {

                        }

                        override fun onAdClose() {
                            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                            // Loading is cleared on every close, rewarded or not.
                            setLoading(false)

                            if (listener != null && rewarded) {
                                listener?.videoComplete(data.eCPM.toDouble().toInt(), adId = data.config.adid, hitId = data.config.hid)

                                // Starts the 3-second cooldown that show() checks.
                                setLastRequestTime(System.currentTimeMillis())

                                //激励视频广告看完一次累加插屏广告计数
                                InterstitialAdGate.incrementTotalCount()
                                InterstitialAdGate.incrementShowCount()
                            } else {
                                // A rewarded close with no listener reports nothing; an unrewarded
                                // close goes to backCall.
                                if (!rewarded) {
                                    backCall?.back(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                }

                            }
                        }

                        override fun onAdShow() {
                            // rewarded is per instance, so this reset keeps a reward from an
                            // earlier load of the same AdVideo from counting.
                            rewarded = false
                        }

                        override fun onDownloadFinished() {
                            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }

                        override fun onInstalled() {
                            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }

                        override fun onReward() {
                            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            rewarded = true
                        }

                    })
                } else {
                    backCall?.back(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    setLoading(false)
                }
            }

            override fun onAdFail(fail: String?) {
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Reported to the crash reporter with code 1000 and the SDK's failure text, which
                // is also passed unchanged to backCall on the UI thread.
                CrashReport.postCatchedException(AdException(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1000, fail), ThreadUtils.mainThread)
                if (backCall != null) {
                    ThreadUtils.runOnUiThread {
                        backCall?.back(fail)
                    }
                }

                setLoading(false)
            }
        })
        return this
    }

    companion object {

        /**
         * 0 means no rewarded view has finished yet.
         */
        private var lastRequestTime = 0L
        private var lastLoadTime = 0L

        //当前正在请求广告
        var isLoading = false
            /**
             * Outside code changes this only through setLoading.
             */
            private set

        /**
         * Falls back to 5000 ms when commonConfig or its videoTimeout is null. Being lazy, it is
         * fixed after the first read, so later config changes are ignored.
         */
        val timeOut:Long by lazy { GlobalInstance.commonConfig?.videoTimeout ?: 5000L}

        // Resolve the timeout as soon as the class is loaded
        init {
            // The config must therefore be loaded before AdVideo is first used, or the 5000 ms
            // default is locked in.
            timeOut
        }

        fun setLastRequestTime(lastRequestTime: Long) {
            this.lastRequestTime = lastRequestTime
        }

        fun setLoading(loading: Boolean) {
            isLoading = loading
        }

        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * The only way to set these private fields; backCall is added afterwards with setBackCall.
         */
        fun create(activity: Activity?, adPage: String?, position: Int, listener: VideoAdEvents?, posId: Int, tips: TipList?): AdVideo {
            val adVideo = AdVideo()
            adVideo.activity = activity
            adVideo.adPage = adPage
            adVideo.position = position
            adVideo.listener = listener
            adVideo.tips = tips
            adVideo.posId = posId
            return adVideo
        }
    }
}
