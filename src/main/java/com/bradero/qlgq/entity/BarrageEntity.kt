/*
 * Holds one barrage item's text content and image string, both nullable and defaulting to empty.
 */
package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean
import codec.StringDecoder

data class BarrageEntity(
    var content: String? = "",
    var image: String? = ""
) : BaseBean() {
    /**
     * A null content or image prints as null.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + content +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + image + ")"
    }
}
