/*
 * Defines the withdrawal page, record and withdraw operations, each returning an Either that
 * carries an Exception on the left. Network checks connectivity first and returns a
 * NetworkException without making any request when offline. Otherwise it passes the matching
 * WithdrawService call to the inherited request helper, along with an identity mapping and a
 * fallback object of the result type. Share holds one lazily created Network instance.
 */
package com.bradero.qlgq.business.withdraw

import com.dreamlin.base.ui.BaseApplication
import com.dreamlin.data_core.exceptions.NetworkException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.NetworkHandler
import com.dreamlin.data_core.repository.BaseRepository
import com.bradero.qlgq.entity.WithdrawData
import com.bradero.qlgq.entity.WithdrawRecord

import security.RequestSigner

interface WithdrawRepository : BaseRepository {

    fun pageData(): Either<Exception, WithdrawData>
    fun listRecord(): Either<Exception, List<WithdrawRecord>>

    fun withdraw(amount: Int): Either<Exception, Any>

    class Network : WithdrawRepository {

        override fun pageData(): Either<Exception, WithdrawData> {
            return when (NetworkHandler.isNetworkAvailable(BaseApplication.getContext())) {
                true -> request(WithdrawService.getCashPage(), { it }, WithdrawData())
                false -> Either.Left(NetworkException())
            }
        }

        override fun listRecord(): Either<Exception, List<WithdrawRecord>> {
            return when (NetworkHandler.isNetworkAvailable(BaseApplication.getContext())) {
                true -> request(WithdrawService.getCashRecord(), { it }, emptyList())
                false -> Either.Left(NetworkException())
            }
        }

        override fun withdraw(amount: Int): Either<Exception, Any> {
            return when (NetworkHandler.isNetworkAvailable(BaseApplication.getContext())) {
                true -> request(
                    WithdrawService.postWithdraw(
                        RequestSigner.sign(),
                        amount
                    ),
                    { it }, Any()
                )
                false -> Either.Left(NetworkException())
            }
        }
    }

    object Share {
        /**
         * Created on first access; Kotlin's default lazy is synchronized, so every caller gets the
         * same instance.
         */
        val repository: Network by lazy { Network() }
    }
}
