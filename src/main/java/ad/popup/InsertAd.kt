/*
 * Requests an ad for one configured position through SdkAdLoader, keeps the returned CAdData, and
 * shows it inside a supplied ViewGroup or as a full-screen ad. Callers build an instance with
 * Factory.create, may attach load, fail and close callbacks through the chained setters, then call
 * loadAd. A successful load stores the data, posts loadCallback and runs bindAdView, which renders
 * according to the data's render type and wires click, event, download and dislike listeners.
 * showInsertScreen is a separate entry point that shows the stored data full-screen or hands this
 * instance to InterstitialAdGate. destroyAd releases the renderer and the data.
 */
package ad.popup

import adview.AdRenderer
import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.interstitial.InterstitialAdGate
import codec.StringDecoder
import com.coohua.adsdkgroup.config.BaseAdRequestConfig
import com.coohua.adsdkgroup.loader.SdkAdLoader
import com.coohua.adsdkgroup.model.CAdData
import com.dreamlin.base.call.Call
import com.dreamlin.base.call.DCall
import com.dreamlin.extension.view.dp
import com.dreamlin.utils.ThreadUtils
import com.bradero.qlgq.R
import com.bradero.qlgq.application.App
import com.bradero.qlgq.exceptions.AdException
import com.bradero.qlgq.global.GlobalInstance
import com.bradero.qlgq.helper.ad.AdManager
import com.bradero.qlgq.helper.ad.base.AdVideo
import com.tencent.bugly.crashreport.CrashReport
import listener.AdEventListener
import listener.AdLoadListener
import listener.DislikeListener
import listener.DownloadCallback
import org.cocos2dx.javascript.AppActivity

class InsertAd {
    /**
     * Assigned in renderAd and released in destroyAd.
     */
    private var renderer: AdRenderer? = null
    private var activity: Activity? = null
    private var adPage: String? = null
    private var position: Int = 0
    private var parentView: ViewGroup? = null
    private var requestPosId: Int = 0
    private var adWidth: Int = 0
    private var adHeight: Int = 0
    /**
     * The load and fail callbacks are run through ThreadUtils.post rather than called straight
     * from the SDK listener.
     */
    private var failCallback: DCall<String>? = null
    private var closeCallback: Call? = null
    private var loadCallback: DCall<CAdData<*>>? = null
    /**
     * Filled by setAdData as soon as a load succeeds, even when the activity is already destroyed;
     * resumeAd and destroyAd do nothing while it is null.
     */
    private var adData: CAdData<*>? = null
    /**
     * Only forwarded to from onDislike, where the safe call makes an unset listener a no-op.
     */
    private var dislikeListener: DislikeListener? = null
    /**
     * Saved by loadAd so that renderAd asks AdManager for a renderer with the same flag the
     * request used.
     */
    private var goldPosition = false

    /**
     * Destroys the ad before notifying closeCallback, so the callback runs after the renderer and
     * data are released.
     */
    private fun onCloseClick(view: View) {
        destroyAd()
        closeCallback?.call()
    }

    /**
     * When requestPosId equals the staticImage or fixedImage position, only ad types 1007 and 1014
     * get a white background. Every other position gets 10dp padding on all sides. A missing
     * config compares an Int with null, which is false, so it takes the padding branch.
     */
    private fun applyAdStyle(data: CAdData<*>) {
        val insertConfig = GlobalInstance.commonConfig
        val isPositionOfStaticImage =
            requestPosId == insertConfig?.adConf()?.staticImage ||
                    requestPosId == insertConfig?.adConf()?.fixedImage
        if (isPositionOfStaticImage) {
            if (data.getAdType() == 1007 || data.getAdType() == 1014) {
                parentView?.setBackgroundColor(
                    Color.WHITE
                )
            }
        } else {
            val dp10 = 10.dp().toInt()
            parentView?.setPadding(dp10, dp10, dp10, dp10)
        }
    }

    /**
     * Does nothing without a parent view, so no listeners are registered in that case.
     */
    fun bindAdView(data: CAdData<*>) {
        if (parentView == null) {
            return
        }
        // The same one-item list is passed as both click-view arguments to registerClickView. If
        // ad_container is missing, that item is null.
        val clickViewList = ArrayList<View?>()
        val adContainer = parentView?.findViewById<View>(R.id.ad_container)
        val ivClose = parentView?.findViewById<View>(R.id.iv_close)
        ivClose?.setOnClickListener { onCloseClick(it) }
        clickViewList.add(adContainer)
        // Types 1, 2 and 3 go through renderAd. Type 4 renders full-screen only while
        // App.visibleState is 1, and for an AppActivity only while it is fronted. Any other type
        // renders nothing, but the registration below still runs.
        when (data.getRenderType()) {
            1 -> renderAd(data)
            2, 3 -> renderAd(data)
            4 -> if (App.instance.visibleState == 1) {
                if (activity is AppActivity) {
                    if ((activity as AppActivity).onFronted)
                        data.renderScreen(activity)
                } else {
                    data.renderScreen(activity)
                }
            }
        }
        data.registerClickView(activity, parentView, clickViewList, clickViewList)
        data.setAdEventListener(object : AdEventListener {
            override fun onADStatusChanged() {
            }

            override fun onAdEvent() {

            }

            override fun onAdShow() {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + System.currentTimeMillis()
                )
            }

            override fun onAdClick(view: View?) {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            // Unlike the close button, an SDK close notifies closeCallback without calling
            // destroyAd.
            override fun onAdClose() {
                closeCallback?.call()
            }

            override fun onAdSkip() {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            override fun onRenderFail() {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        })
        // A new DownloadListener is attached on each bind.
        data.setDownLoadListener(DownloadListener())
        data.setDislikeListener(object : DislikeListener {
            override fun onDislike(index: Int, message: String?) {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + message
                )
                // The container is hidden before the outer dislikeListener is told.
                parentView?.visibility = View.GONE
                dislikeListener?.onDislike(index, message)
            }

            override fun onCancel() {

            }
        })
    }

    /**
     * Acts only when requestPosId equals the configured insert position, the given data is
     * non-null and App.visibleState is 1. An AppActivity renders at once if it is fronted and no
     * AdVideo is loading. Otherwise the instance is queued in InterstitialAdGate unless
     * isFullScreenComplete is true. Any other activity renders when no video is loading and is
     * never queued.
     */
    fun showInsertScreen(isFullScreenComplete: Boolean, adData: CAdData<*>?) {
        val insertConfig = GlobalInstance.commonConfig?.adConf()?.insert
        if (requestPosId == insertConfig && adData != null
        ) {
            if (App.instance.visibleState == 1) {
                if (activity is AppActivity) {
                    if ((activity as AppActivity).onFronted && !AdVideo.isLoading) {
                        adData.renderScreen(activity)
                    } else if (!isFullScreenComplete) {
                        InterstitialAdGate.enqueue(this)
                    }
                } else {
                    if (!AdVideo.isLoading) {
                        adData.renderScreen(activity)
                    }
                }
            }
        }
    }

    fun resumeAd() {
        adData?.resume()
    }

    fun setAdData(adData: CAdData<*>?) {
        this.adData = adData
    }

    fun getAdData(): CAdData<*>? = adData

    fun setLoadCallback(loadCallback: DCall<CAdData<*>>): InsertAd {
        this.loadCallback = loadCallback
        return this
    }

    /**
     * Fields are not cleared, so a second call invokes destroy again on the same renderer and
     * data.
     */
    fun destroyAd() {
        renderer?.destroy()
        adData?.destroy()
    }

    fun setFailCallback(failCallback: DCall<String>?): InsertAd {
        this.failCallback = failCallback
        return this
    }

    @JvmOverloads
    fun loadAd(goldPosition: Boolean = false): InsertAd {
        if (GlobalInstance.isRestrictedRegion) {
            return this
        }
        this.goldPosition = goldPosition
        // Every request value comes from the fields set in Factory.create.
        val requestConfig = BaseAdRequestConfig.Builder()
            .setRequestPosId(requestPosId)
            .setGoldPostion(goldPosition)
            .setAdPage(adPage)
            .setAdWidth(adWidth)
            .setAdHeight(adHeight)
            .setPosition(position)
            .setParentView(parentView)
            .build()
        SdkAdLoader.loadInsertAd(activity, requestConfig, object : AdLoadListener<CAdData<*>>() {
            override fun onAdLoad(data: CAdData<*>) {
                setAdData(data)
                // A destroyed activity stops the callback and the binding, but the data stays
                // stored for destroyAd.
                if (activity?.isDestroyed == true) {
                    return
                }
                if (loadCallback != null) {
                    ThreadUtils.post {
                        loadCallback?.back(data)
                    }
                }
                bindAdView(data)
            }

            override fun onAdFail(err: String?) {
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Picks the report label by which configured position matches, testing static or
                // fixed image first, then insert, then banner, with one fallback label for
                // anything else.
                val isFixedImagePosId =
                    requestPosId == GlobalInstance.commonConfig?.adConf()?.staticImage ||
                            requestPosId == GlobalInstance.commonConfig?.adConf()?.fixedImage
                val error = if (isFixedImagePosId) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else if (requestPosId == GlobalInstance.commonConfig?.adConf()?.insert) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else if (requestPosId == GlobalInstance.commonConfig?.adConf()?.banner) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                // Every failure is reported to Bugly as an AdException with code 1001 that carries
                // the SDK error text, and this happens whether or not a fail callback is set.
                CrashReport.postCatchedException(
                    AdException(error, 1001, err),
                    ThreadUtils.mainThread
                )
                if (failCallback != null) {
                    ThreadUtils.post {
                        // The caller gets the raw SDK error string, which may be null, not the
                        // label chosen above.
                        failCallback?.back(err)
                    }
                }
            }
        })
        return this
    }

    fun setCloseCallback(closeCallback: Call?): InsertAd {
        this.closeCallback = closeCallback
        return this
    }

    /**
     * 渲染广告
     */
    fun renderAd(data: CAdData<*>?) {
        // Needs both an activity and data. AdManager picks the renderer from the render type and
        // goldPosition, the style hook applies applyAdStyle, and the completion hook is a no-op. A
        // null renderer means nothing is drawn. Only NullPointerException is caught; other
        // exceptions reach the caller.
        try {
            if (activity != null && data != null) {
                renderer = AdManager.getRenderer(data.getRenderType(), goldPosition)?.apply {
                    onApplyStyle {
                        applyAdStyle(data)
                    }
                    onComplete {
                        onRenderComplete()
                    }
                }
                renderer?.render(data, activity!!, parentView)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    private fun onRenderComplete() {
        //do nothing
    }

    companion object Factory {
        /**
         * The only place in this class where activity, page, position, parent view, position id
         * and size are assigned, so loadAd sends zeros and nulls for an instance not built here.
         */
        fun create(
            activity: Activity?,
            adPage: String?,
            position: Int,
            parentView: ViewGroup?,
            requestPosId: Int,
            adWidth: Int,
            adHeight: Int
        ): InsertAd {
            return InsertAd().also {
                it.activity = activity
                it.adPage = adPage
                it.position = position
                it.parentView = parentView
                it.requestPosId = requestPosId
                it.adWidth = adWidth
                it.adHeight = adHeight
            }
        }
    }

    /**
     * Logs download lifecycle events; progress and idle notifications are ignored.
     */
    class DownloadListener : DownloadCallback {
        override fun onDownloadUrl(url: String?, name: String?) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        override fun onDownloadStart() {
            Log.d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        override fun onDownloadProgress(curBytes: Long, totalBytes: Long) {

        }

        override fun onIdle() {

        }

        override fun onDownloadFailed() {
            Log.d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        override fun onDownloadFinished() {
            Log.d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        override fun onInstalled() {
            Log.d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }
}
