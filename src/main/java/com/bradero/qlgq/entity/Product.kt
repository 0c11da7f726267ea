/*
 * Holds one product record that Gson maps from JSON, with each constructor property tied by
 * @SerializedName to a JSON key of the same name. Every parameter has a default, so Kotlin
 * generates a no-argument constructor on the JVM, and keys absent from the JSON keep those
 * defaults. Most fields are nullable, so an explicit JSON null still arrives as null. Callers
 * should read them with null checks rather than assume the defaults.
 */
package com.bradero.qlgq.entity

import com.google.gson.annotations.SerializedName
import codec.StringDecoder

data class Product(
    @SerializedName("canCash")
    val canCash: Int? = 0,
    @SerializedName("cash")
    val cash: Int? = 0,
    @SerializedName("cashLimitTimes")
    val cashLimitTimes: Int? = 0,
    @SerializedName("cashLimitType")
    val cashLimitType: Int? = 0,
    @SerializedName("cashSubType")
    val cashSubType: Int? = 0,
    @SerializedName("cashType")
    val cashType: Int? = 0,
    @SerializedName("channel")
    val channel: Int? = 0,
    @SerializedName("createTime")
    val createTime: Long? = 0L,
    @SerializedName("disNum")
    val disNum: Int? = 0,
    @SerializedName("disType")
    val disType: Int? = 0,
    @SerializedName("discount")
    val discount: Int? = 0,
    @SerializedName("gold")
    val gold: Int? = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("payChannel")
    val payChannel: Int? = 0,
    @SerializedName("pkgType")
    val pkgType: String? = "",
    @SerializedName("position")
    val position: Int? = 0,
    @SerializedName("proDesc")
    val proDesc: String? = "",
    @SerializedName("returnGold")
    val returnGold: Int? = 0,
    @SerializedName("taskCount")
    val taskCount: Int? = 0,
    @SerializedName("taskCount2")
    val taskCount2: Int? = 0,
    @SerializedName("taskDesc")
    val taskDesc: String? = "",
    @SerializedName("taskType")
    val taskType: Int? = 0,
    @SerializedName("taskType2")
    val taskType2: Int? = 0,
    @SerializedName("updateTime")
    val updateTime: Long? = 0,
    @SerializedName("valid")
    val valid: Int? = 0,
    var selected: Boolean = false,
) {
    // The field labels are kept encoded and decoded at runtime.
    override fun toString(): String {
        // Replaces the generated data-class toString by joining a decoded label and a value for
        // all 26 properties in declaration order, closed by ")". String concatenation renders null
        // values as "null", so a product parsed with cash as null shows that label followed by
        // null. Every decode runs again on each call. A new property must get its own
        // label-and-value pair here, or it will not appear in the output.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + canCash +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cash +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cashLimitTimes +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cashLimitType +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cashSubType +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cashType +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + channel +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + createTime +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + disNum +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + disType +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + discount +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gold +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + payChannel +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pkgType +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + proDesc +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + returnGold +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskCount +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskCount2 +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskDesc +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskType +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskType2 +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + updateTime +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + valid +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + selected + ")"
    }
}
