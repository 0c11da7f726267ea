/*
 * Loads a stored entity by key and parses it into a caller-chosen type, returning Either; the
 * function is inline with a reified T so GsonHelper can receive T::class.java.
 */
package app.data

import com.dreamlin.data_core.exceptions.ClientException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.data_core.repository.BaseRepository
import codec.StringDecoder

class AppEntityRepository : BaseRepository {

	suspend inline fun <reified T : Any> query(key: String): Either<Exception, T> {
		try {
			// A missing row, a null parse result and any thrown exception all become Left with
			// code 2001.
			database().entitiesDao().query(key)?.let {
				val entity = GsonHelper.toEntity(it.entity, T::class.java)
				return if (entity == null) Either.Left(
					ClientException(2001,
						StringDecoder.decode(byteArrayOf(), byteArrayOf())
					)
				) else Either.Right(entity)
			}
		} catch (e: Exception) {
			return Either.Left(ClientException(2001, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
		}
		return Either.Left(
			ClientException(2001,
				StringDecoder.decode(byteArrayOf(), byteArrayOf())
			)
		)
	}

}
