/*
 * Tests SplashViewModel.bindWechat against the backend: retries on errors, the stop on an expired
 * login, and the account a wx code creates and stores. The backend starts once per class, so
 * accounts remain across tests. bind() checks that the token and the id agree between the view
 * model, GlobalInstance and the server record.
 */
package com.bradero.qlgq.business.splash

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.dreamlin.data_core.exceptions.ClientException
import com.bradero.qlgq.global.GlobalInstance
import testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BindWechatTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    private fun start(): SplashViewModel {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        // the process owner outlives a test class and sends ON_CREATE only once: this test's app start
        GlobalInstance.onInit()
        return SplashViewModel()
    }

    /**
     * Polls for up to 10 s, moving the looper 100 ms per round so that retry delays can pass.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun bind(viewModel: SplashViewModel, code: String): BackendServer.Account {
        viewModel.bindWechat(code)
        waitFor { GlobalInstance.currentUser?.wxCode == code }
        val account = BackendServer.accounts.values.single { it.wxCode == code }
        assertEquals(account.token, viewModel.bindKeyDataOf.value?.accessKey)
        assertEquals(account.token, GlobalInstance.authToken)
        assertEquals(account.id, GlobalInstance.currentUser?.id)
        return account
    }

    @Test
    fun aBindErrorRetriesThenGivesState3() {
        val viewModel = start()
        // An empty code with the arguments 2, 0 and 10 fails on each try; once the retries end,
        // stateDataOf is 3.
        viewModel.bindWechat("", 2, 0, 10)
        waitFor { viewModel.stateDataOf.value != null }
        assertEquals(3, viewModel.stateDataOf.value)
    }

    @Test
    fun anExpiredLoginStopsWithoutRetry() {
        val viewModel = start()
        val exception = ClientException(401)
        // The handler returns the 401 ClientException unchanged and posts it as the failure.
        assertEquals(exception, BindWechatErrorHandler(viewModel, 0, 3, 10, "wx-third").invoke(exception))
        waitFor { viewModel.failureLive.value != null }
        // Extra looper time gives any retry a chance to run, so a null state shows that none did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(exception, viewModel.failureLive.value)
        assertNull(viewModel.stateDataOf.value)
    }

    @Test
    fun aWeChatCodeMakesTheAccountStoredForTheNextStart() {
        val viewModel = start()
        val first = bind(viewModel, "wx-first")

        // Terminating, clearing the token and initialising again act as a new start, which must
        // restore the session from storage.
        GlobalInstance.onTerminate()
        GlobalInstance.authToken = null
        GlobalInstance.onInit()
        assertEquals(first.token, GlobalInstance.authToken)
        assertEquals(first.id, GlobalInstance.currentUser?.id)
        assertEquals(false, GlobalInstance.isGuest)

        val second = bind(viewModel, "wx-second")
        assertNotEquals(first.id, second.id)
    }
}
