/*
 * isSupported returns false when the build fingerprint starts with generic or unknown, or when the
 * model or product name matches common emulator markers.
 */
package device

import android.os.Build

/**
 * 模拟器上不支持登录
 */
object DeviceChecker {

    fun isSupported(): Boolean = !(Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
            || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
            || Build.PRODUCT.contains("sdk"))
}
