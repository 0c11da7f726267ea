// Stand-in for ByteDance's short-drama SDK (com.bytedance.sdk.djx): how the drama home is shown.
package com.bytedance.sdk.djx.params

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig

class DJXWidgetDramaHomeParams private constructor(val detailConfig: DJXDramaDetailConfig) {
    var showBackBtn = false
        private set
    var topOffset = 0
        private set
    var homeListener: IDJXDramaHomeListener? = null
        private set

    fun showBackBtn(show: Boolean) = apply { showBackBtn = show }
    fun setTopOffset(offset: Int) = apply { topOffset = offset }
    fun listener(listener: IDJXDramaHomeListener?) = apply { homeListener = listener }

    companion object {
        @JvmStatic
        fun obtain(config: DJXDramaDetailConfig) = DJXWidgetDramaHomeParams(config)
    }
}
