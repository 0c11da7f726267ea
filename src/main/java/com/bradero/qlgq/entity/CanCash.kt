/*
 * Carries two nullable Int amounts, bagCash and goldCash, which default to zero rather than null.
 */
package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean

data class CanCash(
    var bagCash: Int? = 0,
    var goldCash: Int? = 0
) : BaseBean()
