/*
 * Checks what happens to the ad and drama SDKs when the game activity launches, plus one native ad
 * render and the drama page. `setUp` puts the app in the not-agreed state with a market-review
 * config and no splash ad. It signs in user 7 with a known token and resets the ad SDK's user
 * property. Every launch therefore starts from the same known state.
 */
package com.bradero.qlgq.helper.ad

import adsdk.AdSdk
import adview.NativeAdView
import android.app.Activity
import android.widget.FrameLayout
import com.coohua.adsdkgroup.config.BaseAdRequestConfig
import com.coohua.adsdkgroup.model.CAdData
import com.dreamlin.widget.radius.RadiusImageView
import app.drama.DramaSdk
import com.bytedance.sdk.djx.DJXSdk
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.bradero.qlgq.R
import com.bradero.qlgq.application.App
import com.bradero.qlgq.business.drama.DramaActivity
import com.bradero.qlgq.entity.AndroidAdConf
import com.bradero.qlgq.entity.CommonConfig
import com.bradero.qlgq.entity.User
import com.bradero.qlgq.global.GlobalInstance
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdStartTest {

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        App.agreed = false
        GlobalInstance.commonConfig = CommonConfig(marketReview = true, androidAdConf = AndroidAdConf(splash = null))
        GlobalInstance.currentUser = User(id = 7, wxCode = "wx")
        GlobalInstance.authToken = "token-7"
        // Reset so the non-null check below can only come from this launch.
        AdSdk.getInstance().setUserProperty(null)
    }

    @Test
    fun adSdkStartsWithTheLoggedInUsersToken() {
        Robolectric.buildActivity(AppActivity::class.java).setup()

        // The SDK carries the token set in `setUp` once the game activity is set up.
        assertEquals("token-7", AdSdk.getInstance().currentAuthToken())
        assertNotNull(AdSdk.getInstance().getUserProperty())
    }

    @Test
    fun dramaSdkStartsFromTheTtCallbackWithTheAppsRouter() {
        Robolectric.buildActivity(AppActivity::class.java).setup()

        // The drama SDK reports a successful start, and its config carries the app's own router.
        assertTrue(DJXSdk.isStartSuccess)
        assertTrue(DJXSdk.config?.router is DramaSdk.DramaRouter)
    }

    @Test
    fun aNativeVideoAdReportsItsRenderComplete() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // `render` gets a container that already holds a `RadiusImageView` with the `ad_icon` id.
        val group = FrameLayout(activity).apply { addView(RadiusImageView(activity).apply { id = R.id.ad_icon }) }
        // The material type is overridden to 10001, the value this test renders as a video ad.
        val video = object : CAdData<Any>(BaseAdRequestConfig.Builder().build(), 1002, 1) {
            override fun getMaterialType() = 10001
        }
        var rendered = false
        NativeAdView().apply { onComplete { rendered = true } }.render(video, activity, group)
        // The completion callback runs before `render` returns, since the flag is checked right
        // after.
        assertTrue(rendered)
    }

    @Test
    fun dramaPageShowsTheSdksDramaHomeInItsContainer() {
        val page = Robolectric.buildActivity(DramaActivity::class.java).setup().get()

        // The drama home fragment sits in the `container` view and has built its view.
        assertNotNull(page.supportFragmentManager.findFragmentById(R.id.container)?.view)
    }
}
