/*
 * Use case with no input that returns the VersionCheckEntity from the repository's checkVersion.
 */
package app.usecase

import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.common.repository.CommonRepository
import com.bradero.qlgq.entity.VersionCheckEntity

class VersionCheckUseCase(private val repository: CommonRepository) : UseCase<VersionCheckEntity, Unit>() {
    override suspend fun run(params: Unit) = repository.checkVersion()
}
