/*
 * Saves the User as Gson JSON in the app's entity table under the user's class name. It updates
 * the row when the query finds one and inserts a new row otherwise. Any exception from the
 * database or serialisation comes back as Left rather than being thrown.
 */
package com.bradero.qlgq.global

import com.dreamlin.data_core.database.CoreDatabase
import com.dreamlin.data_core.database.entity.AppEntities
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.functional.Either.Left
import com.dreamlin.data_core.functional.Either.Right
import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.entity.User

class UserInsertOrUpdateCase : UseCase<Unit, User>() {

    override suspend fun run(user: User): Either<Exception, Unit> {
        return try {
            CoreDatabase.database.entitiesDao().apply {
                val userEntity = query(user.javaClass.name)
                val individual = GsonHelper.toJson(user)
                val entity = AppEntities(user.javaClass.name, individual)
                if (userEntity != null){
                    update(entity)
                } else {
                    insert(entity)
                }
            }
            Right(Unit)
        }catch (error: Exception){
            Left(error)
        }
    }
}
