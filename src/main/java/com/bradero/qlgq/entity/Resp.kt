/*
 * A simple reply with a nullable message and success flag; neither has a default.
 */
package com.bradero.qlgq.entity

import com.dreamlin.data_core.model.BaseBean

data class Resp(
    var message: String?,
    var success: Boolean?
) : BaseBean()
