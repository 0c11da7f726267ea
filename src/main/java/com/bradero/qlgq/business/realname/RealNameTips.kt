/*
 * Shows a play-time notice and decides whether dismissing it keeps the app running or ends it.
 * onInit picks the text and tipMode from the given tips, or from onlineTime in seconds for
 * non-adults when the companion flag is on. The click handler then pops the notice or calls
 * killApp.
 */
package com.bradero.qlgq.business.realname

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.view.View
import com.dreamlin.base.ui.BaseFragment
import com.bradero.qlgq.R
import com.bradero.qlgq.application.App
import com.bradero.qlgq.databinding.RealNameTipsBinding
import codec.StringDecoder
import kotlin.math.min

class RealNameTips @JvmOverloads constructor(
    private var onlineTime: Long = 0,
    private var tips: String = ""
) : BaseFragment<RealNameTipsBinding>() {
    private var tipMode = 0 // 0-继续游戏,1-退出游戏


    companion object {
        val ONLINE_TIME_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private var enabled: Boolean = false
        fun isEnabled(): Boolean = enabled
    }


    override fun onInit() {
        getBinding().tvBtn.setOnClickListener(this)
        // Non-empty tips take precedence. If tips are empty and the user is adult or the flag is
        // off, neither branch runs and tipMode stays 0.
        when {
            tips.isNotEmpty() -> {
                getBinding().contentText.text = tips
                tipMode = 1
            }
            !App.isAdult && isEnabled() -> {
                // At one hour or more of play, the notice switches to exit mode.
                if (onlineTime >= 3600) {
                    getBinding().contentText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    tipMode = 1
                } else if (onlineTime >= 45 * 60) {
                    // Whole minutes left in the hour. For example, onlineTime 3000 gives (3600 -
                    // 3000) / 60 = 10. The format argument is hours played: 3000 / 3600 ≈ 0.83.
                    val minReminder = ((60 * 60 - min(onlineTime, 60 * 60L)) / 60.0).toLong()
                    val contentText = (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + minReminder +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .format(onlineTime / 3600f)
                    getBinding().contentText.text = contentText
                } else {
                    val contentText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        .format(onlineTime / 3600f)
                    getBinding().contentText.text = contentText
                }
            }
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.real_name_tips
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(ONLINE_TIME_KEY, onlineTime)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            onlineTime = savedInstanceState.getLong(ONLINE_TIME_KEY, 0)

        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.cancel_btn) {
            // In exit mode the click ends the app; otherwise only this notice is removed.
            if (tipMode == 1) {
                killApp()
            } else {
                popBackStack()
            }
        }
    }

    /**
     * The back key always ends the app, whatever tipMode is.
     */
    override fun onBackPressed(): Boolean {
        killApp()
        return true
    }

    /**
     * Does nothing without a context. Otherwise it finishes and removes each app task, asks to
     * kill the package's background processes, and then kills the current process.
     */
    fun killApp() {
        val context: Context? = context
        if (context != null) {
            val activityManager: ActivityManager = context.getSystemService(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) as ActivityManager
            for (task in activityManager.appTasks) {
                task.finishAndRemoveTask()
            }
            activityManager.killBackgroundProcesses(context.packageName)
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }
}
