/*
 * Parcelable permission rule whose Parcel code @Parcelize generates from the two constructor
 * properties, both defaulting to true.
 */
package com.bradero.qlgq.entity

import android.os.Parcelable
import com.dreamlin.data_core.model.BaseBean
import codec.StringDecoder
import kotlinx.parcelize.Parcelize

/**
 * 权限
 * @property force true强制需要，false不需要
 * @property apply true允许申请，false禁止申请
 */
@Parcelize
data class Permission(
    var force: Boolean = true,
    var apply: Boolean = true
) : Parcelable, BaseBean() {
    /**
     * Decoded labels separate force and apply, ending in ')'.
     */
    override fun toString() = "${
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }$force${
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }$apply)"
}
