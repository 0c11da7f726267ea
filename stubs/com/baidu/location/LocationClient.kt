// Stand-in for the Baidu location SDK (com.baidu.location): a plain device whose one reading comes from the setting
// `qlgq.location` (system property "lat,lng,cityCode"); without it the reading fails (type 62, no position).
package com.baidu.location

import android.content.Context
import android.os.Handler
import android.os.Looper

class Address(val adcode: String?) {
    /**
     * Always null, unlike Baidu's filled address.
     */
    val country: String? = null
    val province: String? = null
    val city: String? = null
    val district: String? = null
    val street: String? = null
    val address: String? = null
}

class BDLocation(val latitude: Double, val longitude: Double, val locType: Int, val address: Address?)

abstract class BDAbstractLocationListener {
    abstract fun onReceiveLocation(location: BDLocation)
}

class LocationClientOption {
    enum class LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    fun setLocationMode(mode: LocationMode) {}
    fun setIsNeedAddress(needAddress: Boolean) {}
    fun setCoorType(coorType: String) {}
    fun setScanSpan(span: Int) {}
    fun setOpenGps(openGps: Boolean) {}
    fun setLocationNotify(locationNotify: Boolean) {}
    fun setIgnoreKillProcess(ignoreKill: Boolean) {}
    fun setIsNeedLocationDescribe(needDescribe: Boolean) {}
    fun setTimeOut(timeout: Int) {}
    fun setEnableSimulateGps(enableSimulate: Boolean) {}
}

class LocationClient(val context: Context?) {
    private val listeners = mutableListOf<BDAbstractLocationListener>()
    private var started = false

    fun registerLocationListener(listener: BDAbstractLocationListener) { listeners += listener }

    /**
     * Ignored; the Baidu SDK applies these options.
     */
    fun setLocOption(option: LocationClientOption) {}

    fun start() {
        started = true
        // One reading per start(), posted and dropped if stop() comes first; Baidu's repeats each
        // scan span.
        Handler(Looper.getMainLooper()).post { if (started) listeners.toList().forEach { it.onReceiveLocation(read()) } }
    }

    fun stop() { started = false }

    private fun read(): BDLocation {
        val v = System.getProperty("qlgq.location")?.split(",")
            ?: return BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, 62, null)
        return BDLocation(v[0].trim().toDouble(), v[1].trim().toDouble(), 161, Address(v.getOrNull(2)?.trim()))
    }
}
