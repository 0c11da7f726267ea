/*
 * Exposes the shared app-wide calls (configuration, whether real-name verification is needed, ID
 * card verification, the fake video list and the version check) as Either results backed by
 * CommonApi.CommonService. The Network implementation checks connectivity before each call: when
 * offline it returns Left(NetworkException) and sends nothing, otherwise it passes the service
 * call, an identity mapping and an entity instance to the BaseRepository helpers. Callers reach it
 * through the companion, which delegates to a Network instance.
 */
package com.bradero.qlgq.common.repository

import com.dreamlin.base.ui.BaseApplication
import com.dreamlin.data_core.exceptions.NetworkException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.NetworkHandler
import com.dreamlin.data_core.repository.BaseRepository
import com.bradero.qlgq.common.service.CommonApi
import com.bradero.qlgq.entity.CommonConfig
import com.bradero.qlgq.entity.FakeVideoList
import com.bradero.qlgq.entity.Resp
import com.bradero.qlgq.entity.ShowRealName
import com.bradero.qlgq.entity.VersionCheckEntity
import okhttp3.RequestBody
import codec.StringDecoder

/**
 * @Description: 通用功能Repo
 */
interface CommonRepository : BaseRepository {

    /**
     * The companion delegates every interface method to one Network created when the companion is
     * initialised, so the methods can be called directly on the CommonRepository name.
     */
    companion object Share : CommonRepository by Network() {
        /**
         * A second Network, built on first access; it is a different object from the one Share
         * delegates to.
         */
        val repository: CommonRepository by lazy { Network() }
        /**
         * Returns the companion itself, that is, the delegating object rather than repository.
         */
        val instance get() = Share
        /**
         * Renamed for the JVM because the getter generated for the repository property would
         * otherwise have the same signature getRepository().
         */
        @JvmName("repositoryOf")
        fun getRepository() = repository
    }

    /**
     * 获取公共配置信息
     */
    fun getCommonConfigs(): Either<Exception, CommonConfig>

    /**
     * 是否需要强实名认证
     */
    fun queryInfNeedRealName(map: HashMap<String, Any>): Either<Exception, ShowRealName>

    /**
     * 验证，并传身份证图片
     */
    fun verifiedIdCard(body: RequestBody): Either<Exception, Resp>

    /**
     * 获取假视频列表
     */
    fun pullFakeVideo(): Either<Exception, FakeVideoList>

    /**
     * 检查版本更新
     */
    fun checkVersion(): Either<Exception, VersionCheckEntity>

    class Network : CommonRepository {
        // Connectivity is read on every call using the application context, so the result reflects
        // the network state at call time.
        override fun getCommonConfigs() =
            when (NetworkHandler.isNetworkAvailable(BaseApplication.Companion.context())) {
                true -> request(
                    CommonApi.CommonService.instance.getCommonConfig(),
                    { it },
                    CommonConfig()
                )
                false -> Either.Left(NetworkException())
            }

        override fun queryInfNeedRealName(map: HashMap<String, Any>) =
            when (NetworkHandler.isNetworkAvailable(BaseApplication.Companion.context())) {
                true -> request(
                    CommonApi.CommonService.instance.getRealName(map),
                    { it },
                    ShowRealName(false)
                )
                false -> Either.Left(NetworkException())
            }

        override fun verifiedIdCard(body: RequestBody) =
            when (NetworkHandler.isNetworkAvailable(BaseApplication.Companion.context())) {
                // This is the only method that uses requestFree; postRequestBody receives the body
                // plus a string produced by StringDecoder.
                true -> requestFree(
                    CommonApi.CommonService.instance.postRequestBody(
                        body,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ),
                    { it },
                    Resp("", false)
                )
                false -> Either.Left(NetworkException())
            }

        override fun pullFakeVideo() =
            when (NetworkHandler.isNetworkAvailable(BaseApplication.Companion.context())) {
                true -> request(
                    CommonApi.CommonService.instance.getFakeVideos(),
                    { it },
                    FakeVideoList()
                )
                false -> Either.Left(NetworkException())
            }

        override fun checkVersion() =
            when (NetworkHandler.isNetworkAvailable(BaseApplication.Companion.context())) {
                true -> request(
                    CommonApi.CommonService.instance.checkVersion(),
                    { it },
                    VersionCheckEntity()
                )
                false -> Either.Left(NetworkException())
            }

    }
}
