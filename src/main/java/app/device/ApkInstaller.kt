/*
 * Starts the system installer for the APK at path in a new task, granting read access to the URI.
 */
package app.device

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object ApkInstaller {

    fun install(path: String, activity: Activity) {
        val file = File(path)
        // From Android N a file URI may not be shared with another app, so a FileProvider content
        // URI is used. getUriForFile throws if no provider with that authority covers the file.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(activity, activity.packageName + ".wxapi.AppFileProvider", file)
        } else Uri.fromFile(file)
        activity.startActivity(Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }
}
