/*
 * Application that publishes itself as App.instance when constructed. In onCreate it observes the
 * process lifecycle with GlobalInstance and registers an AppForegroundTracker that drives
 * HotSplashLauncher. The companion holds process-wide flags. instance is set in init, so it is
 * ready before onCreate, but reading it before any App exists throws.
 */
package com.bradero.qlgq.application

import android.content.pm.ApplicationInfo
import androidx.lifecycle.ProcessLifecycleOwner
import com.dreamlin.base.ui.BaseApplication
import com.bradero.qlgq.global.GlobalInstance
import lifecycle.AppForegroundTracker
import lifecycle.HotSplashLauncher

class App : BaseApplication() {

    var visibleState = 0

    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(GlobalInstance)
        registerActivityLifecycleCallbacks(AppForegroundTracker(HotSplashLauncher))
    }

    fun getMode() = if (launched) 1 else 0

    companion object {
        lateinit var instance: App

        var launched = false

        var initialized = false

        var agreed = false

        val isAdult get() = agreed

        fun isAgreed() = agreed

        fun isSingleStay() = initialized

        /**
         * setSoundEnabled writes initialized, which isSingleStay then returns.
         */
        fun setSoundEnabled(enabled: Boolean) {
            initialized = enabled
        }

        fun isDebug() = instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
