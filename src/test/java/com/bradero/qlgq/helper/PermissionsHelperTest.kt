/*
 * Checks how `PermissionsHelper` and the game-bridge events turn permissions, location and device
 * data into game replies and backend uploads. The location reading comes from the `qlgq.location`
 * property. The private `waitFor` advances both wall time and the main looper, so network threads
 * and main-thread posts both make progress. `uploaded` reads the backend's upload log under the
 * server's lock. Each test then asserts on the game messages in
 * `Cocos2dxJavascriptJavaBridge.sent` and on the upload paths.
 */
package com.bradero.qlgq.helper

import android.Manifest
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.location.LocationService
import app.device.params.DeviceParams
import com.bradero.qlgq.entity.Permission
import com.bradero.qlgq.entity.PermissionConf
import com.bradero.qlgq.global.GlobalInstance
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler
import org.cocos2dx.javascript.bridge.DEVICE_INFO
import org.cocos2dx.javascript.bridge.ENCRYPT_DATA
import org.cocos2dx.javascript.bridge.HARDWARE_UPDATE
import org.cocos2dx.javascript.bridge.LOCATION_UPDATE
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PermissionsHelperTest {

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        Backend.start()
        // A comma-separated latitude, longitude and city code; 30.5 and 420100 are checked below.
        System.setProperty("qlgq.location", "30.5,114.3,420100")
    }

    private fun game() = Robolectric.buildActivity(AppActivity::class.java).setup().get()

    /**
     * Polls for at most 10 seconds of real time. Each round sleeps 20 ms and then runs 100 ms of
     * looper time.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * The server thread appends to `uploads`, so the read is synchronized on the same object; each
     * entry's first element is the path.
     */
    private fun uploaded(path: String) = synchronized(BackendServer) { BackendServer.uploads.any { it.first == path } }

    @Test
    fun grantedPermissionsStartLocationAndDeviceReporting() {
        // Coarse location is granted before the request, so the helper goes straight to location
        // and device reporting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("", Manifest.permission.ACCESS_COARSE_LOCATION)
        PermissionsHelper.requestPermissions(game())
        waitFor { uploaded("device/report") }

        assertEquals(30.5, LocationService.getLastLatitude(), 0.0)
        assertTrue(uploaded("device/report"))
    }

    @Test
    fun deniedForcedPermissionOpensTheSettings() {
        val activity = game()
        // Location is requested and forced; storage is neither.
        val conf = PermissionConf(location = Permission(true, true), storage = Permission(false, false))
        PermissionsHelper.requestConfiguredPermissions(activity, activity, conf) {}
        val request = shadowOf(activity).nextStartedActivityForResult
        // The request is answered with no grant data, so location stays denied. Because it is
        // forced, the helper moves on to the settings page.
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, null)

        val settings = shadowOf(activity).nextStartedActivityForResult
        // The settings screen is started for a result with request code 34, and a URI whose
        // scheme-specific part is this app's package.
        assertEquals(34, settings.requestCode)
        assertEquals(activity.packageName, settings.intent.data?.schemeSpecificPart)
    }

    @Test
    fun locationReadingBecomesCityCodeSentToTheGameAndUploaded() {
        // A token is set before the game starts, so the location upload is sent as a signed-in
        // user.
        GlobalInstance.authToken = "token"
        game()
        EventHandler.onEvent(LOCATION_UPDATE, "")
        waitFor { uploaded("device/lbs") }

        // The city code from the location property reaches the game as the JSON argument of the
        // reply call.
        assertTrue(Cocos2dxJavascriptJavaBridge.sent.any { it.endsWith("({\"cityCode\":420100})") })
        assertTrue(uploaded("device/lbs"))
    }

    @Test
    fun deviceEventsAnswerTheGameAndReportTheDevice() {
        game()
        EventHandler.onEvent(DEVICE_INFO, "")
        EventHandler.onEvent(ENCRYPT_DATA, "")
        EventHandler.onEvent(HARDWARE_UPDATE, "")
        waitFor { uploaded("device/report") }

        assertTrue(Cocos2dxJavascriptJavaBridge.sent.any { it.startsWith("$DEVICE_INFO({") })
        // the game's height in its 1334-unit design height
        assertTrue(DeviceParams().addScreenHeight().params.values.single() as Int in 1..1334)
        // The encrypted-data reply is one quoted string: digits, a dot, then 32 lowercase hex
        // digits.
        assertTrue(Cocos2dxJavascriptJavaBridge.sent.any { Regex("$ENCRYPT_DATA\\(\"\\d+\\.[0-9a-f]{32}\"\\)").matches(it) })
        assertTrue(uploaded("device/report"))
    }
}
