/*
 * One shared instance puts the device fields and the package name into a map and sends it through
 * MiddleRepository inside ThreadUtils.execute, so report returns before the send finishes. A
 * failure only prints its stack trace, and success is ignored.
 */
package report

import android.content.Context
import com.dreamlin.utils.ThreadUtils
import com.bradero.qlgq.common.repository.MiddleRepository

/**
 * 设备信息上报
 */
class DeviceReporter private constructor() {

    fun report(
        token: String, channel: String, authToken: String, appVersion: String, osVersion: String, channelId: Int,
        areaCode: String, hardwareId: String, brand: String, model: String, extra: String, context: Context
    ) {
        val map = hashMapOf<String, Any?>(
            "token" to token, "channel" to channel, "authToken" to authToken, "appVersion" to appVersion,
            "osVersion" to osVersion, "channelId" to channelId, "areaCode" to areaCode, "hardwareId" to hardwareId,
            "brand" to brand, "model" to model, "extra" to extra, "packageName" to context.packageName
        )
        ThreadUtils.execute(Runnable {
            MiddleRepository.Share.reportDevice(map).fold({ it.printStackTrace() }, { })
        })
    }

    companion object {
        private val instance = DeviceReporter()

        fun getInstance() = instance
    }
}
