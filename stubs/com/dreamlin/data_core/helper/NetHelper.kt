// Stand-in for the maker's base library (com.dreamlin data_core): Retrofit with Gson and the common headers;
// an empty base URL means the app's backend, the setting qlgq.api (system property).
package com.dreamlin.data_core.helper

import com.dreamlin.data_core.interceptor.Common
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetHelper {
    private val client by lazy { OkHttpClient.Builder().addInterceptor(Common).build() }

    fun newRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl.ifEmpty { System.getProperty("qlgq.api", "http://127.0.0.1:8737/")!! })
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(GsonHelper.gson))
        .build()
}
