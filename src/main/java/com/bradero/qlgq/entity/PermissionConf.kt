/*
 * Permission settings for a channel and version, holding location, storage and phone rules;
 * Parcelize can write these nested fields because Permission is Parcelable.
 */
package com.bradero.qlgq.entity

import android.os.Parcelable
import com.dreamlin.data_core.model.BaseBean
import codec.StringDecoder
import kotlinx.parcelize.Parcelize

@Parcelize
data class PermissionConf(
    var channel: String = "",
    var version: String = "",
    var location: Permission = Permission(),
    var storage: Permission = Permission(),
    var phone: Permission = Permission()
) : Parcelable, BaseBean() {
    /**
     * Each nested Permission adds its own toString, so the text ends with phone's ')' followed by
     * another ')'.
     */
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}" + channel + "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}" + version +
        "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$location${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$storage${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$phone)"
    }
}
