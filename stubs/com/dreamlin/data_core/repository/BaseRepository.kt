// Stand-in for the maker's base library (com.dreamlin data_core): runs a Retrofit call and unwraps the server's envelope.
package com.dreamlin.data_core.repository

import com.dreamlin.data_core.database.CoreDatabase
import com.dreamlin.data_core.exceptions.ClientException
import com.dreamlin.data_core.exceptions.NetworkException
import com.dreamlin.data_core.exceptions.ServerException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.model.BaseEntity
import retrofit2.Call
import java.io.IOException

interface BaseRepository {

    fun database(): CoreDatabase = CoreDatabase.getDatabase()

    fun <T, R> request(call: Call<BaseEntity<T>>, transform: (T) -> R, default: T): Either<Exception, R> =
        requestFree(call, { it }, BaseEntity<T>()).let { result ->
            when (result) {
                is Either.Left -> result
                is Either.Right -> if (result.b.code == 0) Either.Right(transform(result.b.data ?: default))
                else Either.Left(ClientException(result.b.code, result.b.message))
            }
        }

    fun <T, R> requestFree(call: Call<T>, transform: (T) -> R, default: T): Either<Exception, R> = try {
        val response = call.execute()
        when {
            response.isSuccessful -> Either.Right(transform(response.body() ?: default))
            response.code() in 400..499 -> Either.Left(ClientException(response.code(), response.message()))
            else -> Either.Left(ServerException(response.code(), response.message()))
        }
    } catch (e: IOException) {
        Either.Left(NetworkException(e.message))
    } catch (e: RuntimeException) {
        Either.Left(ServerException(message = e.message))
    }
}
