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
import com.bradero.qlgq.business.update.VersionCheckViewModel
import org.cocos2dx.lib.Cocos2dxGLSurfaceView

class AppActivity : NoBindActivity() {

    var onFronted = false

    val tvToast by lazy { TextView(this) }

    private val loading by lazy { ProgressBar(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(AppActivityObserver)
        App.launched = true
        setContentView(FrameLayout(this).apply {
            addView(Cocos2dxGLSurfaceView(this@AppActivity))
            addView(loading, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        })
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

    fun checkVersion(manual: Boolean) {
        val model = ViewModelProvider(this).get(VersionCheckViewModel::class.java)
        model.versionCase.value(Unit, lifecycleScope, VersionCheckViewModel.CheckVersionCallback(model))
    }

    companion object {
        var dspModel = ""
    }
}
