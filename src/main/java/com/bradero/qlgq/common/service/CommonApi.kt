/*
 * Retrofit declarations for common config, the real-name query, fake videos and the version check,
 * plus a POST of a raw body to any url. CommonService creates the proxy from dataRetrofit on first
 * access and reuses it afterwards.
 */
package com.bradero.qlgq.common.service

import com.dreamlin.data_core.model.BaseEntity
import com.bradero.qlgq.entity.CommonConfig
import com.bradero.qlgq.entity.FakeVideoList
import com.bradero.qlgq.entity.Resp
import com.bradero.qlgq.entity.ShowRealName
import com.bradero.qlgq.entity.VersionCheckEntity
import com.bradero.qlgq.helper.RetrofitHelper
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * @Description: 通用接口
 */
interface CommonApi {

    @GET("config/common")
    fun getCommonConfig(): Call<BaseEntity<CommonConfig>>

    /**
     * Each map entry becomes its own query parameter.
     */
    @GET("realname/query")
    fun getRealName(@QueryMap map: HashMap<String, Any>): Call<BaseEntity<ShowRealName>>

    @POST
    fun postRequestBody(@Body body: RequestBody, @Url url: String): Call<Resp>

    @GET("video/fake")
    fun getFakeVideos(): Call<BaseEntity<FakeVideoList>>

    @GET("app/version")
    fun checkVersion(): Call<BaseEntity<VersionCheckEntity>>

    object CommonService {
        val instance: CommonApi by lazy {
            RetrofitHelper.dataRetrofit.create(CommonApi::class.java)
        }
    }
}
