/*
 * Handles a failed config fetch. The error always goes to handleError. A 401 ClientException is
 * returned untouched, a retry is scheduled while under the limit, and state 1 is set once the
 * retries run out.
 */
package com.bradero.qlgq.business.splash

import androidx.lifecycle.viewModelScope
import com.dreamlin.data_core.exceptions.ClientException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GetConfigErrorHandler(
    private val viewModel: SplashViewModel,
    private val curRetryCount: Int,
    private val retryCount: Int,
    private val delayMillis: Long
) : (Exception) -> Any {
    override fun invoke(exception: Exception): Any {
        viewModel.handleError(exception)
        return when {
            exception is ClientException && exception.code == 401 -> {
                exception
            }

            curRetryCount < retryCount -> {
                // The returned value is the launched Job, which waits delayMillis before calling
                // fetchConfig again.
                viewModel.viewModelScope.launch {
                    delay(delayMillis)
                    viewModel.fetchConfig(retryCount, curRetryCount + 1, delayMillis)
                }
            }

            else -> {
                viewModel.stateDataOf.value = 1
            }
        }
    }
}
