package analytics

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.bradero.qlgq.helper.PermissionsHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler
import org.cocos2dx.javascript.bridge.HIT_PAGE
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

    @Test
    fun hitEventReachesTheAnalyticsSdk() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        PermissionsHelper.sdkInitialized = false
        PermissionsHelper.initSensorsData()
        val tracked = mutableListOf<String>()
        SensorsDataAPI.sharedInstance(RuntimeEnvironment.getApplication()).setTrackEventCallBack { name, _ -> synchronized(tracked) { tracked += name }; true }

        EventHandler.onEvent(HIT_PAGE, "{\"page\":\"home\"}")
        val end = System.currentTimeMillis() + 10_000
        while (synchronized(tracked) { "hitPage" !in tracked } && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        assertTrue(synchronized(tracked) { "hitPage" in tracked })
    }
}
