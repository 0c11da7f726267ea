/*
 * Wraps the ad repository's video report call as a suspend use case that takes the repository's
 * video parameters and yields either an exception or an ad reward.
 */
package adreward

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.bradero.qlgq.entity.AdReward
import com.bradero.qlgq.helper.ad.report.AdRepository

class RewardUseCase(private val repository: AdRepository) :
    UseCase<AdReward, AdRepository.VideoParams>() {

    override suspend fun run(params: AdRepository.VideoParams): Either<Exception, AdReward> {
        return repository.videoReport(params)
    }
}
