/*
 * Implements InviteApi by forwarding every call to a Retrofit proxy. The proxy is created from
 * RetrofitHelper.dataRetrofit the first time any method runs, so the repository can call this
 * object directly.
 */
package com.bradero.qlgq.business.invite

import com.dreamlin.data_core.model.BaseEntity
import com.bradero.qlgq.entity.InviteDataModel
import com.bradero.qlgq.helper.RetrofitHelper
import app.invite.InviteApi
import retrofit2.Call

object InviteService : InviteApi {

    /**
     * Retrofit generates this implementation from the InviteApi interface annotations.
     */
    private val inviteApi: InviteApi by lazy {
        RetrofitHelper.dataRetrofit.create(InviteApi::class.java)
    }

    fun api(): InviteApi {
        return inviteApi
    }

    override fun getCooperationData(): Call<BaseEntity<InviteDataModel>> =
        api().getCooperationData()

    override fun checkFriendBound(code: String, token: String) =
        api().checkFriendBound(code, token)

    override fun getPrenticeList(pageNum: Int, pageSize: Int, type: Int) =
        api().getPrenticeList(pageNum, pageSize, type)
}
