/*
 * Launches SplashActivity and follows its start-up: fetching and storing the common config, then
 * opening the game, the market shell, the privacy popup or the login page, depending on the
 * config, the agreement and the current user. launch marks the agreement accepted and sets the
 * user before building the activity. The view model comes from the activity's ViewModelProvider,
 * so it is the instance the activity uses.
 */
package com.bradero.qlgq.business.splash

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.lifecycle.ViewModelProvider
import app.helper.AppSupport
import com.dreamlin.data_core.share.CoreMMKV
import com.bradero.qlgq.entity.CommonConfig
import com.bradero.qlgq.entity.User
import com.bradero.qlgq.global.GlobalInstance
import org.cocos2dx.javascript.AppActivity
import testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    private fun launch(user: User? = User(id = 1, wxCode = "wx-code")): Pair<SplashActivity, SplashViewModel> {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        AppSupport.markAgreed()
        GlobalInstance.currentUser = user
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return activity to ViewModelProvider(activity).get(SplashViewModel::class.java)
    }

    private fun waitFor(done: () -> Boolean) {
        // Allows 30 s because the config error path retries before it gives up.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun coldStartStoresTheConfigAndOpensTheGame() {
        val (activity, viewModel) = launch()
        waitFor { viewModel.configDataOf.value != null }

        assertNotNull(CoreMMKV.mmkv.decodeParcelable(CommonConfig::class.java.name, CommonConfig::class.java))
        assertEquals(false, GlobalInstance.commonConfig?.marketReview)
        assertEquals(AppActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun configErrorRetriesThenGoesOnWithoutIt() {
        // With the server stopped, the config request fails; commonConfig is cleared so that no
        // earlier value is used.
        BackendServer.stop()
        GlobalInstance.commonConfig = null
        try {
            val (activity, viewModel) = launch()
            waitFor { viewModel.stateDataOf.value != null }

            // Without a config, start-up goes on to the market shell instead of the game.
            assertEquals(1, viewModel.stateDataOf.value)
            assertEquals(
                "com.bradero.qlgq.business.market.fakeshell.MarketNewActivity",
                shadowOf(activity).nextStartedActivity.component?.className
            )
        } finally {
            // Restarts the shared backend even when an assertion fails, so later tests in the
            // class still have a server.
            startBackend()
        }
    }

    /**
     * Checks that the error came from Color.parseColor, and that the first frame of the given page
     * class is the expected method.
     */
    private fun stopsAtHiddenColour(error: Throwable, page: Class<*>, step: String) {
        assertEquals("parseColor", error.stackTrace.first { it.className == "android.graphics.Color" }.methodName)
        assertEquals(step, error.stackTrace.first { it.className == page.name }.methodName)
    }

    @Test
    fun firstRunOpensThePrivacyPopupUpToItsHiddenColour() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        CoreMMKV.mmkv.removeValueForKey("") // the agreement flag (its key is hidden)
        val controller = Robolectric.buildActivity(SplashActivity::class.java)
        // setup and the looper run inside the assertion because the popup throws while it builds;
        // waitFor { false } keeps the looper running until the throw, or for at most 30 s.
        val error = assertThrows(StringIndexOutOfBoundsException::class.java) { controller.setup(); waitFor { false } }

        stopsAtHiddenColour(error, PopupAgreement::class.java, "onInit")
        // The popup had been added before it threw, so it is still found by its class name used as
        // a tag.
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag(PopupAgreement::class.java.name))
    }

    @Test
    fun withoutAWeChatUserTheLoginPageOpensUpToItsHiddenColour() {
        // With no current user, the splash opens LoginFragment, whose initView throws.
        val error = assertThrows(StringIndexOutOfBoundsException::class.java) { launch(user = null); waitFor { false } }
        stopsAtHiddenColour(error, LoginFragment::class.java, "initView")
    }
}
