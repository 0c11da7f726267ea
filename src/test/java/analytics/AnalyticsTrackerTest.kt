/*
 * A Robolectric test that runs AppActivity's first launch and checks that a game-bridge event
 * reaches the analytics SDK once the permission request is answered. tearDown resets the strategy
 * because AdConfigData is a shared singleton, and later tests would otherwise see strategy 3.
 */
package analytics

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.bradero.qlgq.entity.AndroidAdConf
import com.bradero.qlgq.entity.CommonConfig
import com.bradero.qlgq.global.GlobalInstance
import com.bradero.qlgq.helper.PermissionsHelper
import com.coohua.adsdkgroup.config.AdConfigData
import com.dreamlin.data_core.share.CoreMMKV
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler
import org.cocos2dx.javascript.bridge.HIT_PAGE
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {

    @After
    fun tearDown() {
        AdConfigData.getInstance().strategyId = 0
    }

    // The feed-ad splash (ad strategy 3) asks for the permissions; the analytics SDK starts once they are answered.
    @Test
    fun hitEventReachesTheAnalyticsSdkAfterTheSplashPermissionRequest() {
        // Starts the process lifecycle provider by hand so ProcessLifecycleOwner is set up for
        // this run.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        PermissionsHelper.sdkInitialized = false
        CoreMMKV.mmkv.clearAll() // a first run: no device info cached
        AdConfigData.getInstance().strategyId = 3
        GlobalInstance.commonConfig = CommonConfig(marketReview = true, androidAdConf = AndroidAdConf(splash = 1001179, insert = 1001175))
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // Advances the main looper by 100 ms so the splash can start the permission activity for
        // result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val request = shadowOf(activity).nextStartedActivityForResult
        // The SDK must still be off while the request is unanswered.
        assertFalse(PermissionsHelper.sdkInitialized)

        // Grants exactly the permissions named in the request intent, then delivers the result as
        // if the user had answered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        val tracked = mutableListOf<String>()
        // The callback returns true so events still go out, and the list is locked because the SDK
        // may call it from another thread.
        SensorsDataAPI.sharedInstance(RuntimeEnvironment.getApplication()).setTrackEventCallBack { name, _ -> synchronized(tracked) { tracked += name }; true }
        EventHandler.onEvent(HIT_PAGE, "{\"page\":\"home\"}")
        // Polls for up to 10 seconds, sleeping 20 ms and idling the main looper each round,
        // because the event may arrive asynchronously.
        val end = System.currentTimeMillis() + 10_000
        while (synchronized(tracked) { "hitPage" !in tracked } && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        assertTrue(synchronized(tracked) { "hitPage" in tracked })
    }
}
