/*
 * Forwards a failed package-list upload's exception to SplashViewModel.onUploadFailed.
 */
package com.bradero.qlgq.business.splash

internal class UploadPkgListFailure(private val receiver: SplashViewModel) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        receiver.onUploadFailed(exception)
    }
}
