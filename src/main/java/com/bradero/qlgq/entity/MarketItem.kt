/*
 * Carries one market post with its author, text, images, price and counters, and can be passed
 * between Android components as a Parcelable or through Java serialization. Its equality, hash and
 * text form are written by hand over all thirteen properties, so a new property is left out of
 * them until it is added to each.
 */
package com.bradero.qlgq.entity

import android.os.Parcelable
import com.dreamlin.data_core.model.BaseBean
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import codec.StringDecoder

/**
 * Parcelize builds the parcel code from the primary constructor only, so a property declared in
 * the class body would not survive a trip through a Parcel.
 */
@Parcelize
data class MarketItem(
    var comment_num: Int = 0,
    var creattime: Long = 0,
    var content: String = "",
    var follow: Int = 0,
    var id: Int = 0,
    var is_buy: Int = 0,
    var like_num: Int = 0,
    var nick_name: String = "",
    var pic: String = "",
    var pics: List<String> = listOf(),
    var price: String = "",
    var title: String = "",
    var user_id: Int = 0,

) : BaseBean(), Parcelable, Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketItem) return false

        if (comment_num != other.comment_num) return false
        if (creattime != other.creattime) return false
        if (content != other.content) return false
        if (follow != other.follow) return false
        if (id != other.id) return false
        if (is_buy != other.is_buy) return false
        if (like_num != other.like_num) return false
        if (nick_name != other.nick_name) return false
        if (pic != other.pic) return false
        // List equality compares the pics entries element by element in order, so the same entries
        // in another order make two posts unequal.
        if (pics != other.pics) return false
        if (price != other.price) return false
        if (title != other.title) return false
        if (user_id != other.user_id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = comment_num
        // Long.hashCode folds the high and low 32 bits together, because the Int result cannot
        // hold the full Long value.
        result = 31 * result + creattime.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + follow
        result = 31 * result + id
        result = 31 * result + is_buy
        result = 31 * result + like_num
        result = 31 * result + nick_name.hashCode()
        result = 31 * result + pic.hashCode()
        // The list hash depends on its elements in order, which matches the ordered comparison in
        // equals.
        result = 31 * result + pics.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + user_id
        return result
    }

    /**
     * Each label is decoded again on every call, so building this string costs thirteen decode
     * calls.
     */
    override fun toString(): String {
        // Field labels are stored encoded and decoded at runtime
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + comment_num +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + creattime +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + content +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + follow +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + is_buy +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + like_num +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + nick_name +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pic +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pics +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + price +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + title +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + user_id +
                ")"
    }

}
