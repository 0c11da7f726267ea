/*
 * Use case that passes a map with non-null values to the repository's report and returns its
 * result.
 */
package app.usecase

import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.common.repository.MiddleRepository

class MiddleRequestUseCase(private val repository: MiddleRepository) : UseCase<Any, HashMap<String, Any>>() {
    override suspend fun run(params: HashMap<String, Any>) = repository.report(params)
}
