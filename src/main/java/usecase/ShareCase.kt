/*
 * A use case with no input that returns the share URL from the profile repository's fetchShareUrl.
 */
package usecase

import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.business.profile.ProfileRepository
import com.bradero.qlgq.entity.ShareUrl

class ShareCase(private val repository: ProfileRepository) : UseCase<ShareUrl, Unit>() {
    override suspend fun run(params: Unit) = repository.fetchShareUrl()
}
