/*
 * Plain mutable holder for a comment's content, like count, author and liked flag.
 */
package com.bradero.qlgq.entity

class CommentBean {
    /**
     * The getter turns a null backing field into an empty string, so reads never return null even
     * though the type is nullable.
     */
    var content: String? = null
        get() = field ?: ""
    var likeCount = 0//点赞数
    var userBean: VideoBean.UserBean? = null
    var isLiked: Boolean = false
}
