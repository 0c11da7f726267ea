package com.bradero.qlgq.business.invite

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    private fun friendsOf(master: BackendServer.Account, count: Int) =
        (1..count).map { signIn("wx-friend$it").apply { masterId = master.id; videos = it } }

    @Test
    fun inviteDataFromTheServerReachesTheViewModel() {
        val master = signIn("wx-master")
        friendsOf(master, 2)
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
        assertEquals(inviter.id, user.masterId)
    }

    @Test
    fun aSecondBindingIsRefused() {
        val first = signIn("wx-first")
        val second = signIn("wx-second")
        val user = signIn("wx-user")
        user.masterId = first.id
        val vm = FillCodeViewModel()
        vm.submitCode(second.id.toString())
        waitFor { vm.failureLive.value != null }

        assertEquals("already bound to an inviter", vm.failureLive.value!!.message)
        assertEquals(first.id, user.masterId)
    }
}
