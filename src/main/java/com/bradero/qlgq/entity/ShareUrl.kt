/*
 * A share link with its text, user details and images; every field is nullable and starts as null.
 */
package com.bradero.qlgq.entity

data class ShareUrl(
    var url: String? = null,

    var content: String? = null,

    var userId: String? = null,

    var nickName: String? = null,

    var userHeadImg: String? = null,

    var bgimage: String? = null
)
