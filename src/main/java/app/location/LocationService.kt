package app.location

import com.baidu.location.BDLocation
import com.baidu.location.LocationClientOption
import com.bradero.qlgq.application.App
import kotlin.jvm.JvmField
import locationsdk.LocationClient
import locationsdk.LocationListener
import locationsdk.LocationRecord
import strings.StringDecoder
import app.device.Preconditions

/**
 * 定位服务
 */
object LocationService {

    private var locationClient: LocationClient? = null
    val receiver = LocationReceiver()

    fun start(): LocationService {
        try {
            stop()
            locationClient = LocationClient(App.instance)
            if (locationClient != null) {
                locationClient!!.registerLocationListener(receiver)
            }
            configureClient()
            locationClient?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    fun prepare() = stop()

    fun setLocationFilter(filter: LocationFilter) = addCallback(filter)

    fun clearCallbacks() {
        try {
            callbacks.clear()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun configureClient() {
        val option = LocationClientOption()
        option.n(LocationClientOption.LocationMode.Battery_Saving)
        option.m(true)
        option.j(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        option.q(0)
        option.p(true)
        option.o(true)
        option.l(false)
        option.a(true)
        option.r(300000)
        option.k(false)
        locationClient?.setLocOption(option)
    }

    fun stop() {
        locationClient?.also {
            it.stop()
            locationClient = null
        }
    }

    private val callbacks = mutableListOf<LocationFilter>()
    private var latitude = 0.0
    private var longitude = 0.0

    @JvmField
    var address = ""
    var locationRecord: LocationRecord? = null

    fun getLastLatitude(): Double {
        return latitude
    }

    fun getLastLongitude(): Double {
        return longitude
    }

    private fun setLocating(locating: Boolean) {
    }

    interface LocationFilter {
        fun accept(latitude: Double, longitude: Double, address: String, denied: Boolean): Boolean
    }

    fun addCallback(callback: LocationFilter?) {
        callback?.also {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback)
            }
        }
    }

    class LocationReceiver : LocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            val lat = location.t()
            val lon = location.w()
            val locType = location.u()
            if (lat == Double.MIN_VALUE) {
                setLocating(true)
                Preconditions.checkArg(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + locType)
            } else {
                latitude = lat
                longitude = lon
                locationRecord = location.q()
                locationRecord?.also {
                    it.address?.also { address ->
                        LocationService.address = address
                    }
                }
                setLocating(false)
                stop()
            }

            for (i in callbacks.indices.reversed()) {
                val callback = callbacks[i]
                var denied = false
                if (locType == 62 || ((latitude == 0.0) && longitude == 0.0)) {
                    denied = true
                }
                if (callback.accept(latitude, longitude, address, denied)) {
                    callbacks.remove(callback)
                }
            }
        }
    }
}
