// Stand-in for ByteDance MetaSec (com.bytedance.mobsec.metasec.ml): plain; a manager per app id holding the ids
// it is given and the events reported to it (no ByteDance server).
package com.bytedance.mobsec.metasec.ml

import android.content.Context

class MSConfig private constructor(val appId: String, val deviceId: String, val installId: String) {
    class Builder(private val appId: String, secret: String) {
        private var deviceId = ""
        private var installId = ""

        fun setBDDeviceID(id: String) = apply { deviceId = id }
        fun setClientType(type: Int) = this
        fun setChannel(channel: String) = this
        fun setInstallID(id: String) = apply { installId = id }
        fun build() = MSConfig(appId, deviceId, installId)
    }
}

class MSManager(config: MSConfig) {
    var deviceId = config.deviceId
    var installId = config.installId
    val reports = mutableListOf<String>()

    fun setBDDeviceID(id: String) { deviceId = id }
    fun setInstallID(id: String) { installId = id }
    fun report(event: String) { reports += event }
}
