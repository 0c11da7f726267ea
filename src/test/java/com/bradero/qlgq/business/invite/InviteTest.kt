/*
 * Drives the invite feature against the in-process backend: the view models for income, the friend
 * list and code binding, then the pages hosted in AppActivity. Each signIn switches the app's
 * login, so the account signed in last is the one whose requests are made. Friends are bound by
 * setting masterId and video counts on the server accounts. Results arrive asynchronously, so
 * every check first polls with waitFor.
 */
package com.bradero.qlgq.business.invite

import android.os.Bundle
import android.view.View
import com.dreamlin.base.ui.BaseFragment
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler
import org.cocos2dx.javascript.bridge.NAVIGATE_INVITE_MONEY
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendServer
import testing.Backend
import testing.signIn
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class InviteTest {

    @Before
    fun setUp() {
        Backend.start()
    }

    /**
     * Makes count friends bound to master, the i-th with i videos.
     */
    private fun friendsOf(master: BackendServer.Account, count: Int) =
        (1..count).map { signIn("wx-friend$it").apply { masterId = master.id; videos = it } }

    @Test
    fun inviteDataFromTheServerReachesTheViewModel() {
        val master = signIn("wx-master")
        friendsOf(master, 2)
        // Signs the master back in, since each friend's signIn switched the login away from it.
        signIn("wx-master")
        val vm = InviteMoneyViewModel()
        vm.pullData()
        waitFor { vm.inviteDataLive.value != null }

        assertEquals(2, vm.inviteDataLive.value!!.friendCount)
        assertEquals(0.03f, vm.inviteDataLive.value!!.income, 0.0001f)
    }

    // The three request keys are hidden (""), so the last value written (2) is sent as page, size and status.
    @Test
    fun theFriendListPagesThroughTheServersBoundAccounts() {
        val master = signIn("wx-master")
        val friends = friendsOf(master, 5)
        signIn("wx-master")
        val vm = FriendsViewModel()
        vm.reloadFriends()
        waitFor { vm.friends.value != null }

        // With page and size both sent as 2, the server returns the second page of two: the third
        // and fourth friends. A fifth friend remains, so hasMore is true.
        assertEquals(friends.drop(2).take(2).map { it.id }, vm.friends.value!!.map { it.prenticeId })
        assertEquals(true, vm.hasMore.value)
    }

    @Test
    fun enteringAnInvitersCodeBindsItOnTheServer() {
        val inviter = signIn("wx-inviter")
        val user = signIn("wx-user")
        val result = FillCodeViewModel().submitCode(inviter.id.toString())
        waitFor { result.value != null }

        assertEquals(1, result.value)
        // The binding is checked on the server account itself, not only through the result code 1.
        assertEquals(inviter.id, user.masterId)
    }

    @Test
    fun aSecondBindingIsRefused() {
        val first = signIn("wx-first")
        val second = signIn("wx-second")
        val user = signIn("wx-user")
        // Binds the user to an inviter on the server first, so the submit reaches the
        // already-bound refusal.
        user.masterId = first.id
        val vm = FillCodeViewModel()
        vm.submitCode(second.id.toString())
        waitFor { vm.failureLive.value != null }

        assertEquals("already bound to an inviter", vm.failureLive.value!!.message)
        assertEquals(first.id, user.masterId)
    }

    private fun host() = Robolectric.buildActivity(AppActivity::class.java).setup().get()

    /**
     * Navigates with a factory that returns this same instance, then waits for its view so that
     * its binding can be used.
     */
    private fun <T : BaseFragment<*>> open(activity: AppActivity, page: T, args: Bundle? = null): T {
        activity.navigateFragment(page.javaClass.name, { page }, args)
        waitFor { page.view != null }
        return page
    }

    /**
     * Opens page, clicks the view that closer picks from it, and expects the page to be removed.
     */
    private fun <T : BaseFragment<*>> closes(activity: AppActivity, page: T, args: Bundle? = null, closer: T.() -> View) {
        open(activity, page, args).closer().performClick()
        waitFor { !page.isAdded }
        assertFalse(page.isAdded)
    }

    // Both invite pages parse a hidden highlight colour (Color.parseColor("")) when they are made.
    @Test
    fun navigateInviteMoneyStopsAtTheHiddenHighlightColour() {
        host()
        val e = assertThrows(RuntimeException::class.java) { EventHandler.onEvent(NAVIGATE_INVITE_MONEY, "") }
        // The throw must come from InviteMoneyFragment's constructor, which shows that the event
        // reached that page before it failed.
        assertTrue(e.stackTrace.any { it.className == InviteMoneyFragment::class.java.name && it.methodName == "<init>" })
        assertThrows(RuntimeException::class.java) { InviteMoney2Fragment() }
    }

    @Test
    fun anEmptyCodeShowsTheToast() {
        val page = open(host(), FillCodeFragment())
        page.binding().submitButton.performClick()
        waitFor { ShadowToast.getLatestToast() != null }

        assertEquals("", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isAdded)
    }

    @Test
    fun aSubmitAfterAFailedOneAnswersOnce() {
        val inviter = signIn("wx-inviter")
        signIn("wx-user")
        val page = open(host(), FillCodeFragment())
        page.binding().inviteCode.setText("999999")
        page.binding().submitButton.performClick()
        // 999999 is not an account id, so this submit fails with a toast; the toast count is kept
        // as a baseline.
        waitFor { ShadowToast.shownToastCount() > 0 }
        val shown = ShadowToast.shownToastCount()
        page.binding().inviteCode.setText(inviter.id.toString())
        page.binding().submitButton.performClick()
        waitFor { !page.isAdded }

        // Exactly one more toast after the valid code, so the earlier failure does not answer a
        // second time.
        assertEquals(shown + 1, ShadowToast.shownToastCount())
    }

    @Test
    fun thePopupsOpenAndClose() {
        val activity = host()
        closes(activity, PopupStep()) { binding.ivClose }
        closes(activity, PopupStep()) { binding.content.confirm }
        closes(activity, PopupRuler()) { binding().popModuleType.ivClose }
        // PopupQrCode takes its content from the KEY_CONTENT argument.
        closes(activity, PopupQrCode(), Bundle().apply { putString(PopupQrCode.KEY_CONTENT, "http://127.0.0.1/invite") }) {
            binding().popModule.ivClose
        }
    }
}
