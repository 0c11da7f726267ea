/*
 * Shows a screen for a required app update that lets the user either download the new package or
 * quit the app. Tapping the icon image starts an Aria download of the entity's URL into the app's
 * files directory. Aria then calls the annotated task methods, which update the progress bar and
 * close image on the main dispatcher. When a download completes, the file is handed to
 * ApkInstaller. Tapping the title or the close image ends every app task and kills the process, so
 * the app can't be used without updating.
 */
package com.bradero.qlgq.business.update

import android.app.ActivityManager
import android.os.Process
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.utils.ThreadUtils
import com.dreamlin.utils.Toast
import com.bradero.qlgq.R
import com.bradero.qlgq.databinding.UpgradeMustBinding
import com.bradero.qlgq.entity.VersionCheckEntity
import com.tencent.bugly.crashreport.CrashReport
import app.device.ApkInstaller
import analytics.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import codec.StringDecoder

/**
 * When entity is null, a tap on the icon image starts nothing, and no message text is set.
 */
class OverlayUpdateMust @JvmOverloads constructor(private val entity: VersionCheckEntity? = null) :
    BaseFragment<UpgradeMustBinding>() {

    /**
     * Set true by the start callback and false by the complete, cancel and fail callbacks, so taps
     * during a running download are ignored.
     */
    private var downloading = false
    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.must_title, R.id.close_image -> {
                exitApp()
            }
            R.id.icon_image -> {
                // The close image is disabled before the guards below, so it stays disabled even
                // when no download starts; only the complete, cancel and fail callbacks enable it
                // again.
                requireBinding().closeImage.isEnabled = false
                if (downloading) return
                if (entity == null) return
                val downloadUrl = entity.downloadUrl ?: return
                // The file name is the part of the URL after the last match of the decoded string;
                // when there is no match, lastIndexOf gives -1 and the whole URL is used.
                val filename = downloadUrl.substring(downloadUrl.lastIndexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())) + 1)

                val file = File(requireActivity().filesDir, filename)
                // Drop any stale record of the same download before starting over
                if (Aria.download(this).taskExists(downloadUrl)) {

                    Aria.get(requireActivity()).delRecord(1, file.absolutePath, true)
                }
                Aria.download(this)
                    .load(downloadUrl)
                    .setFilePath(file.absolutePath)
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .create()
            }
        }
    }

    override fun initView() {
        AnalyticsTracker.reportSingle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Registration lets Aria deliver events to the annotated methods of this fragment; it must
        // be paired with the unRegister call in onDestroyView.
        Aria.download(this).register()
        val binding = requireBinding()
        binding.iconImage.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.closeImage.setOnClickListener(this)
        entity?.desc?.let {
            binding.messageText.text = it
        }
    }

    override fun onDestroyView() {
        Aria.download(this).unRegister()
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.upgrade_must

    @Download.onTaskStart
    fun handleTaskStart(task: DownloadTask) {
        // Only react to the download of this update
        if (entity?.downloadUrl != task.key) {
            return
        }
        // Views are touched inside lifecycleScope on Dispatchers.Main, so the updates happen on
        // the main thread and are dropped once the lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            downloading = true
            requireBinding().progressBar.max = 100
            requireBinding().progressBar.progress = 0
            requireBinding().progressBar.visibility = View.VISIBLE
            requireBinding().closeImage.setImageResource(R.drawable.pause)
        }
    }

    @Download.onTaskComplete
    fun handleTaskComplete(task: DownloadTask) {
        if (entity?.downloadUrl != task.key) {
            return
        }
        // A detached fragment has no activity to install from, so the callback stops here.
        if (isDetached) return
        lifecycleScope.launch(Dispatchers.Main) {
            requireBinding().closeImage.isEnabled = true
            requireBinding().closeImage.setImageResource(R.drawable.ic_download_progress)
            downloading = false
            // Only a finished task gets the progress set to 100 and the install started; otherwise
            // just the buttons are reset.
            if (task.isComplete) {
                requireBinding().progressBar.progress = 100
                if (isAdded && !isDetached) {
                    ApkInstaller.install(task.filePath, requireActivity())
                }
            }
        }
    }

    @Download.onTaskRunning
    fun updateProgress(task: DownloadTask) {
        if (entity?.downloadUrl != task.key) {
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            requireBinding().progressBar.max = 100
            // task.percent fills the bar because its maximum is 100.
            requireBinding().progressBar.progress = task.percent
        }
    }

    @Download.onTaskCancel
    fun handleTaskCancel(task: DownloadTask) {
        if (entity?.downloadUrl != task.key) {
            return
        }
        downloading = false
        lifecycleScope.launch(Dispatchers.Main) {
            requireBinding().closeImage.isEnabled = true
            requireBinding().closeImage.setImageResource(R.drawable.ic_download_progress)
            Toast.instance.showObject(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    @Download.onTaskFail
    fun handleTaskFail(task: DownloadTask, e: Exception?) {
        if (entity?.downloadUrl != task.key) {
            return
        }
        // The failure is reported to Bugly together with the current thread before the UI is
        // reset.
        e?.let { CrashReport.postCatchedException(it, ThreadUtils.thread) }
        downloading = false
        lifecycleScope.launch(Dispatchers.Main) {
            requireBinding().closeImage.isEnabled = true
            requireBinding().closeImage.setImageResource(R.drawable.ic_download_progress)
            Toast.instance.showObject(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    // Closes every task of the app and kills its process
    fun exitApp() {
        val activityManager = requireActivity().getSystemService(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) as ActivityManager
        val list = activityManager.appTasks
        // Finishing each app task clears the recents entries before the process is killed.
        for (x in list) x.finishAndRemoveTask()
        activityManager.killBackgroundProcesses(requireActivity().packageName)
        // Killing its own process is the last step, so nothing after it runs.
        Process.killProcess(Process.myPid())
    }
}
