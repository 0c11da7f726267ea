/*
 * Wraps XXPermissions so each request yields one PermissionResult. requestPermissions builds a
 * Request, and subscribe starts it and passes the permission names, joined by commas, to onResult.
 * onGranted reports only when every permission was granted. A denial sets shouldShowRationale
 * unless it is permanent. Exceptions thrown while starting the request go to onError instead.
 */
package permission

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * 权限请求结果：permissions 为逗号连接的权限名
 */
class PermissionResult(val granted: Boolean, val shouldShowRationale: Boolean, val permissions: String)

/**
 * 运行时权限请求，一次请求合并为一个结果
 */
class PermissionRequester(private val activity: FragmentActivity) {

    fun isGranted(permission: String) = XXPermissions.isGranted(activity, permission)

    /**
     * Revocation by policy can only be checked from API 23, so below that isDenied is always
     * false.
     */
    fun isDenied(permission: String) = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            activity.packageManager.isPermissionRevokedByPolicy(permission, activity.packageName)

    fun requestPermissions(vararg permissions: String) = Request(permissions.toList())

    inner class Request(private val permissions: List<String>) {
        fun subscribe(onResult: (PermissionResult) -> Unit, onError: (Throwable) -> Unit) {
            try {
                XXPermissions.with(activity).permission(permissions).request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String?>, all: Boolean) {
                        if (all) onResult(PermissionResult(true, false, permissions.joinToString(",")))
                    }

                    override fun onDenied(permissions: List<String?>, never: Boolean) {
                        onResult(PermissionResult(false, !never, permissions.joinToString(",")))
                    }
                })
            } catch (e: Exception) {
                onError(e)
            }
        }
    }
}
