/*
 * Holds one nullable access key string as a BaseBean, with a custom text form.
 */
package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean
import codec.StringDecoder

data class AccessKey(
    var accessKey: String? = null
) : BaseBean() {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + accessKey + ")"
    }
}
