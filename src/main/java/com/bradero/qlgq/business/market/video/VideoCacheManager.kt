/*
 * Maps a video's online URL to a file path in a local cache directory when a persisted boolean
 * flag keyed by the URL's hash is set. Otherwise it returns the online URL and schedules a
 * CacheTask for that video. Tasks come from CachePool, which reuses at most 16 CacheTask objects,
 * and run on a thread pool. When no task or thread is free, the video goes onto a bounded stack,
 * which a daemon timer retries one video per tick. Enqueueing and polling take one shared
 * ReentrantLock around their changes.
 */
package com.bradero.qlgq.business.market.video

import android.os.Environment
import com.dreamlin.data_core.share.CoreMMKV
import com.bradero.qlgq.application.App
import com.bradero.qlgq.entity.SimpleVideoBean
import hashing.UrlHasher
import logging.Logger
import codec.StringDecoder
import tasks.CacheTask
import java.io.File
import java.util.Stack
import java.util.Timer
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.schedule

object VideoCacheManager {

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Computed once. When the external storage state differs from a fixed decoded value and the
     * storage is removable, the internal cache dir is used. Otherwise the external cache dir is
     * used, falling back to the internal one when it is null; a subdirectory name is appended
     * either way.
     */
    val localCacheDir by lazy {
        var localCacheFileDir = App.instance.cacheDir.absolutePath
        localCacheFileDir = if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) != Environment.getExternalStorageState()
                && Environment.isExternalStorageRemovable()
            ) {
            localCacheFileDir + File.separator + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            (App.instance.externalCacheDir?.absolutePath ?: localCacheFileDir) + File.separator +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        localCacheFileDir
    }

    private val runnablePool by lazy {
        CachePool()
    }

    private val cachingVideos by lazy { HashSet<SimpleVideoBean>() }

    private val blockStack by lazy { Stack<SimpleVideoBean>() }

    private val locker by lazy { ReentrantLock() }

    /**
     * A SynchronousQueue holds nothing, so once 16 threads are busy, execute throws
     * RejectedExecutionException, which both callers catch; threads above the five core ones end
     * after 60 idle seconds.
     */
    private val cacheExecutor by lazy {
        ThreadPoolExecutor(
            5,
            16,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue<Runnable>()
        )
    }

    /** 缓存任务轮询 */
    private val pollingTimer by lazy {
        // Daemon timer: first run after 3 seconds, then every 5 seconds, starting at most one
        // stacked video per run.
        Timer(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true).also { timer ->
            timer.schedule(3000L, 5000L) {
                Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + blockStack.size)
                if (!blockStack.empty()) {
                    locker.lock()
                    val runnable: CacheTask? = runnablePool.getCanUsedRunnable()
                    runnable?.let {
                        // The stack is LIFO, so the most recently blocked video is retried first;
                        // a popped video already in cachingVideos is dropped.
                        val video = blockStack.pop()
                        if (!cachingVideos.contains(video)) {
                            it.setVideo(video)
                            it.setRunning(true)
                            try {
                                cacheExecutor.execute(runnable)
                                cachingVideos.add(video)
                            } catch (e: RejectedExecutionException) {
                                e.printStackTrace()
                                // Clearing the flag lets the pool hand this task out again, and
                                // the video goes back on the stack for the next tick.
                                it.setRunning(false)
                                blockStack.push(video)
                            }
                        }
                    }
                    locker.unlock()
                }
            }
        }
    }

    /**
     * Starts caching at once when the pool yields a task and the executor accepts it, unlocking
     * and returning early; otherwise the video is stacked.
     */
    private fun enqueue(simpleVideoBean: SimpleVideoBean) {
        locker.lock()
        val runnable: CacheTask? = runnablePool.getCanUsedRunnable()
        runnable?.let {
            it.setVideo(simpleVideoBean)
            it.setRunning(true)
            try {
                cacheExecutor.execute(runnable)
                cachingVideos.add(simpleVideoBean)
                locker.unlock()
                return
            } catch (e: RejectedExecutionException) {
                e.printStackTrace()
                it.setRunning(false)
            }
        }
        // Caps the stack at 32 entries by dropping the bottom, oldest one; for example, a 33rd
        // push discards the first video pushed.
        if (blockStack.size >= 32) blockStack.removeAt(0)
        blockStack.push(simpleVideoBean)
        locker.unlock()
    }

    private fun hashUrl(url: String) = UrlHasher.hash(url)


    /**
     * 处理视频url
     * 传入线上的url,如果本地缓存了该视频，那么将线上的url解析为本地的加载地址
     * 如果没缓存，将线上的url加入缓存队列，并加载线上url
     *
     * @return 用于加载的url
     */
    fun resolveUrl(simpleVideoBean: SimpleVideoBean): String {
        // 先激活缓存轮询服务
        pollingTimer
        // Both the flag key and the cached file name come from the URL hash, with a decoded suffix
        // appended to the path.
        return if (CoreMMKV.mmkv.decodeBool(hashUrl(simpleVideoBean.url), false))
            localCacheDir + File.separator + hashUrl(simpleVideoBean.url) +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else {
            // A video already being cached is not enqueued twice; its online URL is still
            // returned.
            if (cachingVideos.contains(simpleVideoBean)) Unit
            else enqueue(simpleVideoBean)
            simpleVideoBean.url
        }
    }

    fun ensureCacheDir() {
        with(File(localCacheDir)) {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    /**
     * An ArrayList whose overridden add methods refuse growth past 16 entries.
     */
    private class CachePool : ArrayList<CacheTask>() {

        private val maxSize = 16

        /**
         * Adds only when the current size is below the incoming count, trimming to fit 16. For
         * example, size 4 plus 14 adds the first 12, while size 10 plus 8 adds nothing.
         */
        override fun addAll(elements: Collection<CacheTask>): Boolean {
            with(size) {
                return if (this < elements.size) {
                    if (this + elements.size <= maxSize)
                        super.addAll(elements)
                    else
                        super.addAll(elements.toMutableList().subList(0, maxSize - this))
                } else false
            }
        }

        /**
         * Below 16 entries, this creates and stores a new idle task; at 16 entries, it returns the
         * first task not running, or null when all run.
         */
        fun getCanUsedRunnable(): CacheTask? =
            if (size >= maxSize) {
                var temp: CacheTask? = null
                for (task in this) {
                    if (!task.isRunning()) {
                        temp = task
                        break
                    }
                }
                temp
            } else CacheTask(SimpleVideoBean()).also {
                add(it)
            }

        override fun add(element: CacheTask): Boolean {
            return if (size < maxSize) super.add(element) else false
        }

        override fun add(index: Int, element: CacheTask) {
            if (size < maxSize && index < maxSize)
                super.add(index, element)
        }
    }
}
