/*
 * Implements WithdrawApi by forwarding each method to a Retrofit proxy of the same interface,
 * built from RetrofitHelper.dataRetrofit. The Call objects are returned unchanged, so the caller
 * decides when to run them.
 */
package com.bradero.qlgq.business.withdraw

import app.withdraw.WithdrawApi
import com.dreamlin.data_core.model.BaseEntity
import com.bradero.qlgq.entity.WithdrawData
import com.bradero.qlgq.entity.WithdrawRecord
import com.bradero.qlgq.helper.RetrofitHelper

import retrofit2.Call

object WithdrawService : WithdrawApi {

    /**
     * Built once, on first use, and reused by all three methods.
     */
    private val withdrawApi: WithdrawApi by lazy {
        RetrofitHelper.dataRetrofit.create(WithdrawApi::class.java)
    }

    override fun getCashPage(): Call<BaseEntity<WithdrawData>> {
        return withdrawApi.getCashPage()
    }

    override fun getCashRecord(): Call<BaseEntity<List<WithdrawRecord>>> {
        return withdrawApi.getCashRecord()
    }

    /**
     * The signature and amount are passed through unchanged.
     */
    override fun postWithdraw(signature: String, amount: Int): Call<BaseEntity<Any>> {
        return withdrawApi.postWithdraw(signature, amount)
    }
}
