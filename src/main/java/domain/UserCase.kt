/*
 * A use case that takes no input and returns the user message from the profile repository's
 * fetchUserMessage.
 */
package domain

import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.business.profile.ProfileRepository
import com.bradero.qlgq.entity.UserMessage

class UserCase(private val repository: ProfileRepository) : UseCase<UserMessage, Unit>() {
    override suspend fun run(params: Unit) = repository.fetchUserMessage()
}
