/*
 * Use case over a User whose execute, declared to return Either with Unit, throws
 * NullPointerException.
 */
package app.data

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.entity.User

class UserSyncUseCase : UseCase<Unit, User>() {

	override suspend fun execute(params: User): Either<Exception, Unit> {

		throw NullPointerException()
	}
}
