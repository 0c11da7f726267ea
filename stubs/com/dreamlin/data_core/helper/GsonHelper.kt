// Stand-in for the maker's base library (com.dreamlin data_core): JSON to and from objects with Gson.
package com.dreamlin.data_core.helper

import com.google.gson.Gson

object GsonHelper {
    val gson = Gson()

    fun <T> toEntity(json: String?, clazz: Class<T>): T? = gson.fromJson(json, clazz)

    fun toJson(any: Any?): String? = gson.toJson(any)
}
