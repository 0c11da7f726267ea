/*
 * Shows an update dialog fragment that downloads a new APK with Aria and installs it once the
 * download is done. getData registers the fragment for Aria events and fills its text from the
 * optional VersionCheckEntity. Tapping the icon starts a download into the app's files directory,
 * keyed by the entity's URL. Annotated callbacks match events to that URL, then drive the progress
 * bar and icon on the main dispatcher. They also set and clear the downloading flag that the click
 * handler checks, and onDestroyView unregisters from Aria.
 */
package com.bradero.qlgq.business.update

import android.view.View
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.utils.ThreadUtils
import com.dreamlin.utils.Toast
import com.bradero.qlgq.R
import com.bradero.qlgq.databinding.UpgradeBinding
import com.bradero.qlgq.entity.VersionCheckEntity
import com.tencent.bugly.crashreport.CrashReport
import codec.StringDecoder
import device.DeviceInstaller
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OverlayUpdate @JvmOverloads constructor(val entity: VersionCheckEntity? = null) :
    BaseFragment<UpgradeBinding>() {

    /**
     * Set true by the start callback and cleared on cancel, failure or completion; while it is
     * set, the click handler does not start another download.
     */
    private var downloading: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.upgrade
    }

    override fun isMatchWidth(): Boolean {
        return false
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.close_image -> dismiss()
            R.id.icon_image -> {
                // Disabled before the checks so repeat taps are ignored; only the cancel, fail and
                // complete callbacks enable it again.
                binding.iconImage.isEnabled = false
                if (downloading) return
                entity ?: return
                val downloadUrl = entity.downloadUrl ?: return
                // Takes the text after the last occurrence of the decoded marker; if the marker is
                // absent, lastIndexOf gives -1, so the substring starts at 0 and the whole URL
                // becomes the name.
                val fileName: String = downloadUrl.substring(
                    downloadUrl.lastIndexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())) + 1
                )
                val file = File(requireActivity().filesDir, fileName)
                // Drop the old record of this download before starting it again
                if (Aria.download(this).taskExists(downloadUrl)) {
                    Aria.get(requireActivity()).delRecord(1, file.absolutePath, true)
                }
                // Aria reports this task's events to the annotated methods below under the key
                // downloadUrl, so each of them compares task.key with it.
                Aria.download(this)
                    .load(downloadUrl)
                    .setFilePath(file.absolutePath)
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .create()
            }
        }
    }

    override fun getData() {
        // Registering makes Aria deliver events to the annotated handlers; it is paired with
        // unRegister in onDestroyView.
        Aria.download(this).register()
        AnalyticsTracker.reportSingle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.closeImage.setOnClickListener(this)
        binding.iconImage.setOnClickListener(this)
        // When the entity or one of its fields is null, the matching text view keeps its layout
        // default.
        if (entity != null && entity.version != null) {
            binding.messageText.text =
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entity.version
        }
        if (entity != null && entity.desc != null) {
            binding.titleText.text = entity.desc
        }
    }

    override fun onDestroyView() {
        Aria.download(this).unRegister()
        super.onDestroyView()
    }

    @Download.onTaskRunning
    fun handleTaskRunning(task: DownloadTask) {
        if (entity?.downloadUrl != task.key) return
        lifecycleScope.launch(Dispatchers.Main) {
            binding.progressBar.max = 100
            // The bar shows task.percent against a fixed max of 100, so 42 percent fills 42 of
            // 100.
            binding.progressBar.progress = task.percent
        }
    }

    @Download.onTaskCancel
    fun handleTaskCancel(task: DownloadTask) {
        if (entity?.downloadUrl != task.key) return
        downloading = false
        lifecycleScope.launch(Dispatchers.Main) {
            binding.iconImage.isEnabled = true
            binding.iconImage.setImageResource(R.drawable.ic_close)
            Toast.instance.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    @Download.onTaskComplete
    fun handleTaskComplete(task: DownloadTask) {
        if (entity?.downloadUrl != task.key) return
        // Stops early once the fragment is detached; isAdded is checked again inside the coroutine
        // because requireActivity throws when the fragment is not attached.
        if (isDetached) return
        lifecycleScope.launch(Dispatchers.Main) {
            binding.iconImage.isEnabled = true
            binding.iconImage.setImageResource(R.drawable.ic_close)
            downloading = false
            // A completion event alone does not start an install: the bar is filled and the APK
            // installed only when the task reports isComplete.
            if (task.isComplete) {
                binding.progressBar.progress = 100
                if (isAdded && !isDetached) {
                    DeviceInstaller.installApk(task.filePath, requireActivity())
                }
            }
        }
    }

    @Download.onTaskFail
    fun handleTaskFail(task: DownloadTask, e: Exception?) {
        if (entity?.downloadUrl != task.key) return
        // An exception, when present, goes to the crash reporter on the shared thread pool; with a
        // null one the handler only resets the UI.
        if (e != null) {
            CrashReport.postCatchedException(e, ThreadUtils.threadPool)
        }
        downloading = false
        lifecycleScope.launch(Dispatchers.Main) {
            binding.iconImage.isEnabled = true
            binding.iconImage.setImageResource(R.drawable.ic_close)
            Toast.instance.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    @Download.onTaskStart
    fun handleTaskStart(task: DownloadTask) {
        if (entity?.downloadUrl != task.key) return
        lifecycleScope.launch(Dispatchers.Main) {
            // The flag turns true only here, inside the main-dispatcher coroutine; until then,
            // repeat taps are blocked only by the disabled icon.
            downloading = true
            binding.progressBar.max = 100
            binding.progressBar.progress = 0
            binding.progressBar.visibility = View.VISIBLE
            binding.iconImage.setImageResource(R.drawable.ic_disables)
        }
    }
}
