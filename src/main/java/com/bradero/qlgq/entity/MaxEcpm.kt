/*
 * Wraps one integer dmp; toString wraps it in decoded text.
 */
package com.bradero.qlgq.entity

import codec.StringDecoder

data class MaxEcpm(
    var dmp: Int = 0,
) {
    override fun toString() =
        "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$dmp)"
}
