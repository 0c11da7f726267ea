/*
 * Hosts the game: a frame with the engine's GL surface and a centred spinner that hideLoading
 * removes. On first creation it starts the hot splash and the real-name check, and onFronted
 * tracks whether the activity is resumed. checkVersion records whether the check was manual and
 * asks the lazily created view model. The model's result observer then shows a forced overlay, an
 * optional overlay or, for manual checks only, a toast.
 */
package org.cocos2dx.javascript

import android.os.Bundle
import android.view.View
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dreamlin.base.ui.NoBindActivity
import com.bradero.qlgq.application.App
import com.bradero.qlgq.business.update.OverlayUpdate
import com.bradero.qlgq.business.update.OverlayUpdateMust
import com.bradero.qlgq.business.update.VersionCheckViewModel
import com.bradero.qlgq.helper.realname.RealNameHelper
import com.dreamlin.utils.Toast
import org.cocos2dx.lib.Cocos2dxGLSurfaceView
import lifecycle.HotSplashLauncher

class AppActivity : NoBindActivity() {

    var onFronted = false

    val tvToast by lazy { TextView(this) }

    private val loading by lazy { ProgressBar(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Although added inside onCreate, the observer still receives this activity's ON_CREATE
        // and so records it as the current game activity.
        lifecycle.addObserver(AppActivityObserver)
        App.launched = true
        setContentView(FrameLayout(this).apply {
            addView(Cocos2dxGLSurfaceView(this@AppActivity))
            addView(loading, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        })
        // A restored activity skips these, so recreation does not start the splash and the
        // real-name query again.
        if (savedInstanceState == null) {
            HotSplashLauncher.start(this)
            RealNameHelper.queryNeedRealName(this)
        }
    }

    override fun onResume() {
        super.onResume()
        onFronted = true
    }

    override fun onPause() {
        super.onPause()
        onFronted = false
    }

    fun hideLoading() {
        loading.visibility = View.GONE
    }

    private var manualCheck = false

    /**
     * Created on the first checkVersion call, so both observers are attached once and tied to this
     * activity's lifecycle.
     */
    private val versionModel by lazy {
        ViewModelProvider(this).get(VersionCheckViewModel::class.java).also { model ->
            model.failureLive.observe(this, ::handleFailure)
            model.versionResult.observe(this) { entity ->
                val current = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty().split('.')
                val offered = entity.version.orEmpty().split('.')
                // Compares dotted versions part by part, reading missing or non-numeric parts as
                // 0, and the first unequal part decides. For example, current 1.2 against offered
                // 1.10.0 gives differences 0, 8, 0, so newer is true. Equal versions have no
                // nonzero part, so newer is false.
                val newer = (0 until maxOf(current.size, offered.size)).map {
                    (offered.getOrNull(it)?.toIntOrNull() ?: 0) - (current.getOrNull(it)?.toIntOrNull() ?: 0)
                }.firstOrNull { it != 0 }?.let { it > 0 } == true
                when {
                    !newer -> if (manualCheck) Toast.instance.showObject("Already the latest version")
                    // A forced update is added straight onto the content view with
                    // commitAllowingStateLoss, so it still goes in after state has been saved.
                    entity.force == 1 -> supportFragmentManager.beginTransaction()
                        .add(android.R.id.content, OverlayUpdateMust(entity), OverlayUpdateMust::class.java.name)
                        .commitAllowingStateLoss()
                    else -> navigateFragment(OverlayUpdate::class.java.name) { OverlayUpdate(entity) }
                }
            }
        }
    }

    fun checkVersion(manual: Boolean) {
        manualCheck = manual
        versionModel.checkVersion()
    }

    companion object {
        var dspModel = ""
    }
}
