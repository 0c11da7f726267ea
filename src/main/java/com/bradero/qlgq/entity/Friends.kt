/*
 * Friend record whose integer tribute totals are scaled down by 10000 for display.
 */
package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean

data class Friends(
        var nickName: String = "",
        var image: String? = null,
        var state: Int = 0,
        var tribute: Int = 0,
        var totalTribute: Int = 0,
        var videoCount: Int=0,
        var videoTarget: Int=0,
        var createTime: Long=0
) : BaseBean() {
    /**
     * For example, a tribute of 25000 gives 2.5.
     */
    fun convertUnit() = tribute / 10000f

    /**
     * Same scaling, applied to totalTribute.
     */
    fun convertTotalUnit() = totalTribute / 10000f
}
