/*
 * Shows an account-deletion screen and runs the deletion when its button is pressed. Presses reach
 * click because initView registers the fragment as their listener. click routes them either to
 * going back or to unregisterCase. The use case's result goes to handleError on failure. On
 * success it goes to a path that logs out, shows a toast and, after a delay, ends every app task
 * and the process. setEasterAgg links two double-tap listeners through the shared lastClickTime
 * field, so the second view opens EasterAggFragment only soon after the first was double-tapped.
 */
package com.bradero.qlgq.business.profile

import android.app.ActivityManager
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import app.usecase.UnregisterUseCase
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.exceptions.ClientException
import com.dreamlin.data_core.exceptions.NetworkException
import com.dreamlin.data_core.exceptions.ServerException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.views.OnDoubleClickListener
import com.dreamlin.extension.showToast
import com.dreamlin.utils.Toast
import com.bradero.qlgq.R
import com.bradero.qlgq.common.extension.launchDelayed
import com.bradero.qlgq.common.repository.MiddleRepository
import com.bradero.qlgq.databinding.FragmentUnregisteredBinding
import com.bradero.qlgq.global.GlobalInstance
import codec.StringDecoder

/**
 * 注销
 */
class UnregisteredFragment @JvmOverloads constructor(qqGroup:String?= null):BaseFragment<FragmentUnregisteredBinding>() {

    /**
     * Built lazily on first access, so the repository is only fetched once an unregister is first
     * requested.
     */
    val unregisterCase by lazy { UnregisterUseCase(MiddleRepository.Share.instance.getRepository()) }

    /**
     * Time in ms of the last double tap on the first view. It stays 0 until then, so before that
     * tap the 3-second check on the second view always fails.
     */
    var lastClickTime = 0L

    override fun click(v: View) {
        super.click(v)
        when(v.id){
            R.id.btn_back, R.id.iv_close -> goBack()
            R.id.btn_unregister -> {
                // Runs in lifecycleScope and hands back an Either: failures go to handleError,
                // successes to the trailing lambda.
                unregisterCase(Unit,lifecycleScope){ result: Either<Exception, Any> ->
                    result.fold(
                        ::handleError
                    ){
                        GlobalInstance.logout()
                        showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // killAllTasks runs only 1000 ms later, after logout and the toast have
                        // already happened.
                        launchDelayed(lifecycleScope,1000){
                            killAllTasks()
                        }
                        // The success branch returns the received value unchanged.
                        it
                    }
                }
            }
        }
    }

    override fun initView() {
        requireBinding().apply {
            // Lets long text in tvContent scroll inside the view.
            tvContent.movementMethod = ScrollingMovementMethod.getInstance()
            titleBar.title.text = getString(R.string.unregistered_title)
            titleBar.btnBack.setOnClickListener(this@UnregisteredFragment)
            btnUnregister.setOnClickListener(this@UnregisteredFragment)
            setEasterAgg(ivQmfun, ivCotter)
            AnalyticsTracker.reportSingle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_unregistered


    /**
     * A ClientException with code 401 goes to onUnauthorized. Other codes, and network or server
     * errors, toast the exception's own message. Null or any other type toasts a fixed decoded
     * message.
     */
    private fun handleError(e: Exception?) {
        when (e) {
                is NetworkException ->
                    Toast.instance.showObject(e.message)

            is ServerException ->
                Toast.instance.showObject(e.message)

                is ClientException -> {
                    if (e.code == 401){
                        onUnauthorized()
                    }else{
                        Toast.instance.showObject(e.message)
                    }
                }

                else -> Toast.instance.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    fun setEasterAgg(qmfun: View, cotter: View) {
        qmfun.setOnTouchListener(OnDoubleClickListener(object : OnDoubleClickListener.DoubleClickCallback {
            override fun onDoubleClick() {
                lastClickTime = System.currentTimeMillis()
            }
        }))

        cotter.setOnTouchListener(OnDoubleClickListener(object : OnDoubleClickListener.DoubleClickCallback {
            override fun onDoubleClick() {
                // Example: first view double-tapped at 10000, second at 12500 gives 2500 < 3000,
                // so the page opens. At 13000 the gap is 3000, which is not less, so nothing
                // happens.
                val currentTime = System.currentTimeMillis()
                // 距离第一个视图被双击不足 3 秒时，打开彩蛋页
                if (currentTime - lastClickTime < 3000) {
                    startFragment(EasterAggFragment::class.java.name, {
                        EasterAggFragment()
                    })
                }
            }
        }))
    }



    /**
     * Acts only if the host activity is a NoBindActivity; otherwise nothing happens.
     */
    fun onUnauthorized() {
        (requireActivity() as? NoBindActivity)?.handleTokenExpired()
    }

    /**
     * The system service is cast to ActivityManager. Every task in appTasks is finished and
     * removed, background processes for this package are killed, and finally the current process
     * is killed, so nothing after that call runs.
     */
    private fun killAllTasks() {
        // 获取 ActivityManager 来管理应用的任务
        val activityManager = context?.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ActivityManager

        // 获取当前应用的所有任务
        val appTasks = activityManager.appTasks
        // 遍历任务列表并结束它们
        for (task in appTasks) {
            task.finishAndRemoveTask()  // 结束任务并从最近任务列表中移除
        }

        // 强制结束应用的后台进程
        activityManager.killBackgroundProcesses(context?.packageName)

        // 主动退出当前进程（确保应用完全退出）
        android.os.Process.killProcess(android.os.Process.myPid())
    }


}
