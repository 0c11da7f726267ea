/*
 * Holds a nickName and a nullable photoUrl, each defaulting to an empty string.
 */
package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean

data class BarrageModel(
    var nickName: String = "",
    var photoUrl: String? = ""
) : BaseBean()
