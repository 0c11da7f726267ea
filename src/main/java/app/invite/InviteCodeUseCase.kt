/*
 * Use case that binds a master by passing the given string straight to the invite repository and
 * returning its result.
 */
package app.invite

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.business.invite.InviteRepository

/**
 * 绑定师傅
 */
class InviteCodeUseCase(val repository: InviteRepository) : UseCase<Any, String>() {
    override suspend fun run(params: String): Either<Exception, Any> {
        return repository.bindMaster(params)
    }
}
