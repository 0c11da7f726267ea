/*
 * Use case that loads the invite page data from the repository; it takes Unit, so callers supply
 * no parameters.
 */
package app.invite

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.business.invite.InviteRepository
import com.bradero.qlgq.entity.InviteDataModel

/**
 *邀请数据
 */
class InviteDataUseCase(val repository: InviteRepository) : UseCase<InviteDataModel, Unit>() {

    override suspend fun run(params: Unit): Either<Exception, InviteDataModel> {
        return repository.loadPageData()
    }
}
