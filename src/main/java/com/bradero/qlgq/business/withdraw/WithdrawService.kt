package com.bradero.qlgq.business.withdraw

import app.withdraw.WithdrawApi
import com.dreamlin.data_core.model.BaseEntity
import com.bradero.qlgq.entity.WithdrawData
import com.bradero.qlgq.entity.WithdrawRecord
import com.bradero.qlgq.helper.RetrofitHelper

import wd.b

object WithdrawService : WithdrawApi {

    private val withdrawApi: WithdrawApi by lazy {
        RetrofitHelper.dataRetrofit.create(WithdrawApi::class.java)
    }

    override fun getCashPage(): b<BaseEntity<WithdrawData>> {
        return withdrawApi.getCashPage()
    }

    override fun getCashRecord(): b<BaseEntity<List<WithdrawRecord>>> {
        return withdrawApi.getCashRecord()
    }

    override fun postWithdraw(signature: String, amount: Int): b<BaseEntity<Any>> {
        return withdrawApi.postWithdraw(signature, amount)
    }
}
