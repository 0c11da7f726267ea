// Stand-in for the maker's base library (com.dreamlin utils): the main thread, posting to it, a background pool.
package com.dreamlin.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

object ThreadUtils {
    private val pool = Executors.newCachedThreadPool()

    val mainThread: Thread
        get() = Looper.getMainLooper().thread

    val thread: Thread
        get() = Thread.currentThread()

    val threadPool: Thread
        get() = Thread.currentThread()

    fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    fun runOnUiThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else post(action)
    }

    fun execute(task: Runnable) = pool.execute(task)
}
