/*
 * Wraps an optional home listener so each item click runs the base handling, is logged with its
 * drama and extras, and then reaches the wrapped listener if one exists.
 */
package app.drama

import codec.StringDecoder
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bradero.qlgq.common.utils.LogM

class HomeListenerWrapper(val homeListener: IDJXDramaHomeListener?)
    : IDJXDramaHomeListener() {

    override fun onItemClick(drama: DJXDrama?, ext: Map<String, Any>?) {
        super.onItemClick(drama, ext)
        LogM.log(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
                    + drama + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
                    + ext
        )

        if (homeListener != null) {
            homeListener.onItemClick(drama, ext)
        }
    }
}
