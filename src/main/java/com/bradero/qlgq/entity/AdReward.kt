/*
 * Models an ad reward payload read by Gson. JSON keys bags and gold fill red and gold, reward also
 * accepts redBag, and saving uses its own name.
 */
package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean
import codec.StringDecoder
import com.google.gson.annotations.SerializedName

data class AdReward(
    @SerializedName("bags")
    var red: Int = 0,
    @SerializedName("gold")
    var gold: Int = 0,
    @SerializedName("reward", alternate = ["redBag"])
    val reward: Int? = 0,
    val saving: Int? = 0,
): BaseBean() {
    /**
     * Each value follows a decoded label, and a null reward or saving prints as null.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + red +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gold +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reward +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + saving + ")"
    }
}
