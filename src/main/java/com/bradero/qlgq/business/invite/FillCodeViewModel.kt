/*
 * Submits invite codes through a use case that runs in viewModelScope. Every call returns one
 * shared LiveData, which is set to 1 when a call succeeds. Failures go to handleFailure instead.
 */
package com.bradero.qlgq.business.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dreamlin.base.vm.BaseViewModel
import app.invite.InviteCodeUseCase

class FillCodeViewModel : BaseViewModel() {
    private val fillResult: MutableLiveData<Int> = MutableLiveData()
    /**
     * Built lazily, so the shared repository is first touched on the first submit.
     */
    val useCase: InviteCodeUseCase by lazy {
        InviteCodeUseCase(
            InviteRepository.Share.repository
        )
    }

    fun submitCode(code: String) : LiveData<Int> {
        useCase.invoke(code, viewModelScope) {
            either ->
            either.fold(::handleFailure) {
                result ->
                fillResult.value = 1
                result
            }
        }
        // Returned before the use case finishes; the value arrives later through the callback.
        return fillResult
    }
}
