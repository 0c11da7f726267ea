/*
 * Runs a version-check use case on the view model's scope and publishes the outcome: a successful
 * check is pushed into versionResult, and an exception goes to the base class's handleFailure.
 * Each checkVersion call builds a new CheckVersionCallback, which folds the Either result into one
 * of two nested handler objects.
 */
package com.bradero.qlgq.business.update

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dreamlin.base.vm.BaseViewModel
import com.dreamlin.data_core.functional.Either
import com.bradero.qlgq.common.repository.CommonRepository
import com.bradero.qlgq.entity.VersionCheckEntity
import app.usecase.VersionCheckUseCase

/**
 * @Description:  版本检测相关ViewModel
 */
class VersionCheckViewModel:BaseViewModel() {
    val versionResult = MutableLiveData<VersionCheckEntity>()

    /**
     * The use case is created on the first checkVersion call, not when the view model is built.
     */
    val versionCase = lazy { VersionCheckUseCase(CommonRepository.Share.getRepository()) }

    fun checkVersion() = versionCase.value(Unit, viewModelScope, CheckVersionCallback(this))

    class CheckVersionCallback(private val model: VersionCheckViewModel) :
        (Either<Exception, VersionCheckEntity>) -> Unit {
        class Success(private val model: VersionCheckViewModel) : (VersionCheckEntity) -> Any {
            override fun invoke(entity: VersionCheckEntity): Any {
                model.versionResult.setValue(entity)
                return entity
            }
        }

        class Failure(private val model: VersionCheckViewModel) : (Exception) -> Unit {
            override fun invoke(exception: Exception) = model.handleFailure(exception)
        }

        override fun invoke(result: Either<Exception, VersionCheckEntity>) {
            // Failure fills the exception slot and Success the entity slot; Success uses setValue,
            // so the result must be delivered on the main thread.
            result.fold(Failure(model), Success(model))
        }
    }

}
