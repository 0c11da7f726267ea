/*
 * Failure branch used by AdVideoPostCopyInfoResult; it prints the exception's stack trace and
 * nothing else.
 */
package com.bradero.qlgq.helper.ad.base

object AdVideoPostCopyInfoFailure : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        exception.printStackTrace()
    }
}
