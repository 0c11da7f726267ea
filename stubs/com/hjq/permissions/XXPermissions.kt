// Stand-in for XXPermissions (com.hjq.permissions): checks with ContextCompat.checkSelfPermission and asks with the
// platform's permission request, started for a result on the activity; granted or denied is read back after it answers.
package com.hjq.permissions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

interface OnPermissionCallback {
    fun onGranted(permissions: List<String?>, all: Boolean)
    fun onDenied(permissions: List<String?>, never: Boolean)
}

class XXPermissions private constructor(private val activity: ComponentActivity) {
    private var permissions: List<String> = emptyList()

    fun permission(permissions: List<String>) = apply { this.permissions = permissions }

    /**
     * Special permissions like SYSTEM_ALERT_WINDOW also take the runtime dialog here;
     * XXPermissions opens their settings pages.
     */
    fun request(callback: OnPermissionCallback) {
        activity.activityResultRegistry.register("XXPermissions#${requests++}", Request) {
            val (granted, denied) = permissions.partition { isGranted(activity, it) }
            if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) callback.onDenied(denied,
                denied.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
        }.launch(permissions.toTypedArray())
    }

    private object Request : ActivityResultContract<Array<String>, Unit>() {
        override fun createIntent(context: Context, input: Array<String>) =
            Intent("android.content.pm.action.REQUEST_PERMISSIONS")
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", input)

        override fun parseResult(resultCode: Int, intent: Intent?) = Unit
    }

    companion object {
        private var requests = 0

        /**
         * A context that is not itself a ComponentActivity throws ClassCastException here;
         * XXPermissions finds the activity behind a ContextWrapper.
         */
        @JvmStatic
        fun with(context: Context) = XXPermissions(context as ComponentActivity)

        @JvmStatic
        fun isGranted(context: Context, permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
