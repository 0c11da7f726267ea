/*
 * Account, device and report calls behind one repository. The Share companion delegates every
 * method to a single Network created when the companion loads, and instance and getRepository both
 * return Share. When offline, each Network method returns Left(NetworkException) without calling
 * the service. Otherwise it passes the service Call, an identity mapper and a default value to the
 * inherited request.
 */
package com.bradero.qlgq.common.repository

import com.dreamlin.base.ui.BaseApplication
import com.dreamlin.data_core.exceptions.NetworkException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.NetworkHandler
import com.dreamlin.data_core.repository.BaseRepository
import com.bradero.qlgq.common.service.MiddleApi.MiddleService
import com.bradero.qlgq.entity.AccessKey
import com.bradero.qlgq.entity.LockResult
import com.bradero.qlgq.entity.User

/**
 * @Description: 中台Repo（账号、设备、上报）
 */
interface MiddleRepository : BaseRepository {

    companion object Share : MiddleRepository by Network() {
        val instance get() = Share

        fun getRepository(): MiddleRepository = Share
    }

    /** 微信授权码换取 accessKey */
    fun bindWechat(code: String): Either<Exception, AccessKey>

    /** 注册匿名账号 */
    fun register(): Either<Exception, AccessKey>

    fun userInfo(): Either<Exception, User>

    fun queryLock(): Either<Exception, LockResult>

    /** 注销账号 */
    fun unregister(): Either<Exception, Any>

    fun uploadPkgList(map: HashMap<String, Any?>): Either<Exception, Any>

    fun uploadLbs(map: HashMap<String, Any?>): Either<Exception, Boolean>

    fun reportDevice(map: HashMap<String, Any?>): Either<Exception, Any>

    fun report(map: HashMap<String, Any>): Either<Exception, Any>

    class Network : MiddleRepository {
        // The check runs on each call rather than being cached, and before block runs, so no Call
        // is even created while offline.
        private fun <T> online(block: () -> Either<Exception, T>): Either<Exception, T> =
            when (NetworkHandler.isNetworkAvailable(BaseApplication.context())) {
                true -> block()
                false -> Either.Left(NetworkException())
            }

        override fun bindWechat(code: String) =
            online { request(MiddleService.instance.bindWechat(code), { it }, AccessKey()) }

        override fun register() =
            online { request(MiddleService.instance.register(), { it }, AccessKey()) }

        override fun userInfo() =
            online { request(MiddleService.instance.userInfo(), { it }, User()) }

        override fun queryLock() =
            online { request(MiddleService.instance.queryLock(), { it }, LockResult()) }

        override fun unregister() =
            online { request(MiddleService.instance.unregister(), { it }, Any()) }

        override fun uploadPkgList(map: HashMap<String, Any?>) =
            online { request(MiddleService.instance.uploadPkgList(map), { it }, Any()) }

        // uploadLbs is the one call whose default is false, matching its Boolean result type.
        override fun uploadLbs(map: HashMap<String, Any?>) =
            online { request(MiddleService.instance.uploadLbs(map), { it }, false) }

        override fun reportDevice(map: HashMap<String, Any?>) =
            online { request(MiddleService.instance.reportDevice(map), { it }, Any()) }

        // report alone takes a map with non-null values, matching MiddleApi.report.
        override fun report(map: HashMap<String, Any>) =
            online { request(MiddleService.instance.report(map), { it }, Any()) }
    }
}
