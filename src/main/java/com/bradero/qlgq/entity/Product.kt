package com.bradero.qlgq.entity

import serial.SerialAlias
import util.StringDecoder

data class Product(
    @SerialAlias("canCash")
    val canCash: Int? = 0,
    @SerialAlias("cash")
    val cash: Int? = 0,
    @SerialAlias("cashLimitTimes")
    val cashLimitTimes: Int? = 0,
    @SerialAlias("cashLimitType")
    val cashLimitType: Int? = 0,
    @SerialAlias("cashSubType")
    val cashSubType: Int? = 0,
    @SerialAlias("cashType")
    val cashType: Int? = 0,
    @SerialAlias("channel")
    val channel: Int? = 0,
    @SerialAlias("createTime")
    val createTime: Long? = 0L,
    @SerialAlias("disNum")
    val disNum: Int? = 0,
    @SerialAlias("disType")
    val disType: Int? = 0,
    @SerialAlias("discount")
    val discount: Int? = 0,
    @SerialAlias("gold")
    val gold: Int? = 0,
    @SerialAlias("id")
    val id: Int = 0,
    @SerialAlias("payChannel")
    val payChannel: Int? = 0,
    @SerialAlias("pkgType")
    val pkgType: String? = "",
    @SerialAlias("position")
    val position: Int? = 0,
    @SerialAlias("proDesc")
    val proDesc: String? = "",
    @SerialAlias("returnGold")
    val returnGold: Int? = 0,
    @SerialAlias("taskCount")
    val taskCount: Int? = 0,
    @SerialAlias("taskCount2")
    val taskCount2: Int? = 0,
    @SerialAlias("taskDesc")
    val taskDesc: String? = "",
    @SerialAlias("taskType")
    val taskType: Int? = 0,
    @SerialAlias("taskType2")
    val taskType2: Int? = 0,
    @SerialAlias("updateTime")
    val updateTime: Long? = 0,
    @SerialAlias("valid")
    val valid: Int? = 0,
    var selected: Boolean = false,
) {
    // The field labels are kept encoded and decoded at runtime.
    override fun toString(): String {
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
