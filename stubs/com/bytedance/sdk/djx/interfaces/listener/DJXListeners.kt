// Stand-in for ByteDance's short-drama SDK (com.bytedance.sdk.djx): the drama home and unlock callbacks.
package com.bytedance.sdk.djx.interfaces.listener

import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo

abstract class IDJXDramaHomeListener {
    open fun onItemClick(drama: DJXDrama?, ext: Map<String, Any>?) {}
}

interface IDJXDramaUnlockListener {
    fun showCustomAd(drama: DJXDrama, callback: CustomAdCallback) {}
    fun unlockFlowEnd(drama: DJXDrama, err: UnlockErrorStatus?, ext: Map<String, Any>?)
    fun unlockFlowStart(drama: DJXDrama, callback: UnlockCallback, ext: Map<String, Any>?)

    interface CustomAdCallback

    interface UnlockCallback {
        fun onConfirm(info: DJXDramaUnlockInfo)
    }

    enum class UnlockErrorStatus { END_AD_ERROR, END_CANCEL }
}
