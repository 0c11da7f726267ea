/*
 * Use case with no input that returns the FakeVideoList pulled by the repository's pullFakeVideo.
 */
package app.usecase

import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.common.repository.CommonRepository
import com.bradero.qlgq.entity.FakeVideoList

class FakeVideoListUseCase(private val repository: CommonRepository) : UseCase<FakeVideoList, Unit>() {
    override suspend fun run(params: Unit) = repository.pullFakeVideo()
}
