// Stand-in for the ad SDK's ad event callback.
package listener

import android.view.View

interface AdEventListener {
    fun onADStatusChanged()
    fun onAdEvent()
    fun onAdShow()
    fun onAdClick(view: View?)
    fun onAdClose()
    fun onAdSkip()
    fun onRenderFail()
}
