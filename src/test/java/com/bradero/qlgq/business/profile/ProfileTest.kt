/*
 * Covers the profile pages and the game-bridge events after Host.login has made a fresh account
 * current. Model tests call ProfileViewModel and GlobalInstance directly. Page tests build
 * AppActivity with Host.start, open a fragment through navigateFragment or a bridge event, and
 * then find it by its class name used as a tag. Messages sent back to the game are read from
 * Cocos2dxJavascriptJavaBridge.sent.
 */
package com.bradero.qlgq.business.profile

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.bradero.qlgq.entity.User
import com.bradero.qlgq.global.GlobalInstance
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.data_core.interceptor.Common
import org.cocos2dx.javascript.bridge.EventHandler
import org.cocos2dx.javascript.bridge.NAVIGATE_PROFILE
import org.cocos2dx.javascript.bridge.COPY_QQ
import org.cocos2dx.javascript.bridge.NAVIGATE_PRIVACY
import org.cocos2dx.javascript.bridge.TOKEN_EXPIRED
import android.content.ClipboardManager
import com.bradero.qlgq.business.splash.LoginFragment
import com.bradero.qlgq.common.component.WebFragment
import org.junit.Assert.assertThrows
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var user: User

    @Before
    fun login() {
        Backend.start()
        user = Host.login()
    }

    @Test
    fun profileShowsTheServersUserInfo() {
        val model = ProfileViewModel()
        model.loadUserMessage()
        // Polls until qqCode is no longer empty, which marks the user message as loaded.
        Host.waitFor { model.qqCode.value != "" }

        assertEquals("user${user.id}", model.nickName.value)
        assertEquals("${user.id}", model.userId.value)
        assertEquals("10001", model.qqCode.value)
    }

    @Test
    fun logoutClearsTokenAndUser() {
        GlobalInstance.logout()
        GlobalInstance.loadUser()

        assertNull(GlobalInstance.authToken)
        assertNull(Common.getHeaders()[""])
        assertNull(GlobalInstance.currentUser)
        // The default "x" is not returned, so an empty string is stored under that key rather than
        // the key being removed.
        assertEquals("", CoreMMKV.mmkv.decodeString("", "x"))
    }

    @Test
    fun debugPageOpensAfterTheDoubleTapsWithinThreeSeconds() {
        val page = open()
        doubleTap(page.requireBinding().ivQmfun)
        // A pause of 3.1 s, longer than the three-second window, separates the two double taps, so
        // no debug page may open.
        Thread.sleep(3100)
        doubleTap(page.requireBinding().ivCotter)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page.parentFragmentManager.findFragmentByTag(EasterAggFragment::class.java.name))

        // This time both double taps fall within the window, so EasterAggFragment is added and
        // gets a view.
        doubleTap(page.requireBinding().ivQmfun)
        doubleTap(page.requireBinding().ivCotter)
        Host.waitFor { page.parentFragmentManager.findFragmentByTag(EasterAggFragment::class.java.name) != null }
        assertNotNull(page.parentFragmentManager.findFragmentByTag(EasterAggFragment::class.java.name)?.view)
    }

    @Test
    fun deletingTheAccountRemovesItOnTheServerAndLogsOut() {
        val page = open()
        page.requireBinding().btnUnregister.performClick()
        Host.waitFor { GlobalInstance.currentUser == null }

        // Checked only after currentUser is null: the server's account map is empty and the token
        // is cleared.
        assertTrue(BackendServer.accounts.isEmpty())
        assertNull(GlobalInstance.authToken)
    }

    // The three switches' keys are hidden (""), so they share one stored flag.
    @Test
    fun navigateProfileShowsTheUserAndTheSoundSwitchIsStoredAndSentToTheGame() {
        val activity = Host.start()
        EventHandler.onEvent(NAVIGATE_PROFILE, "")
        val page = { activity.supportFragmentManager.findFragmentByTag(ProfileFragment::class.java.name) as ProfileFragment? }
        Host.waitFor { page()?.getBinding()?.fifthLink?.text?.toString() == "user${user.id}" }
        assertEquals("user${user.id}", page()!!.requireBinding().fifthLink.text.toString())

        // Earlier messages are cleared so that only the switch's message is compared.
        Cocos2dxJavascriptJavaBridge.sent.clear()
        page()!!.requireBinding().gameVoiceSwitch.mBind.switchIcon.performClick()
        // The read defaults to true, so false shows that the click stored the off state.
        assertFalse(CoreMMKV.mmkv.decodeBool("", true))
        // The game gets the new state as a parenthesised JavaScript object literal.
        assertEquals(listOf("({\"on\":false})"), Cocos2dxJavascriptJavaBridge.sent)
    }

    @Test
    fun gameEventsOpenAPageCopyAndOnAnExpiredTokenLogOutToTheLoginPage() {
        val activity = Host.start()
        EventHandler.onEvent(NAVIGATE_PRIVACY, "")
        Host.waitFor { activity.supportFragmentManager.findFragmentByTag(WebFragment::class.java.name)?.view != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(WebFragment::class.java.name)?.view)

        EventHandler.onEvent(COPY_QQ, "123")
        // The event's argument becomes the first clipboard item.
        assertEquals("123", activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)

        // the login page stops at its hidden colour, after its forced login has asked for a new account
        val expired = GlobalInstance.authToken
        // settle runs the looper inside the assertion, so the login page's throw is caught there.
        assertThrows(StringIndexOutOfBoundsException::class.java) { EventHandler.onEvent(TOKEN_EXPIRED, ""); Host.settle() }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(LoginFragment::class.java.name))
        // The forced login finishes asynchronously, so the new token is awaited before it is
        // compared with the expired one.
        Host.waitFor { GlobalInstance.authToken != null }
        assertNotEquals(expired, GlobalInstance.authToken)
    }

    /**
     * Opens UnregisteredFragment in a new host and returns it once its view exists.
     */
    private fun open(): UnregisteredFragment {
        val activity = Host.start()
        activity.navigateFragment(UnregisteredFragment::class.java.name) { UnregisteredFragment() }
        Host.waitFor { activity.supportFragmentManager.findFragmentByTag(UnregisteredFragment::class.java.name)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(UnregisteredFragment::class.java.name) as UnregisteredFragment
    }

    /**
     * Two ACTION_DOWN events with uptimes 100 ms apart make the double tap; no up events are sent.
     */
    private fun doubleTap(view: View) {
        repeat(2) {
            val now = SystemClock.uptimeMillis() + it * 100
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        }
    }
}
