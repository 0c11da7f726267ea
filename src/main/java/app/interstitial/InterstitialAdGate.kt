/*
 * Decides whether an interstitial ad may show, using a per-user show count, a total count and a
 * flag kept in CoreMMKV's mmkv store. shouldShowInsertAd reads the global common config, stores
 * its skip threshold in maxSkipTimes and compares the show count with it. incrementShowCount caps
 * at that stored value, so until shouldShowInsertAd has run the cap is 0 and the count never
 * rises. Ads queued with enqueue are shown in order by flushPending.
 */
package app.interstitial

import ad.popup.InsertAd
import com.dreamlin.data_core.share.CoreMMKV
import com.bradero.qlgq.entity.CommonConfig
import com.bradero.qlgq.global.GlobalInstance
import codec.StringDecoder
import java.util.concurrent.locks.ReentrantLock

object InterstitialAdGate {

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ReentrantLock()
    }

    private val lock = Any()

    private val pendingTasks = mutableListOf<InsertAd>()

    @JvmField
    var maxSkipTimes = 0

    @JvmField
    val insertFlagKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val mmkv get() = CoreMMKV.mmkv

    fun setInsertFlag(flag: Boolean) {
        mmkv.encode(insertFlagKey, flag)
    }

    /**
     * Reads true when the flag was never written.
     */
    fun getInsertFlag(): Boolean =
        mmkv.decodeBool(insertFlagKey, true)

    fun enqueue(ad: InsertAd) {
        pendingTasks.add((ad))
    }

    fun flushPending() {
        // Drains the queue oldest first, showing each ad with its own data.
        while (pendingTasks.isNotEmpty()) {
            val task = pendingTasks.removeFirstOrNull() ?: continue
            task.showInsertScreen(true, task.getAdData())
        }
    }

    fun getSavedCount(): Int =
        mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)

    fun saveTotalCount(count: Int) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), count)
    }

    fun incrementTotalCount() = saveTotalCount(getSavedCount() + 1)

    fun resetTotalCount() = saveTotalCount(0)

    /**
     * Returns false when the config is absent or disables the ad; with insertSkipTimes 3, a count
     * of 3 returns true and clears a set flag, while 2 returns false.
     */
    fun shouldShowInsertAd(): Boolean {
        val c: CommonConfig = GlobalInstance.commonConfig ?: return false
        maxSkipTimes = c.insertSkipTimes
        if (!c.showInsertAd) return false
        val count = getShowCount()
        val flag = getInsertFlag()
        val triggerThreshold = c.insertSkipTimes
        if (flag && count >= triggerThreshold) setInsertFlag(false)
        return count >= triggerThreshold
    }

    // The show count is stored per user: base key followed by the user key.
    fun getShowCount(): Int {
        val baseKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val userKey = GlobalInstance.token
        return mmkv.decodeInt(baseKey + userKey, 0)
    }

    fun saveShowCount(count: Int) {
        val baseKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val userKey = GlobalInstance.token
        val key = baseKey + userKey
        synchronized(lock) {
            mmkv.encode(key, count)
        }
    }

    fun resetShowCount() = saveShowCount(0)

    fun incrementShowCount() {
        val current = getShowCount()
        // With maxSkipTimes 3, a count of 3 stays 3.
        if (current + 1 > maxSkipTimes) return
        saveShowCount(current + 1)
    }
}
