// Stand-in for the maker's base library (com.dreamlin data_core): whether the device has a connected network.
package com.dreamlin.data_core.helper

import android.content.Context
import android.net.ConnectivityManager

object NetworkHandler {
    fun isNetworkAvailable(context: Context?): Boolean =
        (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            ?.activeNetworkInfo?.isConnected == true
}
