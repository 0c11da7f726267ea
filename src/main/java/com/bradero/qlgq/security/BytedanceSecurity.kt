/*
 * Connects a device-security SDK to AppLog's device and install ids and reports events through it.
 * initMetaSec reads the ids, initializes MSManagerUtils with them and, while the device id is
 * empty, polls AppLog every 3 seconds on a background coroutine. updateIds and the DataObserver
 * callbacks push later ids into the SDK manager. report hands each event to the manager, if one
 * exists, and uploads a map through MiddleRequestUseCase only when upload is nonzero and a device
 * id is known. deviceId is written from the caller's thread, the polling coroutines and the
 * observer callbacks.
 */
package com.bradero.qlgq.security

import android.content.Context
import android.util.Log
import app.usecase.MiddleRequestUseCase
import com.bytedance.applog.AppLog
import com.bytedance.applog.IDataObserver
import com.bytedance.mobsec.metasec.ml.MSConfig
import com.bytedance.mobsec.metasec.ml.MSManagerUtils
import com.dreamlin.device.DeviceInfo
import com.bradero.qlgq.common.repository.MiddleRepository
import com.bradero.qlgq.global.GlobalInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import codec.StringDecoder

object BytedanceSecurity {
  private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

  private val appId = StringDecoder.decode(byteArrayOf(), byteArrayOf())

  /**
   * Only passed to the SDK; the upload map never includes it.
   */
  private var installId = ""

  var msAppId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
  var msSecret = StringDecoder.decode(byteArrayOf(), byteArrayOf())

  var deviceId: String = ""
    set(value) {
      field = value
      // Empty values, such as failed polling reads, are not logged.
      if (value.isNotEmpty()) Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf())+value)
    }

  /**
   * Lazy, so the repository is looked up at the first upload rather than when this object loads.
   */
  private val middleRepository: MiddleRepository by lazy { MiddleRepository.Share.getRepository() }
  private val uploadCase by lazy { MiddleRequestUseCase(middleRepository) }
  private val reportEvent = StringDecoder.decode(byteArrayOf(), byteArrayOf())


  fun init(context: Context) = initMetaSec(context)

  fun initMetaSec(context: Context) {
    // Retries every 3 seconds until AppLog provides a device id
    fun reGetDeviceId() {
      // Each attempt launches a new coroutine that waits 3000 ms, so polling continues until
      // AppLog returns a non-empty id.
      GlobalScope.launch(Dispatchers.Default) {
        delay(3000)
        deviceId = AppLog.getDid()
        installId = AppLog.getIid()
        if (deviceId.isNotEmpty())
          updateIds(deviceId, installId)
        else
          reGetDeviceId()
      }
    }

    // The SDK is initialized even if this id is empty; the polling later corrects it through
    // updateIds.
    deviceId = AppLog.getDid()
    if (deviceId.isEmpty()) {
      reGetDeviceId()
    }
    installId = AppLog.getIid()
    MSManagerUtils.init(context, MSConfig.Builder(msAppId, msSecret)
      .setBDDeviceID(deviceId)
      .setClientType(1)
      .setChannel(DeviceInfo.Channel.getChannel())
      .setInstallID(installId)
      .build()
    )
    // An upload of 0 only passes the event to the SDK manager.
    report(reportEvent, 0)
  }

  fun updateIds(did: String, iid: String) {
    try {
      val manager = MSManagerUtils.get(msAppId)
      // If the manager is null, this assignment still runs and the next call throws, so deviceId
      // updates even when the SDK ids do not.
      deviceId = did
      manager.setBDDeviceID(did)
      manager.setInstallID(iid)
      report(reportEvent, 0)
    } catch (e: NullPointerException) {
      e.printStackTrace()
    }
  }

  /**
   * Each call adds another observer, so repeated calls repeat every id update.
   */
  fun registerDataObserver() {
    AppLog.addDataObserver(DataObserver())
  }

  fun report(event: String, upload: Int = 0, reqApp: String? = null, code: Int? = null) {
    try {
      MSManagerUtils.get(msAppId)?.report(event)
      if (upload == 0) return
      // Without a device id, nothing is uploaded, even when upload is nonzero.
      if (deviceId.isEmpty()) return
      val data = HashMap<String, Any>()
      data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = appId
      data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
      data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = StringDecoder.decode(byteArrayOf(), byteArrayOf())
      data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = GlobalInstance.token
      data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = deviceId
      data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = upload
      // Missing arguments get defaults, so report(event, 1) sends -1 and an empty string.
      data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = code ?: -1
      data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = reqApp ?: ""
      // The request runs in GlobalScope; failures are printed and success is logged.
      uploadCase.invoke(data, GlobalScope, {
        it.fold({
          it.printStackTrace()
        }, {
          Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        })
      })
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  class DataObserver : IDataObserver {
    override fun onIdLoaded(did: String, iid: String, ssid: String) {
      updateIds(did, iid)
    }
    /**
     * A null did is ignored, so no update happens until AppLog supplies one.
     */
    override fun onRemoteIdGet(p0: Boolean, did: String?, p2: String, iid: String, p4: String, p5: String, p6: String) {
      if (did != null)
        updateIds(did, iid)
    }
    override fun onAbVidsChange(p0: String, p1: String) {
    }
    override fun onRemoteAbConfigGet(p0: Boolean, p1: JSONObject) {
    }
    override fun onRemoteConfigGet(p0: Boolean, p1: JSONObject?) {
    }
  }
}
