/*
 * Immutable pairing of a friend count with its reward; both default to zero.
 */
package com.bradero.qlgq.entity

import codec.StringDecoder

/**
 * 每次邀请好友的奖励
 */
data class OnceReward(
    /**
     * 好友当前数量
     */
    val friendNum: Int = 0,
    /**
     * 奖励数量
     */
    val reward: Int = 0
) {
    /**
     * Text is decoded labels around both values.
     */
    override fun toString() =
        "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$friendNum${
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }$reward)"
}
