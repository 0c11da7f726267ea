/*
 * Tests `WithdrawViewModel` against a backend account signed in as "wx-withdraw". Each test sets
 * the account's balance directly on the server side. It then calls the view model and polls its
 * LiveData with `waitFor` until the asynchronous reply lands. The outcome is checked both in the
 * LiveData and in the account's own balance and withdrawal list.
 */
package com.bradero.qlgq.business.withdraw

import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.recyclerview.widget.RecyclerView
import com.bradero.qlgq.R
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer
import testing.Backend
import testing.signIn
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class WithdrawViewModelTest {
    private lateinit var account: BackendServer.Account
    /**
     * JUnit builds a new test object for each method, so every test gets a fresh view model with
     * empty LiveData.
     */
    private val vm = WithdrawViewModel()

    @Before
    fun setUp() {
        Backend.start()
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        account = signIn("wx-withdraw")
    }

    @Test
    fun cashPageIsTheServersBalanceAndProducts() {
        account.balance = 12345
        vm.loadData()
        waitFor { vm.withdrawData.value != null }

        assertEquals(12345, vm.withdrawData.value!!.amount!!.toInt())
        // The product list comes from the server in its order: 3000, 10000, 50000, 100000 gold.
        assertEquals(listOf(3000, 10000, 50000, 100000), vm.withdrawData.value!!.itemList!!.map { it.gold })
    }

    @Test
    fun withdrawWithinTheBalanceLowersItAndIsRecorded() {
        account.balance = 25000
        // The tests expect product 2 to cost 10000 gold. A balance of 25000 drops to 15000, and
        // the record shows amount 100.
        vm.withdraw(2)
        waitFor { vm.withdrawData.value != null }
        // Records are loaded only after the withdrawal's reply, so the new entry is already on the
        // server.
        vm.loadRecords()
        waitFor { vm.records.value != null }

        assertEquals(15000, vm.withdrawData.value!!.amount!!.toInt())
        assertEquals(listOf(100), vm.records.value!!.map { it.amount!!.toInt() })
        // `createTime` is a full `yyyy-MM-dd HH:mm:ss` timestamp.
        assertTrue(vm.records.value!![0].createTime!!.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
    }

    @Test
    fun withdrawPastTheBalanceIsRefused() {
        account.balance = 5000
        // 5000 is below product 2's cost of 10000, so the server refuses and nothing changes on
        // the account.
        vm.withdraw(2)
        waitFor { vm.failureLive.value != null }

        assertEquals("balance not enough", vm.failureLive.value!!.message)
        assertEquals(5000, account.balance)
        assertTrue(account.withdrawals.isEmpty())
    }

    @Test
    fun exchangeRecordEventListsTheServersWithdrawals() {
        account.balance = 25000
        vm.withdraw(2)
        waitFor { vm.withdrawData.value != null }
        // The activity is created after the withdrawal, so the record list it requests already has
        // one entry.
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()

        EventHandler.onEvent("navigateExchangeRecord", "")
        // The list shows only the date part of the record's time, unlike the view model's full
        // timestamp.
        waitFor { activity.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 1 }

        val item = activity.findViewById<RecyclerView>(R.id.recycler_view)!!.getChildAt(0)
        assertTrue(item.findViewById<TextView>(R.id.tv_time)!!.text.matches(Regex("\\d{4}-\\d\\d-\\d\\d")))
    }
}
