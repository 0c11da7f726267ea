/*
 * Tests the splash ad in the game host: the start-up ad that the review config asks for, and the
 * hot splash shown when the app returns to the front after hotTime. setUp turns on the backend's
 * review mode through a system property and sets agreement and a current user; tearDown clears the
 * property and the flag. Looper time is advanced with idle instead of by waiting.
 */
package com.bradero.qlgq.business.splash

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.bradero.qlgq.application.App
import com.bradero.qlgq.entity.AndroidAdConf
import com.bradero.qlgq.entity.CommonConfig
import com.bradero.qlgq.entity.User
import com.bradero.qlgq.global.GlobalInstance
import app.helper.AppSupport
import org.cocos2dx.javascript.AppActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend
import testing.waitFor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashAdTest {

    @Before
    fun setUp() {
        System.setProperty("qlgq.backend.review", "true")
        Backend.start()
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        AppSupport.markAgreed()
        App.agreed = true // an adult by the real-name check, so no market shell
        GlobalInstance.currentUser = User(id = 1, wxCode = "wx")
    }

    @After
    fun tearDown() {
        System.clearProperty("qlgq.backend.review")
        App.agreed = false
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun splashAd(game: AppActivity): String? {
        // Reads the ad as the text of the container's first child; the result is null when the
        // page or the child is missing.
        val page = game.supportFragmentManager.findFragmentByTag(HotSplashFragment::class.java.name) as HotSplashFragment?
        return (page?.requireBinding()?.container?.getChildAt(0) as TextView?)?.text?.toString()
    }

    @Test
    fun startShowsTheSplashAdTheConfigAsksForThenGoesOn() {
        val start = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { shadowOf(start).peekNextStartedActivity() != null }
        val game = Robolectric.buildActivity(AppActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        idle(100)
        assertEquals("Splash ad", splashAd(game))

        // After 3 s more, the ad page is gone and the game goes on.
        idle(3000)
        assertNull(splashAd(game))
    }

    @Test
    fun hotSplashShowsWhenTheAppComesBackToTheFrontAfterTheHotTime() {
        GlobalInstance.commonConfig = CommonConfig(marketReview = true, hotTime = 150, androidAdConf = AndroidAdConf(splash = 1001179, insert = 1001175))
        val controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        // Lets any start-up ad run out, so the ad page is absent before the app goes to the
        // background.
        idle(3100)
        assertNull(splashAd(controller.get()))

        controller.pause().stop()
        // hotTime is 150, and 149 s in the background is one second short of it, so no ad shows on
        // return.
        idle(149_000)
        controller.restart().resume()
        idle(100)
        assertNull(splashAd(controller.get()))

        controller.pause().stop()
        // 150 s reaches hotTime, so the hot splash shows on return.
        idle(150_000)
        controller.restart().resume()
        idle(100)
        assertEquals("Splash ad", splashAd(controller.get()))
    }
}
