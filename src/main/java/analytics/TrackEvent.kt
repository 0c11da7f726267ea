/*
 * Builds one analytics event: a name plus a JSON object of properties filled through chained put
 * calls. send passes a runnable to ThreadUtils.execute, and that runnable adds a block of device
 * and session fields before calling SensorsDataAPI.track with the name and properties. Tracking
 * happens only when PermissionsHelper.sdkInitialized is true and the SDK instance exists;
 * otherwise the event is dropped, not queued. The caller's chain and the runnable share the same
 * params object.
 */
package analytics

import com.dreamlin.base.ui.BaseApplication
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo
import com.dreamlin.receiver.BatteryReceiver
import com.dreamlin.utils.ThreadUtils
import com.bradero.qlgq.global.GlobalInstance
import com.bradero.qlgq.helper.PermissionsHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject
import codec.StringDecoder

/**
 * 链式（Builder 模式）数据埋点构建类
 *
 * 允许通过 `putXxx` 连续追加参数，最后调用 `send()` 组装设备信息并触发神策 SDK 埋点。
 */
class TrackEvent(val page: String?) {
    /**
     * 附加的埋点参数 JSON 对象
     */
    val params: JSONObject?

    init {
        // Always assigned a fresh object, so params is non-null from construction on.
        this.params = JSONObject()
    }

    /**
     * A null value removes the key, because JSONObject.put with null deletes the mapping. A
     * JSONException is printed and swallowed, so the chain continues and this builder is still
     * returned.
     */
    fun putString(key: String, value: String?): TrackEvent {
        try {
            if (params != null) params.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * Accepts any value JSONObject supports, such as a Boolean. An unsupported value or a
     * non-finite number raises JSONException, which is printed, and the property is skipped.
     */
    fun putObject(key: String, value: Any?): TrackEvent {
        try {
            if (params != null) params.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    fun putInt(key: String, value: Int): TrackEvent {
        try {
            if (params != null) params.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    fun putLong(key: String, value: Long): TrackEvent {
        try {
            if (params != null) params.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * Runs from trackIfPermitted after the caller's puts, so any caller key equal to one of these
     * decoded keys is overwritten. Values are read at send time, such as the current battery level
     * and network type. The guest flag is stored as 1 or 0, two keys get a fixed 0, and the last
     * value comes from MMKV with "" as the default. One exception stops the remaining fields.
     */
    fun addDeviceInfo(includeWifi: Boolean): TrackEvent {
        try {
            if (params != null) params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), GlobalInstance.token)
            if (params != null) params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfo.networkType())
            if (params != null) params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfo.isVpnEnabled())
            if (params != null) params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), BatteryReceiver.level)
            if (params != null) params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), BatteryReceiver.isCharging)
            if (params != null) params.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                if (GlobalInstance.isGuest) 1 else 0
            )
            if (params != null) params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            if (params != null) params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            if (params != null) params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfo.deviceId())
            if (params != null) params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfo.androidId())
            if (params != null) params.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (params != null) params.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * Returns once the runnable is handed to ThreadUtils.execute, and always passes showToast as
     * false, so no flush is forced. Stop changing the builder after this call, because the
     * runnable writes device fields into the same params object.
     */
    fun send(includeWifi: Boolean = false) {
        ThreadUtils.execute(Runnable { this.trackIfPermitted(false, includeWifi) })
    }

    /**
     * If the SDK flag is false or sharedInstance returns null, the event is silently lost. With
     * showToast true, flush is called right after track to push queued events out at once.
     */
    fun trackIfPermitted(showToast: Boolean, includeWifi: Boolean) {
        if (!PermissionsHelper.sdkInitialized) return
        addDeviceInfo(includeWifi)
        val sensors = SensorsDataAPI.sharedInstance(BaseApplication.appContext())
        if (sensors == null) return
        sensors.track(page, params)
        if (showToast) {
            sensors.flush()
        }
    }

    companion object {
        fun create(page: String?): TrackEvent {
            return TrackEvent(page)
        }
    }
}
