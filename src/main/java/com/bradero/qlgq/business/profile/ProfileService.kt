/*
 * Implements ProfileApi by forwarding each method to a Retrofit proxy from
 * RetrofitHelper.dataRetrofit, which is created once on first use. Callers receive an unexecuted
 * Call to run themselves.
 */
package com.bradero.qlgq.business.profile

import domain.ProfileApi
import com.dreamlin.data_core.model.BaseEntity
import com.bradero.qlgq.entity.ShareUrl
import com.bradero.qlgq.entity.UserMessage
import com.bradero.qlgq.helper.RetrofitHelper
import retrofit2.Call

object ProfileService: ProfileApi {

    private val profileApi by lazy {
        RetrofitHelper.dataRetrofit.create(ProfileApi::class.java)
    }

    override fun shareUrl(): Call<BaseEntity<ShareUrl>> {
        return profileApi.shareUrl()
    }

    override fun userMessage(): Call<BaseEntity<UserMessage>> {
        return profileApi.userMessage()
    }
}
