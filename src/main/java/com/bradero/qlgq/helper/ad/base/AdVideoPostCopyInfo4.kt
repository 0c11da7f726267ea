package com.bradero.qlgq.helper.ad.base

import com.dreamlin.data_core.functional.Either

object AdVideoPostCopyInfo4 : (Either<Exception, Any>) -> Unit {
    override fun invoke(either: Either<Exception, Any>) {
        either.fold(AdVideoPostCopyInfo41, AdVideoPostCopyInfo42)
    }
}
