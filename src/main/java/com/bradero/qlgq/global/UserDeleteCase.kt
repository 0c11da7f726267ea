package com.bradero.qlgq.global

import com.dreamlin.data_core.database.CoreDatabase
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase

/**
 * Deletes database entities matching the given string key and returns Right(Unit), or Left with
 * any caught Exception instead of throwing it.
 */
class UserDeleteCase : UseCase<Unit, String>() {
    override suspend fun run(params: String): Either<Exception, Unit> = try {
        CoreDatabase.getDatabase().entitiesDao().delete(params)
        Either.Right(Unit)
    } catch (e: Exception) {
        Either.Left(e)
    }
}
