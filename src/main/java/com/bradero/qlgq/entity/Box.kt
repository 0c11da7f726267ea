/*
 * Pairs two Long values, showTime and disapTime, each defaulting to zero.
 */
package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean

data class Box(
    var disapTime: Long = 0,
    var showTime: Long = 0
) : BaseBean()
