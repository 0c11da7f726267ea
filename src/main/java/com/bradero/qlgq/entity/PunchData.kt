package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean
import serialization.SerialAlias

data class PunchData(
        @SerialAlias("activeDays") val activeDays: Int? = 0,
        @SerialAlias(value="productList",alternate = ["activetList"]) val itemList: List<Item>? = emptyList(),
        @SerialAlias("target") val target: Int? = 0,
        @SerialAlias("todayCount") val todayCount: Int? = 0,
        @SerialAlias("friendsCount") val friendsCount: Int? = 0
): BaseBean()
