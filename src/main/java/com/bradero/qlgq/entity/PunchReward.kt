/*
 * Pairs a nullable reward amount with a non-null target, both defaulting to zero.
 */
package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean

data class PunchReward(
    var reward: Int? = 0,
    var target: Int = 0
) : BaseBean()
