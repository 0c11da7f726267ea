/*
 * Looks up a stored entity by key in the app database and parses its stored content with
 * GsonHelper into a CommonConfig, returning Right on success and Left with code 2001 otherwise.
 */
package com.bradero.qlgq.global

import com.dreamlin.data_core.exceptions.ClientException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.entity.CommonConfig
import app.data.AppEntityRepository
import codec.StringDecoder

class ConfigQueryCase(val appEntityRepository: AppEntityRepository) :
    UseCase<CommonConfig, String>() {
    override suspend fun run(params: String): Either<Exception, CommonConfig> {
        return try {
            val dao = appEntityRepository.database().entitiesDao()
            // A null row means nothing is stored under this key.
            val entity = dao.query(params)
            if (entity != null) {
                val res = GsonHelper.toEntity(entity.entity, CommonConfig::class.java)
                // A null parse result gets the same code 2001 as a missing row, so callers cannot
                // tell them apart.
                res?.let { Either.Right(it) }
                    ?: Either.Left(ClientException(2001, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            } else {
                Either.Left(ClientException(2001, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
        } catch (e: Exception) {
            // Any exception thrown during the lookup or the parse also ends up as code 2001.
            Either.Left(ClientException(2001, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
    }
}
