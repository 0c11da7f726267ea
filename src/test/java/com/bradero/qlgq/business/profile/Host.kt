/*
 * Shared helpers for the page tests. login registers a fresh account on the backend and makes it
 * the app's current user and token, and start builds the game host. settle and waitFor run the
 * main looper while background work finishes.
 */
package com.bradero.qlgq.business.profile

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.bradero.qlgq.common.repository.MiddleRepository
import com.bradero.qlgq.entity.User
import com.bradero.qlgq.global.GlobalInstance
import com.dreamlin.data_core.functional.Either
import org.cocos2dx.javascript.AppActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A server account that the app is logged in to, and the game host over which pages open. */
object Host {
    fun login(): User {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        // The id is the second dash-separated field of the access key; for example, a key a-42-b
        // gives 42.
        val key = (MiddleRepository.Share.register() as Either.Right).b.accessKey!!
        GlobalInstance.authToken = key
        return User(id = key.split('-')[1].toInt(), wxCode = "wx", accessKey = key).also {
            it.save()
            GlobalInstance.currentUser = it
        }
    }

    fun start(): AppActivity = Robolectric.buildActivity(AppActivity::class.java).setup().get()

    /**
     * Ten rounds of 20 ms real sleep and 50 ms of looper time: about 200 ms of wall time and 500
     * ms of simulated time.
     */
    fun settle() = repeat(10) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Gives up after 10 s without failing; a timeout shows up as the caller's next assertion
        // failing.
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }
}
