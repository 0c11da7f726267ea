/*
 * Success branch of that fold; it ignores the value and does nothing.
 */
package com.bradero.qlgq.helper.ad.base

object AdVideoPostCopyInfoSuccess : (Any) -> Unit {
    override fun invoke(value: Any) {
    }
}
