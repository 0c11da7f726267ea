package com.bradero.qlgq.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import y5.SerialAlias

/**
 * 阶梯奖励的配置情况
 */
@Parcelize
data class StepReward(
    @SerialAlias("first_step_reward")
    var firstRange: List<Int> = emptyList(),
    @SerialAlias("first_step_show")
    var firstLimit: Int = 0,
    @SerialAlias("second_step_show")
    var secondLimit: Int = 0,
) : Parcelable
