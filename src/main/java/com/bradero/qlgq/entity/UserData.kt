/*
 * Carries a user's account summary (amount, restriction flags, profile, invite flag and grade
 * progress) as a bean. Its toString joins decoded label pieces with each field value in
 * declaration order and ends with ")".
 */
package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean
import codec.StringDecoder

/**
 * Here anonymousUser and isRestricted are two independent fields, unlike User, where both JSON
 * names fill one.
 */
data class UserData(
    var amount: Int? = 0,
    var anonymousUser: Boolean = false,
    var isRestricted: Boolean? = false,
    var nickName: String? = null,
    var photoUrl: String? = "",
    var qQCode: String? = "",
    var showInvite: Boolean? = false,
    var userId: Int? = 0,
    var userGrade: Int? = 0,
    var nextGradeVideo: Int? = 0,
    var curVideoNum: Int? = 0,
) : BaseBean() {

    /**
     * Null properties appear as "null" through string concatenation.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + amount +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + anonymousUser +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isRestricted +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + nickName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + photoUrl +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + qQCode +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + showInvite +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userGrade +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + nextGradeVideo +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + curVideoNum +
                ")"
    }


}
