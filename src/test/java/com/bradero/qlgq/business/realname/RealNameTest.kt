package com.bradero.qlgq.business.realname

import androidx.fragment.app.Fragment
import app.usecase.PostBodyUseCase
import com.bradero.qlgq.application.App
import com.bradero.qlgq.business.profile.Host
import com.bradero.qlgq.common.repository.CommonRepository
import com.bradero.qlgq.entity.Resp
import com.bradero.qlgq.helper.realname.RealNameHelper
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
        activity = Host.start()
    }

    private inline fun <reified T : Fragment> page(): T? =
        activity.supportFragmentManager.findFragmentByTag(T::class.java.name)?.takeIf { it.view != null } as T?

    private fun form(): RealNameCommitFragment {
        RealNameHelper.queryNeedRealName(activity)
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
        PostBodyUseCase(CommonRepository.Share.repository)(body) { resp = (it as Either.Right).b }
        Host.waitFor { resp != null }
        assertEquals(true, resp!!.success)
        assertEquals(true, BackendServer.accounts.values.single().adult)

        RealNameHelper.queryNeedRealName(activity)
        Host.settle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(RealNameMinorTips::class.java.name))
    }

}
