/*
 * Builds a map of request parameters that describe the device, the OS build, the screen, the user
 * session and the app configuration. Each add method writes one or more entries into the shared
 * params map and returns the same instance through apply, so calls chain and add to one object.
 * addCommonParams runs every single-entry adder and then writes a set of extra entries in a fixed
 * order; the caller reads params afterwards. All keys come from StringDecoder.decode, and values
 * are read at call time from global singletons, MMKV storage and Build fields, so calling an adder
 * again stores fresh values.
 */
package app.device.params

import android.os.Build
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo
import com.bradero.qlgq.application.App
import com.bradero.qlgq.config.ProConfigs
import com.bradero.qlgq.global.GlobalInstance
import app.location.LocationService
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.AppActivityObserver
import codec.StringDecoder

class DeviceParams {
    /**
     * Backing HashMap shared by every adder; values may be null, and a later put under an equal
     * key replaces the earlier value.
     */
    val params = hashMapOf<String, Any?>()

    /**
     * Returns this builder rather than the previous map value, which is what lets every adder
     * chain.
     */
    fun put(key: String, value: Any?) = apply { params[key] = value }

    fun addGlobalInfo() = apply {
        // Stores the current GlobalInstance.token under this key.
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), GlobalInstance.token)
    }

    fun addChannel() = apply {
        // The value is the address held by LocationService at call time.
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), LocationService.address)
    }

    fun addDeviceId() = apply {
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfo.id())
    }

    fun addManufacturer() = apply {
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Build.MANUFACTURER)
    }

    fun addDeviceSerial() = apply {
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfo.serial())
    }

    /**
     * The order of calls matters only when two keys are equal, because the entry written last
     * wins.
     */
    fun addCommonParams() = apply {
        addDeviceBrand()
        addCachedToken()
        addDeviceId()
        addSdkVersion()
        addDeviceExtra()
        addManufacturer()
        addModel()
        addDeviceModel()
        addConstantParam()
        addDeviceSerial()
        addConstantName()
        addOsVersion()
        addGlobalInfo()
        addLoginState()
        addProMode()
        addConstantFlag()
        addProFlag()
        addScreenHeight()
        addPhotoUrl()
        addChannel()
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), GlobalInstance.isGuest)
        // Booleans read from MMKV default to true when the stored key is absent.
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), CoreMMKV.mmkv.decodeBool(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), true))
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true))
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), 1)
        put(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            ProConfigs.channelId
        )
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), ProConfigs.versionCode)
        // Sends 1 when the region is not restricted and 0 when it is.
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), if (!GlobalInstance.isRestrictedRegion) 1 else 0)
        // Both config values become null when commonConfig has not been set, and that null is
        // stored as is.
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), GlobalInstance.commonConfig?.showStaticAd)
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), GlobalInstance.commonConfig?.staticSkipTimes)
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 572)
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), AppActivity.dspModel)
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), App.initialized)
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())])
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), GlobalInstance.isInWhitelist)
        // These three flags stay false until App.initialized is true, whatever the GlobalInstance
        // flag holds.
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), GlobalInstance.isChannelV && App.initialized)
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), GlobalInstance.isChannelS && App.initialized)
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), GlobalInstance.isInBlacklist && App.initialized)
    }

    fun addDeviceExtra() = apply {
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), DeviceInfo.extra())
    }

    fun addProMode() = apply {
        // The value is one of two decoded strings, chosen by whether ProConfigs reports a test
        // environment.
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (ProConfigs.isTestEnv) StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) else StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
    }

    fun addDeviceBrand() = apply {
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), DeviceInfo.brand())
    }

    fun addModel() = apply {
        // Spaces are stripped from the model name, so "Pixel 7 Pro" is stored as "Pixel7Pro".
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), Build.MODEL.replace(" ", ""))
    }

    fun addCachedToken() = apply {
        // When the stored string is absent, an empty string is stored rather than null.
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), CoreMMKV.mmkv.decodeString(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), ""))
    }

    fun addConstantParam() = apply {
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun addOsVersion() = apply {
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Build.VERSION.RELEASE)
    }

    fun addConstantFlag() = apply {
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
    }

    /**
     * Stores the same ProConfigs.versionCode that addCommonParams also writes under its own key.
     */
    fun addProFlag() = apply {
        put(
            StringDecoder.decode(
                byteArrayOf(), byteArrayOf()), ProConfigs.versionCode)
    }

    fun addConstantName() = apply {
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
    }

    /**
     * With no Cocos activity, the raw screen height of App.instance is sent unscaled. Otherwise
     * the activity height is taken as a fraction of the screen height: an activity height of 2000
     * on a 2400 screen gives 2000 * (1334 / 2400), about 1111.7, which toInt truncates to 1111.
     */
    fun addScreenHeight() = apply {
        val activity = AppActivityObserver.cocosActivity
        if (activity == null) {
            put(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), AlienScreeUtils.getScreenHeight(App.instance))
        } else {
            // Activity height scaled to a 1334-unit design height
            put(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), ((AlienScreeUtils.getActivityHeight(
                activity
            ) * (1334f / AlienScreeUtils.getScreenHeight(activity))).toInt()))
        }
    }

    fun addSdkVersion() = apply {
        // Stores the platform API level as an Int rather than the release string that addOsVersion
        // writes.
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), Build.VERSION.SDK_INT)
    }

    fun addPhotoUrl() = apply {
        // Null when no current user is set.
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), GlobalInstance.currentUser?.photoUrl)
    }

    fun addLoginState() = apply {
        // The login state is copied from GlobalInstance as it is at call time.
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), GlobalInstance.loginState)
    }

    fun addDeviceModel() = apply {
        put(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), DeviceInfo.model())
    }
}
