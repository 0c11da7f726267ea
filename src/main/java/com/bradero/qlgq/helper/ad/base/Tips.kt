/*
 * Data holder for a content string, a color string and a newline flag.
 */
package com.bradero.qlgq.helper.ad.base

import com.dreamlin.data_core.model.BaseBean

data class Tips(
    var content: String,
    var color: String,
    var newline: Boolean
) : BaseBean()
