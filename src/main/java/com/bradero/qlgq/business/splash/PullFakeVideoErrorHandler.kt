/*
 * Passes a failed fake video pull to handleError without retrying or changing state.
 */
package com.bradero.qlgq.business.splash

class PullFakeVideoErrorHandler(
    private val viewModel: SplashViewModel
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        viewModel.handleError(exception)
    }
}
