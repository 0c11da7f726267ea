/*
 * Handles a failed WeChat bind for SplashViewModel: every error first goes to handleError, then
 * the when picks exactly one outcome and returns its value.
 */
package com.bradero.qlgq.business.splash

import androidx.lifecycle.viewModelScope
import com.dreamlin.data_core.exceptions.ClientException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BindWechatErrorHandler(
    private val viewModel: SplashViewModel,
    private val curRetryCount: Int,
    private val retryCount: Int,
    private val delayMillis: Long,
    private val authCode: String
) : (Exception) -> Any {

    override fun invoke(exception: Exception): Any {
        viewModel.handleError(exception)
        return when {
            // A 401 ClientException is never retried and is handed back as is.
            exception is ClientException && exception.code == 401 -> {
                exception
            }

            // With retryCount 2, calls at 0 and 1 launch bindWechat again after delayMillis with
            // curRetryCount + 1 and return that Job, while at 2 the else sets state 3.
            curRetryCount < retryCount -> {
                viewModel.viewModelScope.launch {
                    delay(delayMillis)
                    viewModel.bindWechat(authCode, retryCount, curRetryCount + 1, delayMillis)
                }
            }

            else -> {
                viewModel.stateDataOf.value = 3
            }
        }
    }
}
