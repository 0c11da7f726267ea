/*
 * Use case that queries ShowRealName with a map whose values may be null. The map goes through an
 * unchecked cast because the repository takes a map of Any values.
 */
package app.usecase

import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.common.repository.CommonRepository
import com.bradero.qlgq.entity.ShowRealName

class RealNameUseCase(private val repository: CommonRepository) : UseCase<ShowRealName, HashMap<String, String?>>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(params: HashMap<String, String?>) =
        repository.queryInfNeedRealName(params as HashMap<String, Any>)
}
