/*
 * Holds a user's punch-in progress: active days, target, today's count, friend count and a list of
 * items.
 */
package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Gson fills itemList from either productList or activetList; every field is nullable and defaults
 * to zero or an empty list.
 */
data class PunchData(
        @SerializedName("activeDays") val activeDays: Int? = 0,
        @SerializedName(value="productList",alternate = ["activetList"]) val itemList: List<Item>? = emptyList(),
        @SerializedName("target") val target: Int? = 0,
        @SerializedName("todayCount") val todayCount: Int? = 0,
        @SerializedName("friendsCount") val friendsCount: Int? = 0
): BaseBean()
