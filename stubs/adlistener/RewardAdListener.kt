// Stand-in for the ad SDK's rewarded video callback.
package adlistener

import android.view.View

interface RewardAdListener {
    fun onAdStart()
    fun onAdEnd()
    fun onAdProgress(current: Long, total: Long)
    fun onAdClick(view: View?)
    fun onVideoComplete()
    fun onAdClose()
    fun onAdShow()
    fun onDownloadFinished()
    fun onInstalled()
    fun onReward()
}
