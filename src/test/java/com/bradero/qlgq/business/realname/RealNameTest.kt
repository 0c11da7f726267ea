/*
 * Exercises the real-name check in two ways: posting an ID straight through PostBodyUseCase, and
 * using the form reached from the minor-tips gate in AppActivity. Each test logs in one new
 * account, and verified reads that single server account.
 */
package com.bradero.qlgq.business.realname

import androidx.fragment.app.Fragment
import app.usecase.PostBodyUseCase
import com.bradero.qlgq.application.App
import com.bradero.qlgq.business.profile.Host
import com.bradero.qlgq.common.repository.CommonRepository
import com.bradero.qlgq.entity.Resp
import com.dreamlin.data_core.functional.Either
import okhttp3.MediaType
import okhttp3.RequestBody
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class RealNameTest {
    private lateinit var activity: AppActivity

    @Before
    fun login() {
        Backend.start()
        Host.login()
    }

    /**
     * Finds a fragment by its class name used as a tag, and counts it only once its view exists.
     */
    private inline fun <reified T : Fragment> page(): T? =
        activity.supportFragmentManager.findFragmentByTag(T::class.java.name)?.takeIf { it.view != null } as T?

    private fun form(): RealNameCommitFragment {
        activity = Host.start()
        // A logged-in user who is not yet verified gets RealNameMinorTips at start; clicking its
        // title opens the form.
        Host.waitFor { page<RealNameMinorTips>() != null }
        page<RealNameMinorTips>()!!.getBinding().titleText.performClick()
        Host.waitFor { page<RealNameCommitFragment>() != null }
        return page()!!
    }

    private val verified get() = BackendServer.accounts.values.single().verified

    @Test
    fun adultIdSentToTheServerIsVerifiedAndTheGateStaysClosed() {
        val body = RequestBody.create(MediaType.parse("application/json"), """{"name":"Li Lei","idCard":"110101800101001"}""")
        var resp: Resp? = null
        // The use case calls back with an Either, whose Right side carries the server's Resp.
        PostBodyUseCase(CommonRepository.Share.repository)(body) { resp = (it as Either.Right).b }
        Host.waitFor { resp != null }
        assertEquals(true, resp!!.success)
        assertEquals(true, BackendServer.accounts.values.single().adult)

        activity = Host.start()
        Host.settle()
        // Once the user is verified as an adult, a new host shows no minor-tips gate.
        assertNull(activity.supportFragmentManager.findFragmentByTag(RealNameMinorTips::class.java.name))
    }

    @Test
    fun emptyNameOrIdIsRefusedWithoutARequest() {
        val form = form().getBinding()
        form.idInput.setText("110101800101001")
        // Each submit leaves one field empty, first the name and then the ID; settle gives any
        // request time to run.
        form.titleText.performClick()
        form.nameInput.setText("Li Lei")
        form.idInput.setText("")
        form.titleText.performClick()
        Host.settle()

        assertNull(activity.supportFragmentManager.findFragmentByTag(RealNameTips::class.java.name))
        assertFalse(verified)
    }
    @Test
    fun gateOpensTheFormAndAFifteenDigitIdLeadsToTheMinorTips() {
        val form = form().getBinding()
        form.nameInput.setText("Li Lei")
        form.idInput.setText("110101800101001")
        // A 15-digit ID is accepted but does not make the user an adult, so the form leads to
        // RealNameTips.
        form.titleText.performClick()
        Host.waitFor { page<RealNameTips>() != null }

        assertEquals("Li Lei", form.nameInput.text.toString())
        assertFalse(App.isAdult)
        assertFalse(verified)
    }
}
