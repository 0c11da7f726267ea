package com.bradero.qlgq.entity

class FirstFriend {

    var masterId: Int = 0
    var prenticeId: Int = 0
    var prenticeName: String? = null
    var prenticeImg: String? = null
    var status: Int = 0

    // Stored in units of 1/10000; the getter returns the converted value
    var tributeValue: Float = 0f
        get() = field / 10000f
    var createTime: Long = 0
    var updateTime: Long = 0

    // Stored in units of 1/10000; the getter returns the converted value
    var todayTribute: Float = 0f
        get() = field / 10000f

}
