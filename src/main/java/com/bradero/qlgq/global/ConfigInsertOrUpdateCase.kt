/*
 * Saves a CommonConfig as Gson JSON in the app's entity table, keyed by the config's class name,
 * so one row per config class is kept. Any exception from the database or serialisation is
 * returned as Left instead of being thrown.
 */
package com.bradero.qlgq.global

import com.dreamlin.data_core.database.CoreDatabase
import com.dreamlin.data_core.database.entity.AppEntities
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.entity.CommonConfig

class ConfigInsertOrUpdateCase :
    UseCase<Unit, CommonConfig>() {
    override suspend fun run(params: CommonConfig): Either<Exception, Unit> {
        return try {
            val dao = CoreDatabase.getDatabase().entitiesDao()
            val key = params.javaClass.name
            val result = dao.query(key)
            // Update the stored config if one exists, otherwise insert it
            if (result != null) {
                // The !! turns a null JSON result into an exception, which the catch below reports
                // as Left.
                val json = GsonHelper.toJson(params)!!
                dao.update(AppEntities(params.javaClass.name, json))
            } else {
                val json = GsonHelper.toJson(params)!!
                dao.insert(AppEntities(params.javaClass.name, json))
            }
            Either.Right(Unit)
        } catch (e: Exception) {
            Either.Left(e)
        }
    }
}
