/*
 * Retrofit declarations for account, device and report endpoints on middleRetrofit. MiddleService
 * creates the proxy lazily, once. Each method returns a Call that does nothing until executed.
 */
package com.bradero.qlgq.common.service

import com.dreamlin.data_core.model.BaseEntity
import com.bradero.qlgq.entity.AccessKey
import com.bradero.qlgq.entity.LockResult
import com.bradero.qlgq.entity.User
import com.bradero.qlgq.helper.RetrofitHelper
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @Description: 中台接口（账号、设备、上报）
 */
interface MiddleApi {

    /**
     * code travels in the query string even though the method is POST.
     */
    @POST("user/wechat")
    fun bindWechat(@Query("code") code: String): Call<BaseEntity<AccessKey>>

    @POST("user/register")
    fun register(): Call<BaseEntity<AccessKey>>

    @GET("user/info")
    fun userInfo(): Call<BaseEntity<User>>

    @GET("user/lock")
    fun queryLock(): Call<BaseEntity<LockResult>>

    @POST("user/unregister")
    fun unregister(): Call<BaseEntity<Any>>

    /**
     * Map bodies are serialised by the configured converter, so map keys become the body's field
     * names.
     */
    @POST("device/packages")
    fun uploadPkgList(@Body map: HashMap<String, Any?>): Call<BaseEntity<Any>>

    @POST("device/lbs")
    fun uploadLbs(@Body map: HashMap<String, Any?>): Call<BaseEntity<Boolean>>

    @POST("device/report")
    fun reportDevice(@Body map: HashMap<String, Any?>): Call<BaseEntity<Any>>

    /**
     * report is the only body here whose map values are non-null.
     */
    @POST("security/report")
    fun report(@Body map: HashMap<String, Any>): Call<BaseEntity<Any>>

    object MiddleService {
        val instance: MiddleApi by lazy {
            RetrofitHelper.middleRetrofit.create(MiddleApi::class.java)
        }
    }
}
