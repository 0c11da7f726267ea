/*
 * Tests the MarketNewActivity shell: its mine tab, agreement rows, stored switch and bottom-tab
 * navigation. shell() builds a fresh activity, and mine() finds the ThirdFragment among the nav
 * host's child fragments, so every check runs on live views. Values persisted through CoreMMKV are
 * read back directly to confirm the writes.
 */
package com.bradero.qlgq.business.market

import android.content.Intent
import android.os.Looper
import androidx.navigation.Navigation
import app.helper.RequestSigner
import com.bradero.qlgq.R
import com.bradero.qlgq.business.market.fakeshell.MarketNewActivity
import com.bradero.qlgq.business.market.fakeshell.MineAgreementActivity
import com.bradero.qlgq.business.market.fakeshell.ThirdFragment
import com.bradero.qlgq.business.profile.Host
import com.bradero.qlgq.helper.RetrofitHelper
import com.dreamlin.data_core.share.CoreMMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class MarketShellTest {
    @Before
    fun server() {
        Backend.start()
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
    }

    private fun shell() = Robolectric.buildActivity(MarketNewActivity::class.java).setup().get()

    /**
     * The nav host is at R.id.fl_container; its child fragment manager holds the tab pages, and
     * the first ThirdFragment is used.
     */
    private fun mine(activity: MarketNewActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fl_container)!!.childFragmentManager.fragments
            .filterIsInstance<ThirdFragment>().first()

    @Test
    fun mineTabShowsAndStoresTheServersUserId() {
        val user = Host.login()
        val mine = mine(shell())
        // The id arrives from the server asynchronously, so the text is polled before the stored
        // copy is checked.
        Host.waitFor { mine.binding.userIdText.text == "${user.id}" }
        assertEquals("${user.id}", mine.binding.userIdText.text)
        assertEquals("${user.id}", CoreMMKV.mmkv.decodeString(""))
    }

    @Test
    fun agreementRowsOpenTheAgreementPage() {
        val activity = shell()
        val rows = mine(activity).binding
        // Each row is paired with the URL it must open: a query built from RetrofitHelper.apiUrl,
        // or the file query.
        for ((row, url) in listOf(rows.agreementUrlItem to RequestSigner.buildQuery(RetrofitHelper.apiUrl),
                rows.agreementFileItem to RequestSigner.getFileQuery())) {
            row.performClick()
            val intent: Intent = shadowOf(activity).nextStartedActivity
            assertEquals(MineAgreementActivity::class.java.name, intent.component!!.className)
            assertEquals(url, intent.getStringExtra(""))
            // The captured intent is replayed into a real MineAgreementActivity to check what it
            // shows and loads.
            val page = Robolectric.buildActivity(MineAgreementActivity::class.java, intent).setup().get()
            // title and url share one hidden extra key, so the title shows the url
            assertEquals(url, page.binding.layoutTop.titleText.text)
            assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
        }
    }

    @Test
    fun switchStateIsStoredAndRestored() {
        mine(shell()).binding.switchItem.performClick()
        assertTrue(CoreMMKV.mmkv.decodeBool("", false))
        // A second shell reads the stored flag back, so the checked state survives a new activity.
        assertTrue(mine(shell()).binding.switchItem.switchIsChecked)
    }

    @Test
    fun tabClicksChangeTheShownTab() {
        val activity = shell()
        val nav = Navigation.findNavController(activity, R.id.fl_container)
        // The destination changes on the click itself; it is checked before the main looper runs.
        activity.binding.mForthIcon.contentLayout.performClick()
        assertEquals(R.id.navigation_second, nav.currentDestination!!.id)
        // the licenses list reads an asset whose name is hidden
        assertThrows(Exception::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        activity.binding.mTwoIcon.contentLayout.performClick()
        assertEquals(R.id.navigation_first, nav.currentDestination!!.id)
    }
}
