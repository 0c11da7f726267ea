package com.bradero.qlgq.business.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dreamlin.base.vm.BaseViewModel
import com.dreamlin.data_core.functional.Either
import com.bradero.qlgq.entity.AccessKey
import com.bradero.qlgq.entity.CommonConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

class SplashViewModel : BaseViewModel() {
    val configDataOf = MutableLiveData<CommonConfig>()
    val stateDataOf = MutableLiveData<Int>()
    val bindKeyDataOf = MutableLiveData<AccessKey>()
    val bindKeyLiveData get() = bindKeyDataOf

    private val configCase by lazy(ConfigCaseFactory)
    private val middleRepository by lazy(MiddleRepositoryFactory)

    fun fetchConfig(retryCount: Int = 3, curRetryCount: Int = 0, delayMillis: Long = 1000) {
        configCase(Unit, viewModelScope) {
            it.fold(GetConfigErrorHandler(this, curRetryCount, retryCount, delayMillis), ConfigSuccessHandler(this))
        }
    }

    fun queryLock(retryCount: Int = 3, curRetryCount: Int = 0, delayMillis: Long = 1000) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { middleRepository.queryLock() }
            if (result is Either.Left) handleError(result.a)
            if (curRetryCount < retryCount) when {
                result is Either.Left -> retryQueryLock(delayMillis, this@SplashViewModel, retryCount, curRetryCount)
                (result as Either.Right).b.locked ->
                    retryQueryLockAfterSuccess(delayMillis, this@SplashViewModel, retryCount, curRetryCount)
            }
        }
    }

    fun uploadPkgList(packages: HashMap<String, Any?>) {
        viewModelScope.launch {
            UploadPkgListResult(this@SplashViewModel)(withContext(Dispatchers.IO) { middleRepository.uploadPkgList(packages) })
        }
    }

    fun onUploadFailed(exception: Exception) = handleError(exception)
}
