/*
 * Declares a Retrofit GET to look/ad/video that sends a sign header plus position and taskId query
 * parameters. AdService implements the same interface by forwarding to a Retrofit proxy.
 */
package com.bradero.qlgq.helper.ad.report

import com.dreamlin.data_core.model.BaseEntity
import com.bradero.qlgq.entity.AdReward
import com.bradero.qlgq.helper.RetrofitHelper
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface AdApi {

    @GET("look/ad/video")
    fun requestVideoAd(@Header("sign") sign: String,
                       @Query("position") position: Int,
                       @Query("taskId") taskId: Int?): Call<BaseEntity<AdReward>>

    object AdService : AdApi {
        // Built from dataRetrofit on first access, then reused for every later call.
        val adApi: AdApi by lazy {
            RetrofitHelper.dataRetrofit.create(AdApi::class.java)
        }

        override fun requestVideoAd(sign: String, position: Int, taskId: Int?): Call<BaseEntity<AdReward>> =
            adApi.requestVideoAd(sign, position, taskId)
    }
}
