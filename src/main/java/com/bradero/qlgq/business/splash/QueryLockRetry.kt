/*
 * Suspends for delayMillis, then calls queryLock again with the same limit and curRetryCount
 * raised by one.
 */
package com.bradero.qlgq.business.splash

import kotlinx.coroutines.delay

suspend fun retryQueryLock(
    delayMillis: Long,
    viewModel: SplashViewModel,
    retryCount: Int,
    curRetryCount: Int
) {
    delay(delayMillis)
    viewModel.queryLock(retryCount, curRetryCount + 1, delayMillis)
}
