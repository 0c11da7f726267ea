/*
 * Fetches an AdReward for a video ad through AdApi.AdService, wrapping the outcome in Either.
 * Share hands out one lazily created Network instance.
 */
package com.bradero.qlgq.helper.ad.report

import com.dreamlin.base.ui.BaseApplication
import com.dreamlin.data_core.exceptions.NetworkException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.NetworkHandler
import com.dreamlin.data_core.repository.BaseRepository
import com.bradero.qlgq.entity.AdReward

interface AdRepository : BaseRepository {

    fun videoReport(params: VideoParams): Either<Exception, AdReward>

    class Network : AdRepository {
        override fun videoReport(params: VideoParams): Either<Exception, AdReward> =
            if (NetworkHandler.isNetworkAvailable(BaseApplication.getContext()))
                // The identity mapper keeps the response data as is, and a fresh empty AdReward is
                // passed as the third argument.
                request(AdApi.AdService.requestVideoAd(params.sign, params.position, params.taskId), { it }, AdReward())
            else Either.Left(NetworkException())
    }

    object Share {
        val repository by lazy { Network() }
    }

    class VideoParams(
        val sign: String,
        val position: Int,
        val taskId: Int? = null
    )
}
