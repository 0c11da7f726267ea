/*
 * Installs the APK at the given path by passing it straight to ApkInstaller.install along with the
 * activity.
 */
package device

import android.app.Activity
import app.device.ApkInstaller

object DeviceInstaller {
    fun installApk(path: String, activity: Activity) = ApkInstaller.install(path, activity)
}
