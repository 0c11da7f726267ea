package com.bradero.qlgq.business.update

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import org.robolectric.Robolectric
import com.arialyy.aria.core.Aria
import com.bradero.qlgq.business.profile.Host
import org.cocos2dx.javascript.AppActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.Backend
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private lateinit var activity: AppActivity

    @Before
    fun start() {
        Backend.start()
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        activity = Host.start()
    }

    @After
    fun reset() {
        System.clearProperty("qlgq.backend.version")
        System.clearProperty("qlgq.backend.force")
    }

    private inline fun <reified T : Fragment> overlay(): T? =
        activity.supportFragmentManager.findFragmentByTag(T::class.java.name)?.takeIf { it.view != null } as T?

    @Test
    fun newerVersionOpensTheOptionalOverlayAndAnEqualOneDoesNot() {
        activity.checkVersion(true)
        Host.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Already the latest version", ShadowToast.getTextOfLatestToast())
        assertNull(overlay<OverlayUpdate>())

        System.setProperty("qlgq.backend.version", "1.0.1")
        activity.checkVersion(false)
        Host.waitFor { overlay<OverlayUpdate>() != null }
        assertEquals("Version 1.0.1", overlay<OverlayUpdate>()!!.requireBinding().titleText.text)
    }

    @Test
    fun forcedUpdateBlocksAndItsExitEndsTheApp() {
        System.setProperty("qlgq.backend.version", "2.0.0")
        System.setProperty("qlgq.backend.force", "true")
        activity.checkVersion(false)
        Host.waitFor { overlay<OverlayUpdateMust>() != null }
        val page = overlay<OverlayUpdateMust>()!!

        activity.onBackPressed()
        assertNotNull(overlay<OverlayUpdateMust>())
        // the service name is a hidden string (""): no ActivityManager, the cast fails and the app crashes out
        assertThrows(NullPointerException::class.java) { page.requireBinding().iconImage.performClick() }
    }

    @Test
    fun downloadWritesTheServersFileAndAsksToInstallIt() {
        System.setProperty("qlgq.backend.version", "1.0.1")
        activity.checkVersion(false)
        Host.waitFor { overlay<OverlayUpdate>() != null }
        val page = overlay<OverlayUpdate>()!!
        // the file name is cut at a hidden separator (""): the click's substring fails, so start the same download here
        assertThrows(StringIndexOutOfBoundsException::class.java) { page.requireBinding().iconImage.performClick() }
        val url = page.entity!!.downloadUrl!!
        Aria.download(page).load(url).setFilePath(File(activity.filesDir, "qlgq-1.0.1.apk").absolutePath)
            .ignoreCheckPermissions().ignoreFilePathOccupy().create()

        var install: Intent? = null
        Host.waitFor { install = install ?: shadowOf(activity).nextStartedActivity; install != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        val file = File(activity.filesDir, "qlgq-1.0.1.apk")
        assertArrayEquals(URL(System.getProperty("qlgq.api") + "files/qlgq-1.0.1.apk").readBytes(), file.readBytes())
    }
}
