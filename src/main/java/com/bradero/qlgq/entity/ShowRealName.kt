package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean

/**
 * 是否展示实名认证的开关实体
 */
data class ShowRealName(
    var isShow: Boolean,
    var adultSymbol: Boolean? = null,
    var isChannelMatch: Boolean = false
) : BaseBean()
