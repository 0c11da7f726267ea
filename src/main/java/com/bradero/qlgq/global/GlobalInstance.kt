package com.bradero.qlgq.global

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import codec.StringDecoder
import com.arialyy.aria.core.Aria
import com.dreamlin.base.ui.BaseApplication
import com.dreamlin.data_core.database.CoreDatabase
import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo
import com.bradero.qlgq.application.App
import com.bradero.qlgq.business.market.video.VideoCacheManager
import com.bradero.qlgq.config.ProConfigs
import com.bradero.qlgq.entity.CommonConfig
import com.bradero.qlgq.entity.User
import app.data.AppEntityRepository
import app.data.AppSettings
import app.device.Preconditions

/**
 * Holds process-wide session state: the current user, the auth token and a cached CommonConfig,
 * plus derived flags built from that config, the user's agreement state, decoded-string
 * comparisons and device identity. It observes a lifecycle: ON_CREATE initialises the storage and
 * networking helpers first and then restores the token, user and config from MMKV, while
 * ON_DESTROY drops the user and config. Setting authToken updates the shared Common request
 * headers and the derived token field. logout clears the token, the user and the stored records.
 */
object GlobalInstance : LifecycleObserver {

    val isAltLogoChannel get() = isChannelN

    val isCompatChannel get() = isChannelN

    /**
     * Guest maps to 0 and a signed-in user to 1.
     */
    val loginState get() = if (isGuest) 0 else 1

    val isChannelI: Boolean
        get() = StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val isBlocked: Boolean
        get() = (commonConfig?.marketReview ?: true) && !App.isAgreed() && !isSpecificModel

    val isVariantMatch: Boolean
        get() = StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val isChannelN: Boolean
        get() = StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf())

    var currentUser: User? = null

    /**
     * 无用户、匿名用户或未绑定微信号时为 true
     */
    val isGuest: Boolean
        get() = currentUser == null || currentUser?.isAnonymous == true || currentUser?.wxCode.isNullOrEmpty()

    val isChannelR: Boolean
        get() = StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val isRestrictedRegion: Boolean
        get() = !(commonConfig?.marketReview ?: true)
                || App.isAgreed() && (!isInWhitelist && !isChannelP)

    var authToken: String? = null
        set(value) {
            field = value
            // apply returns the non-null receiver, so the ?: branch after it runs only when value
            // is null and removes the same header key.
            value?.apply {
                Common.getHeaders()[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = value
                // token 取分隔后的第二段
                try {
                    // Takes element 1 of the split. If there are fewer than two parts, the caught
                    // exception leaves token at its previous value.
                    token = value.split(*charArrayOf())[1]
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            } ?: Common.getHeaders().remove(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

    /**
     * Derived from authToken's setter and starts empty until a token with at least two parts is
     * assigned.
     */
    var token: String = ""

    val isChannelL: Boolean
        get() = StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * 延时初始化
     */
    private val appEntitiesRepositoryLazy = lazy { AppEntityRepository() }
    private val userQueryCaseLazy = lazy {
        // Reading appEntitiesRepository here forces its lazy creation the first time this case is
        // built.
        UserQueryCase(appEntitiesRepository)
    }
    private val userInsertOrUpdateCaseLazy = lazy {
        UserInsertOrUpdateCase()
    }

    val userDeleteCase: UserDeleteCase
        get() = userDeleteCaseLazy.value

    private val userDeleteCaseLazy = lazy {
        UserDeleteCase()
    }


    val configInsertOrUpdateCase: ConfigInsertOrUpdateCase
        get() = configInsertOrUpdateCaseLazy.value

    private val configQueryCaseLazy = lazy {
        ConfigQueryCase(appEntitiesRepository)
    }
    private val configInsertOrUpdateCaseLazy = lazy {
        ConfigInsertOrUpdateCase()
    }

    val isInWhitelist: Boolean
        get() = ProConfigs.mockHosts.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    val appEntitiesRepository by appEntitiesRepositoryLazy

    /**
     * 是否属于任意限制情况: 黑名单/ 白名单 / P 通道 / I通道
     */
    val isAnyRestriction: Boolean
        get() = isInBlacklist || isInWhitelist || isChannelP || isChannelI

    val isChannelS: Boolean
        get() = StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onInit() {
        // Database and MMKV must be initialised before the reads below, because the token, user
        // and config are all loaded from MMKV.
        CoreDatabase.init(BaseApplication.getContext())
        CoreMMKV.init(BaseApplication.getContext())
        // Common is initialised before authToken is assigned, because the setter writes into
        // Common's header map.
        Common.init(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ProConfigs.versionCode, ProConfigs.channelId)

        // Missing storage yields "", which the setter treats as non-null, so a header entry is
        // still set.
        authToken = CoreMMKV.getMmkv().decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

        loadUser()
        loadConfig()
        DeviceInfo.init(BaseApplication.getContext())
        App.setSoundEnabled(AppSettings.soundEnabled)
        Preconditions.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        Aria.init(BaseApplication.getContext())
        VideoCacheManager.ensureCacheDir()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onTerminate() {
        currentUser = null
        // Only the user and config are cleared here; authToken and token keep their values.
        commonConfig = null
    }

    val isChannelP: Boolean
        get() = StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val isInBlacklist: Boolean
        get() = ProConfigs.releaseHosts.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    val isChannelV: Boolean
        get() = StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val isSpecificVendor: Boolean
        get() = Build.MANUFACTURER.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                || Build.BRAND.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)

    val hasVendorKeyword: Boolean
        get() = DeviceInfo.getModel().contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                || DeviceInfo.getModel().contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                || DeviceInfo.getModel().contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                || DeviceInfo.getModel().contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    val isSpecificModel: Boolean
        get() = DeviceInfo.getModel() == StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * 通用配置
     */
    @Volatile
    var commonConfig: CommonConfig? = null

    /**
     * 加载配置
     */
    fun loadConfig() {
        // Keyed by the CommonConfig class name; an absent entry leaves commonConfig null, which
        // the review-based flags treat as marketReview true.
        commonConfig = CoreMMKV.getMmkv()
            .decodeParcelable(CommonConfig::class.java.name, CommonConfig::class.java)
        Preconditions.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + commonConfig)
    }

    /**
     * 加载用户
     */
    fun loadUser() {
        currentUser =
            GsonHelper.toEntity(
                CoreMMKV.getMmkv().decodeString(User::class.java.name, null)
                    ?: "", User::class.java
            )
    }

    /**
     * 退出登录
     */
    fun logout() {
        // The setter also removes the token header from Common.
        authToken = null
        currentUser?.delete()
        currentUser = null
        // The stored user record is deleted by the User class-name key. A failure (Left) only
        // prints its stack trace, and success does nothing.
        userDeleteCase(User::class.java.name) {
            it.fold({ it.printStackTrace() }, {})
        }
        CoreMMKV.getMmkv().encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }
}
