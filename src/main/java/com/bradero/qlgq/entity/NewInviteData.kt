/*
 * Invite summary bean on BaseBean holding amounts, a friend count and Friends entries, defaulting
 * to zero or empty.
 */
package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean
import codec.StringDecoder

data class NewInviteData(
    var amount: Int = 0,
    var friendCount: Int = 0,
    var inviteAmount: Int = 0,
    var prenticeList: List<Friends> = emptyList()
) : BaseBean() {
    /**
     * prenticeList renders via List.toString, calling each Friends entry's toString.
     */
    override fun toString() = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$amount${StringDecoder.decode(byteArrayOf(),
            byteArrayOf())}$friendCount${StringDecoder.decode(byteArrayOf(),
            byteArrayOf())}$inviteAmount${StringDecoder.decode(byteArrayOf(),
            byteArrayOf())}$prenticeList)"

}
