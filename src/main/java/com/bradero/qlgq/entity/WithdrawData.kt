/*
 * Withdrawal data: an amount and its product list, both nullable with null defaults.
 */
package com.bradero.qlgq.entity

data class WithdrawData(
    var amount: Number? = null,
    var itemList: List<Product>? = null
)
