/*
 * One withdrawal record: an amount and its creation time, both null by default.
 */
package com.bradero.qlgq.entity

data class WithdrawRecord(
    var amount: Number? = null,
    var createTime: String? = null
)
