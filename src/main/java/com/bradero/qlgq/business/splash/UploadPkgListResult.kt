/*
 * Splits an upload result Either: the exception side goes to the view model's failure handler, the
 * value side to a no-op.
 */
package com.bradero.qlgq.business.splash

import com.dreamlin.data_core.functional.Either

internal class UploadPkgListResult(private val viewModel: SplashViewModel) : (Either<Exception, Any>) -> Unit {
    override fun invoke(result: Either<Exception, Any>) {
        result.fold(UploadPkgListFailure(viewModel), UploadPkgListSuccess)
    }
}
