/*
 * Fetches a stored entity keyed by the request string and deserializes its payload into a User,
 * wrapping the result in Either so that every failure path becomes Left with a ClientException
 * coded 2001.
 */
package com.bradero.qlgq.global

import com.dreamlin.data_core.exceptions.ClientException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.functional.Either.Left
import com.dreamlin.data_core.functional.Either.Right
import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.entity.User
import codec.StringDecoder
import com.dreamlin.data_core.repository.BaseRepository

class UserQueryCase(
    private val dbProvider : BaseRepository,
) : UseCase<User, String>() {

    override suspend fun run(request: String): Either<Exception, User> {
        return try {
            dbProvider.database().entitiesDao().run {
                // A missing row returns Left from the whole run call, leaving the DAO block early.
                val entity = query(request) ?: return Left(ClientException(2001, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                // A null conversion gives the same 2001 error, so callers cannot tell a missing
                // row from an unreadable payload.
                val user = GsonHelper.toEntity(entity.entity, User::class.java) ?: return Left(ClientException(2001, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                Right(user)
            }
        }catch (e: Exception){
            // Any failure is reported as a client error rather than the original exception
            Left(ClientException(2001, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
    }
}
