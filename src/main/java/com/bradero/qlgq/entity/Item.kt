/*
 * Describes one reward entry that Gson fills from JSON, with equality, hashing and a text form
 * written by hand over all six properties. These overrides replace the ones a data class would
 * generate, so a new property is left out of them until it is added to each.
 */
package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean
import codec.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. The reward
 * property is filled from either a cash or a reward key.
 */
data class Item(
    @field:SerializedName("id")
    val id: Int? = 0,
    @field:SerializedName(value = "cash", alternate = ["reward"])
    val reward: Int? = 0,
    @field:SerializedName("status")
    var status: Int? = 0,
    @field:SerializedName("target")
    val target: Int = 0,
    @field:SerializedName("discount")
    val discount: Int? = 0,
    @field:SerializedName("friendsCount")
    val friendsCount: Int? = 0,
) : BaseBean() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Item) return false

        if (id != other.id) return false
        if (reward != other.reward) return false
        if (status != other.status) return false
        if (target != other.target) return false
        if (discount != other.discount) return false
        if (friendsCount != other.friendsCount) return false

        return true
    }

    /**
     * Null hashes as 0, so id = 1 with target = 0 and every other property null folds through 1,
     * 31, 961, 29791 and 923521 to 28629151. Because status is a var, changing it on an item held
     * in a hash set breaks lookups.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (reward?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + target
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (friendsCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Field labels are stored encoded and decoded at runtime
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reward +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + target +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + discount +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + friendsCount +
                ")"
    }

}
