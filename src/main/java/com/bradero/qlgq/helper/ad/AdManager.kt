/*
 * Holds which page is showing an ad, builds ad renderers by numeric type, and sets up the ad SDK.
 * initIfNotReady and preloadAd call initAdSdk only while isReady is false. isReady needs both an
 * SDK context and a user property. initAdSdk picks a permission entry for the current channel,
 * chooses an auth controller, initializes the SDK and sets the user property. It then starts each
 * optional ad network whose app id is configured and records an event. updateUserProperty patches
 * an existing property, or runs the full setup when none exists yet.
 */
package com.bradero.qlgq.helper.ad

import adsdk.AdSdk
import adview.AdRenderer
import adview.DrawAdView
import adview.FeedAdView
import adview.NativeAdView
import adview.RewardAdView
import callback.TTInitCallback
import com.bytedance.sdk.openadsdk.LocationProvider
import com.bytedance.sdk.openadsdk.TTLocation
import com.coohua.adsdkgroup.hit.UserProperty
import com.coohua.adsdkgroup.model.AdAuthCustomerController
import com.dreamlin.base.ui.BaseApplication
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo
import com.dreamlin.utils.ThreadUtils
import com.dreamlin.utils.Toast
import com.bradero.qlgq.application.App
import com.bradero.qlgq.config.ProConfigs
import com.bradero.qlgq.entity.PermissionConf
import com.bradero.qlgq.global.GlobalInstance
import com.bradero.qlgq.security.BytedanceSecurity
import com.tencent.bugly.crashreport.CrashReport
import app.drama.DramaSdk
import app.helper.AppSupport
import kotlin.jvm.JvmOverloads
import app.location.LocationService
import logging.AdLog
import codec.StringDecoder
import tracking.EventTracker
import app.device.Preconditions

object AdManager {

    /**
     * Null means no page is marked as showing; only setShowing writes it.
     */
    var showingPage: String? = null
        private set

    /**
     * Passing false clears the page to null whatever page is given, so setShowing(false, "home")
     * leaves showingPage null.
     */
    fun setShowing(showing: Boolean, page: String) {
        showingPage = if (showing) page else null
    }

    fun show(page: String) = setShowing(true, page)

    /**
     * When windowAd is false this also clears showingPage, and windowAd is then passed on as the
     * cold-boot flag of the user property.
     */
    fun preloadAd(windowAd: Boolean, page: String) {
        setShowing(windowAd, page)
        initIfNotReady(windowAd, GlobalInstance.authToken.orEmpty())
    }

    /**
     * JvmOverloads gives Java callers a getRenderer(type) overload with silent set to false.
     */
    @JvmOverloads
    fun getRenderer(type: Int, silent: Boolean = false): AdRenderer? {
        val renderer = createRenderer(type, silent)
        // An unknown type yields null: getRenderer(0) shows a toast and writes a log line, then
        // returns null to the caller.
        if (renderer == null) {
            Toast.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        return renderer
    }

    fun createRenderer(type: Int, silent: Boolean): AdRenderer? {
        return when (type) {
            // Type 1 is the only type that depends on silent: true gives FeedAdView and false
            // gives NativeAdView.
            1 -> {
                if (silent) FeedAdView() else NativeAdView()
            }

            2 -> {
                DrawAdView()
            }

            3 -> {
                RewardAdView()
            }

            else -> {
                null
            }
        }
    }

    /**
     * The user property is only set at the end of the first try block in initAdSdk. If initSdk
     * throws before that, this stays false and the next initIfNotReady call runs the whole setup
     * again.
     */
    fun isReady(): Boolean {
        val sdk = AdSdk.getInstance().getContext() != null
        val props = AdSdk.getInstance().getUserProperty() != null
        return sdk && props
    }

    /**
     * prefix is passed through as initAdSdk's windowAd argument.
     */
    fun initIfNotReady(prefix: Boolean, token: String) {
        Preconditions.checkArgs(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + token)
        if (!isReady()) {
            initAdSdk(prefix, token)
        }
    }

    fun initAdSdk(windowAd: Boolean = true, token: String?) {
        with(GlobalInstance) {
            // initAdSdk is an inline call, so this return leaves initAdSdk itself. In a restricted
            // region nothing is set up, isReady stays false, and no event is tracked.
            if (isRestrictedRegion)
                return
            Preconditions.checkArgs(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + token)
            // 当前渠道
            val curChannel = DeviceInfo.getChannel()
            // 查找配置
            val knownChannel = commonConfig?.channels?.contains(curChannel) == true
            // Three lookups run in order, and each is tried only when the one before found
            // nothing. Any lookup whose permission list is null also yields null.
            val conf: PermissionConf? = commonConfig?.permissions.let { list ->
                // 1.优先查找指定小版本号和指定渠道
                list?.find {
                    // The entry's channel field is a comma-separated list. For "a,b" and current
                    // channel "b", the split gives [a, b], so it matches.
                    val channelContains = it.channel.split(",").contains(curChannel)
                    // The version check runs only for channel matches, and counts when
                    // compareVersion does not return -1.
                    val versionEquals = channelContains &&
                        AppSupport.compareVersion(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.version) != -1
                    versionEquals
                }
            } ?: commonConfig?.permissions.let { list ->
                // 2.按渠道前缀查找
                list?.find {
                    // Unlike the first lookup, this one needs an exact channel value plus a prefix
                    // check on the current channel.
                    val channelEquals = it.channel == StringDecoder.decode(byteArrayOf(), byteArrayOf()) &&
                        curChannel.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    channelEquals &&
                        AppSupport.compareVersion(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.version) != -1
                }
            } ?: commonConfig?.permissions.let { list ->
                // 3.兜底策略
                list?.find {
                    // The last lookup ignores the current channel and matches a fixed channel
                    // value plus the version check.
                    val versionAndChannelEquals = it.channel == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    versionAndChannelEquals &&
                        AppSupport.compareVersion(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.version) != -1
                }
            }

            // Reads the stored OAID from MMKV, falling back to a request header value, or to an
            // empty string when that header is absent.
            val oaid = CoreMMKV.mmkv.decodeString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())]?.toString().orEmpty()
            )
            try {
                with(AdSdk.getInstance()) {
                    // The full controller is used for isSpecificModel, or when a permission entry
                    // matched and App.initialized is set. Otherwise only the OAID is overridden.
                    if (isSpecificModel || (conf != null && App.initialized)) {
                        initSdk(App.instance.applicationContext, App.instance, authToken, ProConfigs.channelId, StringDecoder.decode(byteArrayOf(), byteArrayOf()), knownChannel, true, FullAuthController(oaid))
                    } else {
                        initSdk(App.instance.applicationContext, App.instance, authToken, ProConfigs.channelId, StringDecoder.decode(byteArrayOf(), byteArrayOf()), knownChannel, true, OaidAuthController(oaid))
                    }
                    setTestMode(ProConfigs.isTestEnv)
                    AdLog.enabled = ProConfigs.isAdLog || ProConfigs.isTestEnv
                    AdLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + GlobalInstance.token)
                    val props = UserProperty.Builder()
                        .setAppid(ProConfigs.channelId)
                        .setOaid(oaid)
                        .setMac_Address(DeviceInfo.getMacAddress())
                        .setUserid(GlobalInstance.token.toLongOrNull() ?: 0)
                        .setActiveChannel(DeviceInfo.getChannel())
                        .setAnonymous(isGuest)
                        .setFilterRegion(false)
                        .setIsColdBoot(windowAd)
                        .setVestPackge(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .setProduct(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .setLocation(arrayOf(0.0, 0.0))
                        .build()
                    // Setting the property last is what makes isReady return true.
                    setUserProperty(props)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure above is logged and reported, but setup continues with the ad
                // networks below.
                CrashReport.postCatchedException(RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e))
            }

            // The networks start in a fixed order inside one try block. An exception from one
            // skips every network after it.
            try {
                // 广点通广告初始化
                commonConfig?.adConf()?.gdtAppId?.let {
                    Preconditions.checkArg(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    AdSdk.getInstance().initGdt(it)
                }

                // 快手广告初始化
                commonConfig?.adConf()?.ksAppId?.let {
                    Preconditions.checkArg(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    AdSdk.getInstance().initKs(it)
                }

                // 穿山甲广告初始化
                commonConfig?.adConf()?.ttAppId?.let { appId ->
                    Preconditions.checkArg(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // initTt reports back through the callback. The drama SDK starts only on the
                    // success path, and a failure only runs a check.
                    AdSdk.getInstance().initTt(appId, object : TTInitCallback {
                        override fun onFailed(error: String) {
                            Preconditions.checkArg(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }

                        override fun onTTInitCallback(sdkExist: Boolean) {
                            DramaSdk.start(App.instance) { }
                        }
                    })

                    // Security registration happens only when a third app id is configured, right
                    // after its init call.
                    BytedanceSecurity.registerDataObserver()
                    BytedanceSecurity.init(BaseApplication.instance)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReport.postCatchedException(
                    RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e),
                    ThreadUtils.mainThread
                )
            }
            // 埋点初始化流程已完成
            EventTracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * With no user property yet, this runs the full setup with windowAd at its default of true.
     * Otherwise it keeps the existing property and replaces only its user id and the auth token.
     */
    fun updateUserProperty(token: String) {
        if (GlobalInstance.isRestrictedRegion) return
        try {
            val props = AdSdk.getInstance().getUserProperty()
            if (props == null) {
                initAdSdk(token = token)
            } else {
                // The user id comes from GlobalInstance.token, as in initAdSdk, and falls back to
                // 0 when it is not numeric.
                props.setUserid(GlobalInstance.token.toLongOrNull() ?: 0L)
                AdSdk.getInstance().setUserProperty(props)
                AdSdk.getInstance().updateAuthToken(GlobalInstance.authToken)
            }
        } catch (ex: Exception) {
            // Failures are only printed, not reported.
            ex.printStackTrace()
        }
    }

    /**
     * Denies location, phone state, wifi state and external write use, and still supplies the
     * device IMEI, MAC address, stored OAID and last known location.
     */
    class FullAuthController(private val oaid: String?) : AdAuthCustomerController() {
        override fun isCanUseLocation(): Boolean {
            return false
        }

        override fun isCanUsePhoneState(): Boolean {
            return false
        }

        override fun getDevImei(): String {
            return DeviceInfo.getImei()
        }

        override fun getDevOaid(): String? {
            return oaid
        }

        override fun isCanUseWifiState(): Boolean {
            return false
        }

        override fun getMacAddress(): String {
            return DeviceInfo.getMacAddress()
        }

        override fun isCanUseWriteExternal(): Boolean {
            return false
        }

        override fun alist(): Boolean {
            return false
        }

        /**
         * Builds the location from the last latitude and longitude that LocationService holds.
         */
        override fun getTTLocation(): LocationProvider {
            return TTLocation(LocationService.getLastLatitude(), LocationService.getLastLongitude())
        }
    }

    /**
     * Overrides only the OAID. Every other permission comes from the base controller.
     */
    class OaidAuthController(private val oaid: String?) : AdAuthCustomerController() {
        override fun getDevOaid(): String? {
            return oaid
        }
    }
}
