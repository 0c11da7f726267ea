package com.bradero.qlgq.helper.ad.base

object AdVideoPostCopyInfo41 : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        exception.printStackTrace()
    }
}
