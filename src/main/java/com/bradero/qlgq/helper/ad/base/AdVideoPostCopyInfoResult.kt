/*
 * Routes an Either result through fold: Left goes to the failure object, Right to the success
 * object.
 */
package com.bradero.qlgq.helper.ad.base

import com.dreamlin.data_core.functional.Either

object AdVideoPostCopyInfoResult : (Either<Exception, Any>) -> Unit {
    override fun invoke(either: Either<Exception, Any>) {
        either.fold(AdVideoPostCopyInfoFailure, AdVideoPostCopyInfoSuccess)
    }
}
