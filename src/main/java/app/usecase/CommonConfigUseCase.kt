/*
 * Use case with no input that fetches the shared CommonConfig through the repository's
 * getCommonConfigs.
 */
package app.usecase

import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.common.repository.CommonRepository
import com.bradero.qlgq.entity.CommonConfig

class CommonConfigUseCase(private val repository: CommonRepository) : UseCase<CommonConfig, Unit>() {
    override suspend fun run(params: Unit) = repository.getCommonConfigs()
}
