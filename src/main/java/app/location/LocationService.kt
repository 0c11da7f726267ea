/*
 * Singleton wrapping the Baidu LocationClient. start() replaces any running client, registers the
 * shared receiver, applies options and starts locating. Each fix reaches LocationReceiver, which
 * stores the last coordinates and address and stops the client after a valid fix. It then notifies
 * the registered filters, and a filter that returns true is removed. All state lives in this
 * object, so callers share one client, one set of coordinates and one callback list.
 */
package app.location

import com.baidu.location.Address
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.bradero.qlgq.application.App
import kotlin.jvm.JvmField
import codec.StringDecoder
import app.device.Preconditions

/**
 * 定位服务
 */
object LocationService {

    private var locationClient: LocationClient? = null
    val receiver = LocationReceiver()

    fun start(): LocationService {
        try {
            // Stopping first means a repeated call doesn't leave an earlier client running.
            stop()
            locationClient = LocationClient(App.instance)
            locationClient?.registerLocationListener(receiver)
            configureClient()
            locationClient?.start()
        } catch (e: Exception) {
            // Failures are only printed; the method still returns this for chaining.
            e.printStackTrace()
        }
        return this
    }

    fun prepare() = stop()

    /**
     * Delegates to addCallback, so a filter already present is not added twice.
     */
    fun setLocationFilter(filter: LocationFilter) = addCallback(filter)

    fun clearCallbacks() {
        try {
            callbacks.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun configureClient() {
        val option = LocationClientOption()
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving)
        option.setIsNeedAddress(true)
        option.setCoorType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // A scan span of 0 requests a single fix rather than periodic updates.
        option.setScanSpan(0)
        option.setOpenGps(true)
        option.setLocationNotify(true)
        option.setIgnoreKillProcess(false)
        option.setIsNeedLocationDescribe(true)
        // 300000 ms is five minutes.
        option.setTimeOut(300000)
        option.setEnableSimulateGps(false)
        locationClient?.setLocOption(option)
    }

    fun stop() {
        // Does nothing when no client exists; otherwise it stops the client and clears the
        // reference, so the next start() builds a new one.
        locationClient?.also {
            it.stop()
            locationClient = null
        }
    }

    private val callbacks = mutableListOf<LocationFilter>()
    /**
     * Both start at 0.0 and then hold the last valid fix; the receiver treats 0.0 for both as
     * denied.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    @JvmField
    var address = ""
    var locationRecord: Address? = null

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

    /**
     * Null callbacks and callbacks already in the list are ignored.
     */
    fun addCallback(callback: LocationFilter?) {
        callback?.also {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback)
            }
        }
    }

    class LocationReceiver : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            val lat = location.latitude
            val lon = location.longitude
            val locType = location.locType
            // A latitude of Double.MIN_VALUE marks a failed fix, so the stored coordinates and
            // address stay unchanged.
            if (lat == Double.MIN_VALUE) {
                setLocating(true)
                Preconditions.checkArg(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + locType)
            } else {
                latitude = lat
                longitude = lon
                // The address field is overwritten only when the fix carries a non-null address
                // string.
                locationRecord = location.address
                locationRecord?.also {
                    it.address?.also { address ->
                        LocationService.address = address
                    }
                }
                setLocating(false)
                // Stopping after the first valid fix makes each start() a one-shot request.
                stop()
            }

            // Iterating from the end lets a callback be removed mid-loop without skipping the next
            // one. Callbacks run after failed fixes too and then receive the previously stored
            // values.
            for (i in callbacks.indices.reversed()) {
                val callback = callbacks[i]
                var denied = false
                // locType 62, or both coordinates equal to 0.0, sets denied to true.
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
