/*
 * Drives the app's version check against the local backend and checks which toast or update
 * overlay comes out. The backend's reported version and its force flag come from the system
 * properties `qlgq.backend.version` and `qlgq.backend.force`. `start` brings up the backend, then
 * the process lifecycle initializer, then the host activity. `reset` clears both properties,
 * because they are process-wide. `overlay` finds a fragment by the tag made from its class name,
 * and returns it only once its view exists, so each wait ends only when the overlay is really
 * built.
 */
package com.bradero.qlgq.business.update

import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import org.robolectric.Robolectric
import com.arialyy.aria.core.Aria
import com.bradero.qlgq.business.profile.Host
import org.cocos2dx.javascript.AppActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.Backend
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    /**
     * Rebuilt in every `start`, so no test sees another test's activity or fragments.
     */
    private lateinit var activity: AppActivity

    @Before
    fun start() {
        Backend.start()
        // Does what the manifest's provider does at process start, before the activity that relies
        // on the process lifecycle is created.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        activity = Host.start()
    }

    @After
    fun reset() {
        // Without these two clears, a later test in the same JVM would still see 1.0.1 or a forced
        // update.
        System.clearProperty("qlgq.backend.version")
        System.clearProperty("qlgq.backend.force")
    }

    /**
     * A fragment that has been added but not yet created has no view, so it counts as absent here.
     */
    private inline fun <reified T : Fragment> overlay(): T? =
        activity.supportFragmentManager.findFragmentByTag(T::class.java.name)?.takeIf { it.view != null } as T?

    @Test
    fun newerVersionOpensTheOptionalOverlayAndAnEqualOneDoesNot() {
        // With no version property set, the backend's version counts as current: the check ends in
        // the toast, and no overlay is added.
        activity.checkVersion(true)
        Host.waitFor { ShadowToast.showedToast("Already the latest version") }
        assertTrue(ShadowToast.showedToast("Already the latest version"))
        assertNull(overlay<OverlayUpdate>())

        // 1.0.1 is newer than the default version, so the same check now opens the optional
        // overlay, titled with that version.
        System.setProperty("qlgq.backend.version", "1.0.1")
        activity.checkVersion(false)
        Host.waitFor { overlay<OverlayUpdate>() != null }
        assertEquals("Version 1.0.1", overlay<OverlayUpdate>()!!.requireBinding().titleText.text)
    }

    @Test
    fun failedCheckShowsTheRequestsFailure() {
        // Pending startup calls finish before the server stops, so that only the version request
        // meets the closed port.
        Host.settle()
        BackendServer.stop()
        activity.checkVersion(true)
        Host.waitFor { ShadowToast.getTextOfLatestToast().orEmpty().startsWith("Failed to connect") }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"))
    }

    @Test
    fun forcedUpdateBlocksAndItsExitEndsTheApp() {
        // A newer version together with force=1 selects `OverlayUpdateMust` instead of the
        // optional `OverlayUpdate`.
        System.setProperty("qlgq.backend.version", "2.0.0")
        System.setProperty("qlgq.backend.force", "1")
        activity.checkVersion(false)
        Host.waitFor { overlay<OverlayUpdateMust>() != null }
        // The same instance is kept, so the back press and the clicks below all act on one page.
        val page = overlay<OverlayUpdateMust>()!!

        // The forced overlay stays attached after a back press.
        activity.onBackPressed()
        assertNotNull(overlay<OverlayUpdateMust>())
        // the service name is a hidden string (""): no ActivityManager, the cast fails and the app crashes out
        assertThrows(NullPointerException::class.java) { page.requireBinding().closeImage.performClick() }
        // the download control starts the download: the exit control is held while it runs
        page.requireBinding().iconImage.performClick()
        assertFalse(page.requireBinding().closeImage.isEnabled)
    }

    @Test
    fun downloadStopsWhereTheHiddenSeparatorCutsTheFileName() {
        System.setProperty("qlgq.backend.version", "1.0.1")
        activity.checkVersion(false)
        Host.waitFor { overlay<OverlayUpdate>() != null }
        val page = overlay<OverlayUpdate>()!!
        // the file name is cut at a hidden separator (""): it comes out "", so the path is filesDir; Aria refuses a folder
        // and reports the failure with no task, which handleTaskFail's non-null parameter rejects
        page.requireBinding().iconImage.performClick()
        assertThrows(NullPointerException::class.java) { Host.settle() }
        // After the failure, Aria holds no task for the entity's download URL, and no installer
        // activity was started.
        assertFalse(Aria.download(page).taskExists(page.entity!!.downloadUrl!!))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
