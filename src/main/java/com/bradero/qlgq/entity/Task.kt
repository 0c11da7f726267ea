/*
 * Holds one task's fields, and parseExtra fills target and count from the JSON text in extra;
 * until it runs, both stay at their default of zero.
 */
package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean
import org.json.JSONException
import org.json.JSONObject
import codec.StringDecoder

data class Task(
    var desc: String? = "",
    var extra: String? = "",
    var rewardMax: Int = 0,
    var rewardMin: Int = 0,
    var state: Int = 0,
    var taskId: Int = 0,
    var taskTimes: Int? = 0,
    var title: String? = "",
    var type: String = "",
    
    // Parsed from extra
    var target: Int = 0,
    var count: Int = 0
) : BaseBean() {
    fun parseExtra() {
        if (extra != null) {
            try {
                val json = JSONObject(extra!!)
                // optInt returns 0 for an absent key, so a missing field resets the value to zero.
                target = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                count = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
