/*
 * Use case with no input that returns the withdraw records list from listRecord, or the exception
 * on the Left side.
 */
package app.withdraw

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.business.withdraw.WithdrawRepository
import com.bradero.qlgq.entity.WithdrawRecord

class WithdrawRecordsUseCase(val repository: WithdrawRepository) : UseCase<List<WithdrawRecord>, Unit>() {
    override suspend fun run(params: Unit): Either<Exception, List<WithdrawRecord>> = repository.listRecord()
}
