/*
 * Fetches the invite page data, a paged friends list and a master binding through InviteService,
 * each wrapped in an Either. The Left is a NetworkException whenever the device reports no
 * network. Network performs the calls through the inherited request helper, and Share holds one
 * lazily built Network for callers to reuse.
 */
package com.bradero.qlgq.business.invite

import codec.StringDecoder
import com.dreamlin.base.ui.BaseApplication
import com.dreamlin.data_core.exceptions.NetworkException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.NetworkHandler
import com.dreamlin.data_core.repository.BaseRepository
import com.bradero.qlgq.entity.FriendsModel
import com.bradero.qlgq.entity.InviteDataModel
import token.TokenBuilder

/**
 * Each result is an Either whose Left carries the Exception and whose Right carries the parsed
 * model.
 */
interface InviteRepository : BaseRepository {
    fun loadPageData(): Either<Exception, InviteDataModel>

    fun listFirstFriends(params: HashMap<String, Any>): Either<Exception, FriendsModel>

    fun bindMaster(inviteCode: String): Either<Exception, Any>

    class Network : InviteRepository {

        override fun loadPageData(): Either<Exception, InviteDataModel> {
            val networkAvailable = NetworkHandler.isNetworkAvailable(BaseApplication.getContext())
            // When online, this passes the service call to request with an identity mapping and a
            // fresh InviteDataModel. When offline, it returns Left without building any call.
            return when {
                networkAvailable -> request(InviteService.getCooperationData(), { it }, InviteDataModel())
                else -> Either.Left(NetworkException())
            }
        }

        override fun listFirstFriends(params: HashMap<String, Any>): Either<Exception, FriendsModel> {
            // The three paging values are parsed before the network check. A missing entry becomes
            // the text "null", and toInt then throws NumberFormatException here instead of
            // returning a Left.
            val pageNum = params[StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString().toInt()
            val pageSize = params[StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString().toInt()
            val type = params[StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString().toInt()
            val networkAvailable = NetworkHandler.isNetworkAvailable(BaseApplication.getContext())
            return if (networkAvailable) {
                request(
                    InviteService.getPrenticeList(pageNum, pageSize, type),
                    { it },
                    FriendsModel()
                )
            } else {
                Either.Left(NetworkException())
            }
        }

        override fun bindMaster(inviteCode: String): Either<Exception, Any> {
            val networkAvailable = NetworkHandler.isNetworkAvailable(BaseApplication.getContext())
            // The invite code is sent with a token that TokenBuilder builds anew on every call;
            // the Right type is Any, so callers receive no typed payload.
            return when {
                networkAvailable -> request(
                    InviteService.checkFriendBound(inviteCode, TokenBuilder.build()),
                    { it },
                    Any()
                )
                else -> Either.Left(NetworkException())
            }
        }

    }

    object Share {
        /**
         * The lazy delegate builds the single Network on first access, and Kotlin's default lazy
         * is synchronized, so concurrent first reads share one instance.
         */
        val repository by lazy { Network() }
    }
}
