package com.bradero.qlgq.helper.ad.base

object AdVideoPostCopyInfo42 : (Any) -> Unit {
    override fun invoke(value: Any) {
    }
}
