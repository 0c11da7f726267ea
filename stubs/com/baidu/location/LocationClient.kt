// Stand-in for the Baidu location SDK (com.baidu.location): a plain device whose one reading comes from the setting
// `qlgq.location` (system property "lat,lng,cityCode"); without it the reading fails (type 62, no position).
package com.baidu.location

import android.content.Context
import android.os.Handler
import android.os.Looper

class Address(val adcode: String?) {
    val country: String? = null
    val province: String? = null
    val city: String? = null
    val district: String? = null
    val street: String? = null
    val address: String? = null
}

class BDLocation(private val latitude: Double, private val longitude: Double, private val type: Int, private val addr: Address?) {
    fun t() = latitude
    fun w() = longitude
    fun u() = type
    fun q() = addr
}

abstract class BDAbstractLocationListener {
    abstract fun onReceiveLocation(location: BDLocation)
}

class LocationClientOption {
    enum class LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    fun n(mode: LocationMode) {}
    fun m(needAddress: Boolean) {}
    fun j(coorType: String) {}
    fun q(span: Int) {}
    fun p(openGps: Boolean) {}
    fun o(locationNotify: Boolean) {}
    fun l(ignoreKill: Boolean) {}
    fun a(needDescribe: Boolean) {}
    fun r(timeout: Int) {}
    fun k(enableSimulate: Boolean) {}
}

class LocationClient(val context: Context?) {
    private val listeners = mutableListOf<BDAbstractLocationListener>()
    private var started = false

    fun registerLocationListener(listener: BDAbstractLocationListener) { listeners += listener }

    fun setLocOption(option: LocationClientOption) {}

    fun start() {
        started = true
        Handler(Looper.getMainLooper()).post { if (started) listeners.toList().forEach { it.onReceiveLocation(read()) } }
    }

    fun stop() { started = false }

    private fun read(): BDLocation {
        val v = System.getProperty("qlgq.location")?.split(",")
            ?: return BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, 62, null)
        return BDLocation(v[0].trim().toDouble(), v[1].trim().toDouble(), 161, Address(v.getOrNull(2)?.trim()))
    }
}
