package com.bradero.qlgq.business.splash

internal class UploadPkgListFailure(private val receiver: SplashViewModel) : Function1<Exception, Unit> {
    override fun invoke(exception: Exception) {
        receiver.onUploadFailed(exception)
    }
}
