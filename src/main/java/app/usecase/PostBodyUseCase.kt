/*
 * Use case that posts a prebuilt request body through verifiedIdCard and returns the Resp it
 * yields.
 */
package app.usecase

import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.common.repository.CommonRepository
import com.bradero.qlgq.entity.Resp
import okhttp3.RequestBody

class PostBodyUseCase(private val repository: CommonRepository) : UseCase<Resp, RequestBody>() {
    override suspend fun run(params: RequestBody) = repository.verifiedIdCard(params)
}
