package com.bradero.qlgq.entity

import decoder.StringDecoder

data class MaxEcpm(
    var dmp: Int = 0,
) {
    override fun toString() =
        "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$dmp)"
}
