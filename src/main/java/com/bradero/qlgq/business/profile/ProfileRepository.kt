/*
 * Fetches the share URL and user message, returning each as an Either with the failure on the
 * left. Share lazily builds one Network for the whole process. Network checks connectivity on
 * every call and only then passes a ProfileService call to the inherited request.
 */
package com.bradero.qlgq.business.profile

import com.dreamlin.base.ui.BaseApplication
import com.dreamlin.data_core.exceptions.NetworkException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.NetworkHandler
import com.dreamlin.data_core.repository.BaseRepository
import com.bradero.qlgq.entity.ShareUrl
import com.bradero.qlgq.entity.UserMessage

interface ProfileRepository: BaseRepository {

    fun fetchShareUrl(): Either<Exception, ShareUrl>

    fun fetchUserMessage(): Either<Exception, UserMessage>

    object Share {
        // Kotlin lazy is synchronized by default, so concurrent first callers get the same
        // instance.
        val repository: ProfileRepository by lazy {
            Network()
        }
    }

    class Network : ProfileRepository {

        override fun fetchShareUrl(): Either<Exception, ShareUrl> {
            return when (NetworkHandler.isNetworkAvailable(BaseApplication.context())) {
                true -> request(ProfileService.shareUrl(), { it }, ShareUrl())
                // When offline, no Retrofit call is built and the failure is a NetworkException.
                false -> Either.Left(NetworkException())
            }
        }

        override fun fetchUserMessage(): Either<Exception, UserMessage> {
            return when (NetworkHandler.isNetworkAvailable(BaseApplication.context())) {
                true -> request(ProfileService.userMessage(), { it }, UserMessage(null))
                false -> Either.Left(NetworkException())
            }
        }
    }
}
