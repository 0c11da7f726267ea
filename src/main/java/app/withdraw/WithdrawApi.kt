/*
 * Retrofit endpoints for the withdraw page, the record list and a withdraw request. Each returns a
 * Call of BaseEntity that runs only when executed.
 */
package app.withdraw

import com.dreamlin.data_core.model.BaseEntity
import com.bradero.qlgq.entity.WithdrawData
import com.bradero.qlgq.entity.WithdrawRecord
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface WithdrawApi {

    @GET("withdraw/page")
    fun getCashPage(): Call<BaseEntity<WithdrawData>>

    @GET("withdraw/records")
    fun getCashRecord(): Call<BaseEntity<List<WithdrawRecord>>>

    /**
     * The amount argument is sent as the productId query parameter, with sign as a header.
     */
    @POST("withdraw/apply")
    fun postWithdraw(@Header("sign") sign: String, @Query("productId") amount: Int): Call<BaseEntity<Any>>
}
