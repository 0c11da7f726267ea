/*
 * Mutable counter with a lastRecord string, starting at zero and empty; unlike its sibling
 * classes, it does not extend BaseBean.
 */
package com.bradero.qlgq.entity

data class CircleRecord(
    var curCount: Int = 0,
    var lastRecord: String = ""
)
