package com.bradero.qlgq.entity

class SecondFriend {
    /**
     * 子孙Id
     */
    var discipleId = 0
    /**
     * 子孙头像
     */
    var discipleImg: String? = null
    /**
     * 子孙名称
     */
    var discipleName: String? = null
    var grandMasterId = 0
    /**
     * 关联时间
     */
    var createTime: Long = 0
    var status = 0
    // Stored in units of 1/10000
    var tributeValue: Float = 0f
        get() = field / 10000.0F
}
