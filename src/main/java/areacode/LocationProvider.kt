/*
 * Takes one location fix and reports its area code through LocateCallback. isEnabled checks only
 * the coarse location permission, and locate does not check it itself. Each locate call makes a
 * new client, which the listener stops on the first fix it gets.
 */
package areacode

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient

interface LocateCallback {
    fun onSuccess(areaCode: String?)
    fun onFailure(exception: Exception?)
}

/**
 * 单次定位，回调区域码
 */
object LocationProvider {

    /**
     * A null context counts as not enabled.
     */
    fun isEnabled(context: Context?): Boolean = context != null &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun locate(context: Context?, callback: LocateCallback) {
        val client = LocationClient(context)
        client.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation) {
                client.stop()
                val code = location.address?.adcode
                // A missing or empty adcode becomes a failure whose message carries the fix's
                // locType.
                if (code.isNullOrEmpty()) callback.onFailure(IllegalStateException("locType ${location.locType}"))
                else callback.onSuccess(code)
            }
        })
        client.start()
    }
}
