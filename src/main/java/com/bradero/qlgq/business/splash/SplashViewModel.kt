/*
 * Runs the splash screen's network work: config fetch, lock query, fake video pull, and the
 * account calls. Results reach the activity through the LiveData fields or through handler objects
 * built with this ViewModel. Repository calls run on Dispatchers.IO inside viewModelScope, so they
 * are cancelled when the ViewModel is cleared.
 */
package com.bradero.qlgq.business.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dreamlin.base.vm.BaseViewModel
import com.dreamlin.data_core.functional.Either
import com.bradero.qlgq.entity.AccessKey
import com.bradero.qlgq.entity.CommonConfig
import com.bradero.qlgq.global.GlobalInstance
import com.dreamlin.data_core.share.CoreMMKV
import codec.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel : BaseViewModel() {
    val configDataOf = MutableLiveData<CommonConfig>()
    val stateDataOf = MutableLiveData<Int>()
    val bindKeyDataOf = MutableLiveData<AccessKey>()
    /**
     * Returns the same LiveData object as bindKeyDataOf.
     */
    val bindKeyLiveData get() = bindKeyDataOf

    /**
     * Each is created on first use by its factory, so nothing is built until a matching request
     * starts.
     */
    private val configCase by lazy(ConfigCaseFactory)
    private val middleRepository by lazy(MiddleRepositoryFactory)
    private val fakeVideoCase by lazy(FakeVideoCaseFactory)

    fun fetchConfig(retryCount: Int = 3, curRetryCount: Int = 0, delayMillis: Long = 1000) {
        configCase(Unit, viewModelScope) {
            it.fold(GetConfigErrorHandler(this, curRetryCount, retryCount, delayMillis), ConfigSuccessHandler(this))
        }
    }

    fun pullFakeVideo() = fakeVideoCase(Unit, viewModelScope) { it.fold(PullFakeVideoErrorHandler(this), FakeVideoListHandler) }

    fun queryLock(retryCount: Int = 3, curRetryCount: Int = 0, delayMillis: Long = 1000) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { middleRepository.queryLock() }
            // Every failure goes to handleError, whether or not a retry follows.
            if (result is Either.Left) handleError(result.a)
            // Retries only while curRetryCount is below retryCount. With the defaults 0 and 3 the
            // check passes; at 3 neither branch runs. A success retries only while locked is true.
            // Left is matched first, so the cast sees only non-Left results.
            if (curRetryCount < retryCount) when {
                result is Either.Left -> retryQueryLock(delayMillis, this@SplashViewModel, retryCount, curRetryCount)
                (result as Either.Right).b.locked ->
                    retryQueryLockAfterSuccess(delayMillis, this@SplashViewModel, retryCount, curRetryCount)
            }
        }
    }

    fun uploadPkgList(packages: HashMap<String, Any?>) {
        viewModelScope.launch {
            // The result, success or failure, is handed to an UploadPkgListResult made for this
            // ViewModel.
            UploadPkgListResult(this@SplashViewModel)(withContext(Dispatchers.IO) { middleRepository.uploadPkgList(packages) })
        }
    }

    fun bindWechat(code: String, retryCount: Int = 3, curRetryCount: Int = 0, delayMillis: Long = 1000) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { middleRepository.bindWechat(code) }.fold(
                BindWechatErrorHandler(this@SplashViewModel, curRetryCount, retryCount, delayMillis, code),
                BindWechatSuccessHandler(this@SplashViewModel)
            )
        }
    }

    fun register() {
        viewModelScope.launch {
            // On success the key becomes GlobalInstance.authToken and is stored in MMKV under a
            // key from StringDecoder before refreshUserInfoDefault starts, so the user-info
            // request begins after the token is set.
            withContext(Dispatchers.IO) { middleRepository.register() }.fold(::handleError) {
                GlobalInstance.authToken = it.accessKey
                CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.accessKey)
                refreshUserInfoDefault()
            }
        }
    }

    fun refreshUserInfoDefault() {
        viewModelScope.launch {
            // The fetched user replaces GlobalInstance.currentUser and is also saved through its
            // own save.
            withContext(Dispatchers.IO) { middleRepository.userInfo() }.fold(::handleError) {
                GlobalInstance.currentUser = it
                it.save()
            }
        }
    }

    /** 无待绑定的邀请码 */
    fun bindMasterIfNeed() = Unit

    fun onUploadFailed(exception: Exception) = handleError(exception)
}
