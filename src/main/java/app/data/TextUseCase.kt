/*
 * Use case over String params whose execute throws NullPointerException instead of returning.
 */
package app.data

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase

class TextUseCase : UseCase<Unit, String>() {
	override suspend fun execute(params: String): Either<Exception, Unit> {
		throw NullPointerException()
	}
}
