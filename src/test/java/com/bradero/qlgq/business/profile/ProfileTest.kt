package com.bradero.qlgq.business.profile

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.bradero.qlgq.entity.User
import com.bradero.qlgq.global.GlobalInstance
import com.dreamlin.data_core.share.CoreMMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var user: User

    @Before
    fun login() {
        Backend.start()
        user = Host.login()
    }

    @Test
    fun profileShowsTheServersUserInfo() {
        val model = ProfileViewModel()
        model.loadUserMessage()
        Host.waitFor { model.qqCode.value != "" }

        assertEquals("user${user.id}", model.nickName.value)
        assertEquals("${user.id}", model.userId.value)
        assertEquals("10001", model.qqCode.value)
    }

    @Test
    fun logoutClearsTokenAndUser() {
        GlobalInstance.logout()
        GlobalInstance.loadUser()

        assertNull(GlobalInstance.authToken)
        assertNull(GlobalInstance.currentUser)
        assertEquals("", CoreMMKV.mmkv.decodeString("", "x"))
    }

    private fun open(): UnregisteredFragment {
        val activity = Host.start()
        activity.navigateFragment(UnregisteredFragment::class.java.name) { UnregisteredFragment() }
        Host.waitFor { activity.supportFragmentManager.findFragmentByTag(UnregisteredFragment::class.java.name)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(UnregisteredFragment::class.java.name) as UnregisteredFragment
    }

    private fun doubleTap(view: View) {
        repeat(2) {
            val now = SystemClock.uptimeMillis() + it * 100
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        }
    }
}
