/*
 * Groups app-wide helpers: a persisted agreement flag in CoreMMKV, a numeric version comparison, a
 * memory summary read from ActivityManager, and a launcher that opens WebActivity on a URL
 * carrying GlobalInstance.token. The launcher passes its URL through RequestSigner.buildQuery so
 * the common headers travel as query parameters. Each member stands alone, with no call-order
 * requirements between them.
 */
package app.helper

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.extension.launchActivity
import com.dreamlin.utils.ThreadUtils
import com.bradero.qlgq.common.component.WebActivity
import com.bradero.qlgq.global.GlobalInstance
import com.tencent.bugly.crashreport.CrashReport
import codec.StringDecoder

object AppSupport {


    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Falls back to false when no value has been stored under the key yet, such as on a first
     * launch.
     */
    fun isAgreed(): Boolean =
        CoreMMKV.mmkv.decodeBool(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
        )

    /**
     * Writes true through MMKV, so the flag outlives restarts; nothing in this object sets it back
     * to false.
     */
    fun markAgreed() {
        CoreMMKV.mmkv.encode(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            true
        )
    }

    /**
     * Compares part by part as integers and returns 1, -1 or 0; a missing part counts as 0, so
     * parts [1, 2] and [1, 2, 0] are equal, while [1, 10] beats [1, 9] because 10 - 9 > 0.
     */
    fun compareVersion(version1: String, version2: String): Int {
        val vals1 = version1.split(*emptyArray<String>())
        val vals2 = version2.split(*emptyArray<String>())
        val length = maxOf(vals1.size, vals2.size)
        var i = 0
        while (i < length) {
            val v1: Int
            val v2: Int
            // A non-numeric part is reported to Bugly and yields -1 whichever side failed, so -1
            // alone does not prove version1 is lower.
            try {
                v1 = if (vals1.size > i) vals1[i].toInt() else 0
                v2 = if (vals2.size > i) vals2[i].toInt() else 0
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                CrashReport.postCatchedException(e, ThreadUtils.thread)
                return -1
            }

            val diff = v1 - v2
            if (diff > 0) return 1 else if (diff < 0) return -1
            i++
        }
        return 0
    }

    /**
     * Wraps the current token between two decoded pieces, lets RequestSigner append the common
     * headers, and hands both bundle strings to WebActivity.
     */
    fun openWebPage(activity: NoBindActivity) {
        val urlTest = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            GlobalInstance.token +
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val bundle = Bundle()
        bundle.putString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        bundle.putString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            RequestSigner.buildQuery(urlTest)
        )
        activity.launchActivity(WebActivity::class.java, bundle)
    }

    fun getMemoryUsage(context: Context): String {
        // Returns a fallback string instead of a summary when the service cannot be cast to
        // ActivityManager.
        val am = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? ActivityManager
            ?: return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val mi = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mi)
        // Bytes per megabyte; integer division truncates, so 3,221,225,472 bytes shows as 3072.
        val unit = 1024 * 1024
        // Used memory is derived as total minus available rather than read directly.
        val used = mi.totalMem - mi.availMem
        // total, used and available memory in MB
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mi.totalMem / unit +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + used / unit +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mi.availMem / unit +
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
