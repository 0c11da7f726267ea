// Stand-in for the ad SDK's app download callback.
package listener

interface DownloadCallback {
    fun onDownloadUrl(url: String?, name: String?)
    fun onDownloadStart()
    fun onDownloadProgress(curBytes: Long, totalBytes: Long)
    fun onIdle()
    fun onDownloadFailed()
    fun onDownloadFinished()
    fun onInstalled()
}
