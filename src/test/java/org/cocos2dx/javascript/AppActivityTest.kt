/*
 * Launches the game activity and checks that the `HIDE_LOADING` bridge event hides its loading
 * spinner. The spinner is found as the only `ProgressBar` among the children of the first child of
 * the content view.
 */
package org.cocos2dx.javascript

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import org.cocos2dx.javascript.bridge.EventHandler
import org.cocos2dx.javascript.bridge.HIDE_LOADING
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppActivityTest {

    @Test
    fun hideLoadingEventReachesTheGameHost() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val host = content.getChildAt(0) as ViewGroup
        // `single` fails if there is no progress bar or more than one.
        val loading = (0 until host.childCount).map(host::getChildAt).single { it is ProgressBar }
        assertEquals(View.VISIBLE, loading.visibility)

        EventHandler.onEvent(HIDE_LOADING, "")
        // The hide is posted to the main thread, so the looper must run before the visibility
        // changes.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, loading.visibility)
    }
}
