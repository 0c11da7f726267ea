/*
 * Handles the answer to the XXPermissions request made by
 * PermissionsHelper.requestRuntimePermissions. Each outcome sends one analytics event. Then it
 * either runs the continuation or, when only part of the set was granted, starts the request flow
 * again.
 */
package com.bradero.qlgq.helper

import analytics.AnalyticsTracker
import android.content.Context
import androidx.fragment.app.FragmentActivity
import codec.StringDecoder
import com.hjq.permissions.OnPermissionCallback

class PermissionRequestCallback(val context: Context, val activity: FragmentActivity, val function: () -> Unit) : OnPermissionCallback {

    override fun onGranted(permissions: List<String?>, all: Boolean) {
        // all is true only when every requested permission was granted. A partial grant re-enters
        // requestRuntimePermissions, which rebuilds its list from the current grant state.
        if (all) {

            AnalyticsTracker.send(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            function.invoke()

        } else {

            AnalyticsTracker.send(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            PermissionsHelper.requestRuntimePermissions(context, activity, function)
        }
    }

    override fun onDenied(permissions: List<String?>, never: Boolean) {
        // The continuation runs whether or not the denial is permanent, so a denial never stops
        // the caller's flow; only the analytics event differs.
        if (never) {

            AnalyticsTracker.send(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            function.invoke()
        } else {

            AnalyticsTracker.send(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            function.invoke()
        }
    }

}
