/*
 * Retrofit endpoints for the profile: GET user/message and GET user/share. Each returns a Call
 * that has not yet run, wrapping its data in BaseEntity.
 */
package domain

import com.dreamlin.data_core.model.BaseEntity
import com.bradero.qlgq.entity.ShareUrl
import com.bradero.qlgq.entity.UserMessage
import retrofit2.Call
import retrofit2.http.GET

interface ProfileApi {

    @GET("user/message")
    fun userMessage(): Call<BaseEntity<UserMessage>>

    @GET("user/share")
    fun shareUrl(): Call<BaseEntity<ShareUrl>>
}
