package com.bradero.qlgq.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * 阶梯奖励的配置情况
 */
@Parcelize
data class StepReward(
    @SerializedName("first_step_reward")
    var firstRange: List<Int> = emptyList(),
    @SerializedName("first_step_show")
    var firstLimit: Int = 0,
    @SerializedName("second_step_show")
    var secondLimit: Int = 0,
) : Parcelable
