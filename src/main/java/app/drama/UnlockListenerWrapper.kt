/*
 * Handles DJX unlock events for dramas. Each unlock is confirmed to the SDK at once as an ad
 * unlock that uses the fixed lockSet. The event is then logged and passed to the optional wrapped
 * listener, which gets the same callback objects.
 */
package app.drama

import codec.StringDecoder
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bradero.qlgq.common.utils.LogM

/**
 * lockSet goes straight into every DJXDramaUnlockInfo built in unlockFlowStart.
 */
class UnlockListenerWrapper(
    val lockSet: Int,
    val unlockListener: IDJXDramaUnlockListener?
) : IDJXDramaUnlockListener {

    override fun showCustomAd(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.CustomAdCallback
    ) {
        // The base showCustomAd runs first, then the wrapped listener gets the same callback.
        super.showCustomAd(drama, callback)

        if (unlockListener != null) {
            unlockListener.showCustomAd(drama, callback)
        }
    }

    override fun unlockFlowEnd(
        drama: DJXDrama,
        err: IDJXDramaUnlockListener.UnlockErrorStatus?,
        ext: Map<String, Any>?
    ) {
        LogM.log(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
                    + drama
        )

        if (unlockListener != null) {
            unlockListener.unlockFlowEnd(drama, err, ext)
        }
    }

    override fun unlockFlowStart(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.UnlockCallback,
        ext: Map<String, Any>?
    ) {
        // Built from the drama id, lockSet, the ad method and false. With lockSet 2 and a drama
        // whose id is 7, the info carries 7 and 2.
        val unlockInfo = DJXDramaUnlockInfo(
            drama.id, lockSet, DJXDramaUnlockMethod.METHOD_AD, false
        )

        // 这里只告诉 sdk 广告解锁完成无论有没有调用广告
        callback.onConfirm(unlockInfo)

        LogM.log(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
                    + drama
        )

        // The wrapped listener is called after onConfirm, so the callback it receives has already
        // been confirmed.
        if (unlockListener != null) {
            unlockListener.unlockFlowStart(drama, callback, ext)
        }
    }
}
