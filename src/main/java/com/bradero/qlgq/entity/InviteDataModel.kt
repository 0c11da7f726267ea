/*
 * Holds invite figures read by Gson; three Float getters divide the stored value by 10000 on every
 * read.
 */
package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean
import com.google.gson.annotations.SerializedName

class InviteDataModel: BaseBean() {

    /**
     * Gson accepts either validCondition or validVideoNum when reading.
     */
    @field:SerializedName(value = "validCondition", alternate = ["validVideoNum"])
    var validCondition: Int = 0
    var maxProfit: Float = 48f
    var validPrenticeDesc: String? = null
    /**
     * A stored 25000 reads back as 2.5, as with yearIncome and discipleTribute.
     */
    var apprenTribute: Float = 0f
        get() = field / 10000f
    /**
     * Java callers see the getter as isInvited().
     */
    @get:JvmName("isInvited")
    var invited: Boolean = false
    var income: Float = 0f
    var yearIncome: Float = 0f
        get() = field / 10000f
    var masterNick: String? = null
    var masterImage: String? = null
    var onceReward: OnceReward? = null
    var newCoopConf: StepReward? = null
    var onceState: Int = 0
    var friendCount: Int = 0
    var friendDiff: Int = 0
    var friendDiffReward: Int = 0
    var amount: Float = 0f
    var discipleTribute: Float = 0f
        get() = field / 10000f
}
