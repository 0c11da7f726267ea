/*
 * Groups a friend count, a condition text and a nullable friend list.
 */
package com.bradero.qlgq.entity

data class FriendsModel(
        var apprenCount: Int=0,
        var validFriendCondition: String? = null,
        var friendList: ArrayList<FirstFriend>? = null
)
