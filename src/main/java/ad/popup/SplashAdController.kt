/*
 * Loads and shows a splash ad using values set once by create. show picks a path from the global
 * strategy id. Ids 0 to 2 load an SDK splash ad, render it into the container and attach an
 * adapter that forwards skips, clicks and errors to the stored listener. Id 3 schedules a delayed
 * interstitial flush, restores a cached CommonConfig, notifies AdManager and loads an InsertAd
 * from that config. Register the load and fail callbacks before show, because both paths read them
 * only when results arrive.
 */
package ad.popup

import listener.AdLoadListener
import android.app.Activity
import android.os.Handler
import android.util.Log
import android.view.ViewGroup
import codec.StringDecoder
import com.coohua.adsdkgroup.config.AdConfigData
import com.coohua.adsdkgroup.loader.SdkAdLoader
import com.coohua.adsdkgroup.model.CAdData
import com.coohua.adsdkgroup.model.splash.CAdSplashData
import com.dreamlin.base.call.DCall
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.utils.ThreadUtils
import com.bradero.qlgq.application.App
import com.bradero.qlgq.entity.CommonConfig
import com.bradero.qlgq.exceptions.AdException
import com.bradero.qlgq.global.GlobalInstance
import com.bradero.qlgq.helper.PermissionsHelper
import com.bradero.qlgq.helper.ad.AdManager
import com.tencent.bugly.crashreport.CrashReport
import app.interstitial.InterstitialAdGate
import app.ads.listener.SplashEventListener
import logging.AdLog

/**
 * 开屏广告控制器
 *
 * 将开屏广告的加载、展示和事件回调封装在一起。
 * 提供链式调用接口：
 *
 *   SplashAdController.create(activity, posId, timeout, container, adType, splashEvent)
 *       .withLoadCallback { data -> /* 广告数据已加载 */ }
 *       .withFailCallback { err -> /* 加载失败 */ }
 *       .show()
 */
class SplashAdController {

    /**
     * Set only by create from a non-null argument; the feed path dereferences it with !! on the
     * assumption that it is still set.
     */
    private var activity: Activity? = null
    private var posId: String? = null
    private var fetchTimeout: Int = 0
    private var container: ViewGroup? = null
    private var adType: Int = 0
    /**
     * Internal so SplashAdEventAdapter can read it on each event; when null, events are silently
     * dropped.
     */
    internal var adListener: SplashEventListener? = null

    private var loadCallback: DCall<CAdSplashData<*>>? = null
    private var failCallback: DCall<String>? = null

    /** 设置广告加载成功回调 */
    fun withLoadCallback(callback: DCall<CAdSplashData<*>>): SplashAdController {
        loadCallback = callback
        return this
    }

    /** 设置广告加载失败回调 */
    fun withFailCallback(callback: DCall<String>): SplashAdController {
        failCallback = callback
        return this
    }

    /** 执行广告加载和展示流程 */
    fun show(): SplashAdController {
        // The strategy id is read when show is called, not at create; any id other than 0 to 3
        // starts no load at all.
        when (AdConfigData.getInstance().strategyId) {
            0, 1, 2 ->
                executeAndroidAd()
            3 -> {
                executeFeedPath()
            }
        }
        return this
    }

    /** SDK 开屏广告路径 */
    private fun executeAndroidAd() {
        SdkAdLoader.loadSplash(
            activity, adType, false, posId, fetchTimeout,
            object : AdLoadListener<CAdSplashData<*>>() {
                override fun onAdLoad(data: CAdSplashData<*>) {
                    // The caller gets the data before the event adapter is attached and before
                    // rendering; with a null container the ad is loaded but never rendered.
                    loadCallback?.back(data)
                    data.setSplashAdListener(
                        SplashAdEventAdapter(this@SplashAdController)
                    )
                    container?.let { data.renderSplash(activity, it) }
                }

                override fun onAdFail(err: String?) {
                    AdLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // Each SDK failure is posted to crash reporting with code 1001 and the SDK
                    // message on the main thread, then forwarded unchanged to the fail callback.
                    CrashReport.postCatchedException(
                        AdException(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1001, err),
                        ThreadUtils.mainThread
                    )
                    failCallback?.back(err)
                }
            })
    }

    /** FeedAd 广告路径，恢复配置、请求权限并加载 FeedAd */
    private fun executeFeedPath() {
        // 延迟 1 秒执行
        val mainLooper = activity!!.getMainLooper()
        val handler = Handler(mainLooper)
        // This delayed flush is posted before anything else, so it still runs after one second
        // even when the method returns early for lack of config.
        handler.postDelayed({ delayedShow() }, 1000)

        // 模式不为 1 时，从 MMKV 恢复缓存的通用配置
        if (App.instance.getMode() != 1) {
            if (GlobalInstance.commonConfig == null) {
                val cached = CoreMMKV.getMmkv().decodeParcelable(CommonConfig::class.java.name, CommonConfig::class.java)
                if (cached != null) {
                    GlobalInstance.commonConfig = cached
                }
            }
        }

        // 尝试请求权限检测
        if (PermissionsHelper.loadCachedDeviceInfo()) {
            PermissionsHelper.requestPermissions(activity)
        }

        // 若仍无配置，则投递到主线程稍后通知
        if (GlobalInstance.commonConfig == null) {
            val mainLooper = activity!!.getMainLooper()
            val notificationHandler = Handler(mainLooper)
            notificationHandler.post { notifyActivityShown() }
        } else {
            notifyActivityShown()
        }

        // 创建并加载 FeedAd
        var feedAd: InsertAd? = null
        val placeholder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // When no config could be found or restored, no feed ad is created and neither the load
        // nor the fail callback ever fires.
        val config = GlobalInstance.commonConfig ?: return

        // adConf() and its insert value are asserted non-null, so a config lacking either throws
        // here.
        val ad = InsertAd.create(
            activity, placeholder, 0, container,
            config.adConf()!!.insert!!, 350, 650
        )

        ad.setLoadCallback { data -> completeLoad(data) }
        ad.setFailCallback { err ->
            val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Log.d(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + err)
            // feedAd is assigned only after loadAd returns, and this callback destroys the ad
            // through that variable.
            feedAd?.destroyAd()
        }
        // Closing the feed ad is reported to the caller through the fail callback.
        ad.setCloseCallback { notifyFailure() }

        ad.loadAd()
        feedAd = ad
        // The interstitial show count is reset after every feed-ad load request.
        InterstitialAdGate.resetShowCount()
    }

    /** 以当前 Activity 的类名通知 AdManager */
    private fun notifyActivityShown() {
        val className = activity!!.javaClass.getName()
        AdManager.preloadAd(false, className)
    }

    /** 通知加载回调（不携带数据） */
    private fun completeLoad(ad: CAdData<*>) {
        // On the feed path the load callback always receives null and the ad argument is not
        // passed on, so callers must accept null data.
        loadCallback?.back(null)
    }

    /** 通知失败 */
    private fun notifyFailure() {
        failCallback?.back(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /** 延迟执行的插屏处理 */
    private fun delayedShow() {
        InterstitialAdGate.flushPending()
    }

    companion object {
        /**
         * 创建开屏广告控制器
         *
         * @param activity 所属 Activity
         * @param posId  广告位 ID
         * @param fetchTimeout 拉取超时
         * @param container 广告容器
         * @param adType   广告类型
         * @param listener  外部事件回调
         */
        fun create(
            activity: Activity,
            posId: String?,
            fetchTimeout: Int,
            container: ViewGroup?,
            adType: Int,
            listener: SplashEventListener?
        ): SplashAdController {
            // Each call yields a fresh controller with no callbacks; create is the only place its
            // configuration fields are assigned.
            val controller = SplashAdController()
            controller.activity = activity
            controller.posId = posId
            controller.fetchTimeout = fetchTimeout
            controller.container = container
            controller.adType = adType
            controller.adListener = listener
            return controller
        }
    }
}
