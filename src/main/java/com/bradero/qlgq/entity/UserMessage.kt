/*
 * Wraps one UserData, defaulting to a fresh instance, and prints it between decoded text and ")".
 */
package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean
import codec.StringDecoder

data class UserMessage(var userData: UserData? = UserData()) : BaseBean() {


    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userData + ")"
    }


}
