/*
 * Use case with no input that calls the repository's unregister and returns its result.
 */
package app.usecase

import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.common.repository.MiddleRepository

class UnregisterUseCase(private val repository: MiddleRepository) : UseCase<Any, Unit>() {
    override suspend fun run(params: Unit) = repository.unregister()
}
