// Stand-in for ByteDance's short-drama SDK (com.bytedance.sdk.djx): its data types.
package com.bytedance.sdk.djx.model

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener

class DJXDrama(val id: Long, val title: String)

class DJXUser

class DJXOthers

enum class DJXDramaUnlockAdMode { MODE_COMMON, MODE_SPECIFIC }

enum class DJXDramaUnlockMethod { METHOD_AD, METHOD_PAY }

class DJXDramaUnlockInfo(val id: Long, val lockSet: Int, val method: DJXDramaUnlockMethod, val cancel: Boolean)

class DJXDramaDetailConfig private constructor(
    val mode: DJXDramaUnlockAdMode,
    val freeSet: Int,
    val unlockListener: IDJXDramaUnlockListener?
) {
    companion object {
        @JvmStatic
        fun obtain(mode: DJXDramaUnlockAdMode, freeSet: Int, listener: IDJXDramaUnlockListener?) =
            DJXDramaDetailConfig(mode, freeSet, listener)
    }
}
