package com.bradero.qlgq.helper.ad.report

import com.dreamlin.data_core.model.BaseEntity
import com.bradero.qlgq.entity.AdReward
import com.bradero.qlgq.helper.RetrofitHelper
import wd.b
import app.annotation.f_2
import app.annotation.i_2
import app.annotation.t_2

interface AdApi {

    @f_2("look/ad/video")
    fun requestVideoAd(@i_2("sign") sign: String,
                       @t_2("position") position: Int,
                       @t_2("taskId") taskId: Int?): b<BaseEntity<AdReward>>

    object AdService : AdApi {
        val adApi: AdApi by lazy {
            RetrofitHelper.dataRetrofit.create(AdApi::class.java)
        }

        override fun requestVideoAd(sign: String, position: Int, taskId: Int?): b<BaseEntity<AdReward>> =
            adApi.requestVideoAd(sign, position, taskId)
    }
}
