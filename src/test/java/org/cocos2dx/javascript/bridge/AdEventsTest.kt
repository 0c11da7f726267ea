/*
 * Drives the game-bridge ad events against the backend, and checks the reward report, the reply to
 * the game, and the insert and static ad views. `setUp` registers a verified adult account,
 * configures insert and reward-video ad ids, and resets the last request time. It also clears the
 * list of messages sent to the game and only then launches the game activity. The tests can
 * therefore use `sent.last()` and the account counters without leftovers from earlier tests.
 */
package org.cocos2dx.javascript.bridge

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.bradero.qlgq.R
import com.bradero.qlgq.application.App
import com.bradero.qlgq.entity.AndroidAdConf
import com.bradero.qlgq.entity.CommonConfig
import com.bradero.qlgq.entity.User
import com.bradero.qlgq.global.GlobalInstance
import com.bradero.qlgq.helper.ad.base.AdVideo
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import testing.Backend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdEventsTest {
    private lateinit var account: BackendServer.Account
    private lateinit var game: AppActivity

    @Before
    fun setUp() {
        Backend.start()
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        // Account 1 is registered on the server as verified and adult, so the reward report is
        // accepted.
        account = BackendServer.Account(1, "wx").also { BackendServer.accounts[it.id] = it; it.verified = true; it.adult = true }
        App.agreed = false
        // Insert and reward-video ad ids are set; the splash ad is left off.
        GlobalInstance.commonConfig = CommonConfig(marketReview = true, androidAdConf = AndroidAdConf(splash = null, insert = 1001175, rewardVideo = 1001181))
        GlobalInstance.currentUser = User(id = 1, wxCode = "wx")
        GlobalInstance.authToken = account.token
        // Reset so a request time left by an earlier test cannot affect this test's video request.
        AdVideo.setLastRequestTime(0)
        // Cleared before the launch, so every message in the list comes from this test.
        Cocos2dxJavascriptJavaBridge.sent.clear()
        game = Robolectric.buildActivity(AppActivity::class.java).setup().get()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls for at most 10 seconds of real time, sleeping 20 ms and running 100 ms of looper time
     * each round.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle(100)
        }
    }

    // ProConfigs.isMockVideo compares two hidden strings, so the video is the mock dialog
    private fun button(which: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which)

    @Test
    fun rewardVideoReportsTheRewardAndSendsTheResultToTheGame() {
        EventHandler.onEvent(CALL_NATIVE_VIDEO, """{"position":3}""")
        // The positive button completes the video. The server then credits 1000 to the balance,
        // and the game's reply carries the same 1000 as "saving".
        button(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { Cocos2dxJavascriptJavaBridge.sent.lastOrNull().orEmpty().startsWith("$CALL_NATIVE_VIDEO(") }

        assertEquals(1000, account.balance)
        assertTrue(Cocos2dxJavascriptJavaBridge.sent.last().contains("\"saving\":1000"))
    }

    @Test
    fun closingTheVideoBeforeTheRewardSendsNoReport() {
        EventHandler.onEvent(CALL_NATIVE_VIDEO, "")
        // The negative button closes the video early: the server records no video, and the game
        // gets an error object.
        button(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle(1000)

        assertEquals(0, account.videos)
        assertTrue(Cocos2dxJavascriptJavaBridge.sent.last().startsWith("$CALL_NATIVE_VIDEO({\"error\""))
    }

    @Test
    fun insertAdIsShownInItsContainerAndRemovedOnClose() {
        EventHandler.onEvent(ALERT_INSERT, "")
        // Half a second of looper time lets the insert ad lay out and show.
        idle(500)
        assertTrue(game.findViewById<TextView>(R.id.ad_title)!!.isShown)

        game.findViewById<View>(R.id.iv_close)!!.performClick()
        // The close button takes the whole ad view out of the hierarchy, not just hides it.
        assertNull(game.findViewById(R.id.ad_title))
    }

    @Test
    fun staticAdIsShownAndClosedByTheGame() {
        EventHandler.onEvent(ALERT_STATIC, "")
        idle(500)
        assertTrue(game.findViewById<TextView>(R.id.ad_title)!!.isShown)

        // The static ad closes only on the game's own event, with no click.
        EventHandler.onEvent(CLOSE_STATIC, "")
        idle(100)
        assertNull(game.findViewById(R.id.ad_title))
    }
}
