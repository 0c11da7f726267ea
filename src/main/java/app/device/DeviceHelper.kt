/*
 * Device queries reached through App.instance or a passed Context: loading an asset bitmap,
 * fetching the vibrator service, checking whether an explicit component resolves, and reading
 * notification permission. The two installed-app properties call isActivityResolvable, and
 * notification state picks its path by API level.
 */
package app.device

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Vibrator
import androidx.core.app.NotificationManagerCompat
import com.bradero.qlgq.application.App
import java.io.IOException
import java.io.InputStream
import codec.StringDecoder

object DeviceHelper {

	/**
	 * Returns null if the asset cannot be opened or decoded; IOExceptions are printed, not thrown.
	 */
	fun loadAssetBitmap(path: String): Bitmap? {
		val assetManager = App.instance.resources.assets
		var stream: InputStream? = null
		var bitmap: Bitmap? = null
		try {
			stream = assetManager.open(path)
			bitmap = BitmapFactory.decodeStream(stream)
			stream.close()
		} catch (e: IOException) {
			e.printStackTrace()
		} finally {
			stream?.apply {
				try {
					close()
				} catch (e: IOException) {
					e.printStackTrace()
				}
			}
		}
		return bitmap

	}


	fun getVibrator(context: Context): Vibrator {
		// A null service makes the non-null cast throw.
		return context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as Vibrator
	}


	/**
	 * Builds an explicit intent for the component and returns true when at least one activity
	 * matches it.
	 */
	fun isActivityResolvable(componentName: ComponentName?): Boolean {
		val intent = Intent()
		intent.component = componentName
		val packageManager: PackageManager = App.instance.packageManager
		val resolveInfos = packageManager.queryIntentActivities(intent, 0)
		return resolveInfos.size > 0
	}

	val isFirstAppInstalled: Boolean
		get() = isActivityResolvable(
			ComponentName(
				StringDecoder.decode(byteArrayOf(), byteArrayOf()),
				StringDecoder.decode(byteArrayOf(), byteArrayOf())
			)
		)

	val isSecondAppInstalled: Boolean
		get() = isActivityResolvable(
			ComponentName(
				StringDecoder.decode(byteArrayOf(), byteArrayOf()),
				StringDecoder.decode(byteArrayOf(), byteArrayOf())
			)
		)

	/**
	 * 检测通知权限有没有打开
	 */
	val isNotificationEnabled: Boolean
		get() {
			// Below KITKAT the answer is always true; from N NotificationManagerCompat decides;
			// levels in between use reflection.
			return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) true else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				val notificationManagerCompat = NotificationManagerCompat.from(
					App.instance
				)
				notificationManagerCompat.areNotificationsEnabled()
			} else {
				// Older releases: query the app op through reflection
				val methodName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
				val fieldName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
				val mAppOps = App.instance
					.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as AppOpsManager
				val appInfo: ApplicationInfo = App.instance.applicationInfo
				val pkg = App.instance
					.applicationContext.packageName
				val uid = appInfo.uid
				val appOpsClass: Class<*>?
				try {
					appOpsClass = Class.forName(AppOpsManager::class.java.name)
					// Looks up a public method taking two ints and a String; the op code, uid and
					// package are passed in that order.
					val opCheckMethod = appOpsClass.getMethod(
						methodName, Integer.TYPE, Integer.TYPE,
						String::class.java
					)
					val opField = appOpsClass.getDeclaredField(
						fieldName
					)
					// For a static field the argument passed to get is ignored.
					val value = opField[Int::class.java] as Int
					(opCheckMethod.invoke(mAppOps, value, uid, pkg) as Int
							== AppOpsManager.MODE_ALLOWED)
				} catch (e: Exception) {
					// Any lookup or invoke failure is logged and treated as enabled.
					e.printStackTrace()
					true
				}
			}
		}

}
