/*
 * Use case with no input that loads WithdrawData from the repository's pageData, as either an
 * exception or the data.
 */
package app.withdraw

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.business.withdraw.WithdrawRepository
import com.bradero.qlgq.entity.WithdrawData

class WithdrawPageUseCase(val repository: WithdrawRepository) : UseCase<WithdrawData, Unit>() {
    override suspend fun run(params: Unit): Either<Exception, WithdrawData> = repository.pageData()
}
