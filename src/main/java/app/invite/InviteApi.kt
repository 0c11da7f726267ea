/*
 * Declares the Retrofit endpoints for checking a friend binding, paging the friend list and
 * loading cooperation data. Each endpoint returns a Call wrapping a BaseEntity. A companion
 * property also forces the nested Holder object to initialize when the companion is first set up.
 */
package app.invite

import com.dreamlin.data_core.model.BaseEntity
import com.bradero.qlgq.entity.FriendsModel
import com.bradero.qlgq.entity.InviteDataModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import codec.StringDecoder

interface InviteApi {

    companion object {
        /**
         * Evaluated once, when the companion is first initialized; begin() runs its decoder calls,
         * then touches Holder so that Holder's init block runs as well.
         */
        val begin = begin()
        private fun begin(): Boolean {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // 触发 Holder 初始化
            val hello = Holder
            return true
        }
    }

    /**
     * Its init block runs once, on first access, which begin() forces.
     */
    object Holder {
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * The sign value goes out as a request header, while masterId is a query parameter.
     */
    @GET("friend/bound")
    fun checkFriendBound(@Query("masterId") invite: String,
                         @Header("sign") sign: String): Call<BaseEntity<Any>>

    /**
     * Paging is by pageIndex and pageSize; status is sent as given.
     */
    @GET("friend/myPrenticeList")
    fun getPrenticeList(@Query("pageIndex") index: Int,
                        @Query("pageSize") pageSize: Int,
                        @Query("status") status: Int): Call<BaseEntity<FriendsModel>>

    /**
     * Takes no parameters.
     */
    @GET("cooperation/data")
    fun getCooperationData(): Call<BaseEntity<InviteDataModel>>
}
