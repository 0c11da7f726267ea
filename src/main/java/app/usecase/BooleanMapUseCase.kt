/*
 * Use case that sends a map of fields to the repository's uploadLbs and yields its Boolean result.
 */
package app.usecase

import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.common.repository.MiddleRepository

class BooleanMapUseCase(private val repository: MiddleRepository) : UseCase<Boolean, HashMap<String, Any?>>() {
    override suspend fun run(params: HashMap<String, Any?>) = repository.uploadLbs(params)
}
