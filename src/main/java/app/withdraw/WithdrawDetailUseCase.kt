/*
 * Use case that takes an Int, runs the repository's withdraw with it, and returns either the
 * exception or the result.
 */
package app.withdraw

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.business.withdraw.WithdrawRepository

class WithdrawDetailUseCase(val repository: WithdrawRepository) : UseCase<Any, Int>() {
    override suspend fun run(params: Int): Either<Exception, Any> = repository.withdraw(params)
}
