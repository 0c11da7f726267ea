/*
 * Downloads a video into the local cache folder, naming the file by the MD5 of its URL. The hash
 * is marked true in MMKV only after the copy finishes, so a failed download is never marked. The
 * volatile running flag is cleared in finally whether or not the download worked, and setVideo
 * lets one task be reused.
 */
package tasks

import com.dreamlin.data_core.share.CoreMMKV
import com.bradero.qlgq.business.market.video.VideoCacheManager
import com.bradero.qlgq.entity.SimpleVideoBean
import hashing.UrlHasher
import java.io.File
import java.net.URL

class CacheTask(private var video: SimpleVideoBean) : Runnable {
    @Volatile
    private var running = false

    fun setVideo(video: SimpleVideoBean) {
        this.video = video
    }

    fun setRunning(running: Boolean) {
        this.running = running
    }

    fun isRunning() = running

    override fun run() {
        try {
            val hash = UrlHasher.hash(video.url)
            VideoCacheManager.ensureCacheDir()
            URL(video.url).openStream().use { input ->
                File(VideoCacheManager.localCacheDir, hash).outputStream().use { input.copyTo(it) }
            }
            CoreMMKV.mmkv.encode(hash, true)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            running = false
        }
    }
}
