// Stand-in for the maker's base library (com.dreamlin data_core): headers and query parameters added to every request.
package com.dreamlin.data_core.interceptor

import okhttp3.Interceptor
import okhttp3.Response

object Common : Interceptor {
    @JvmField
    val headers = HashMap<String, String?>()
    val params = HashMap<String, String?>()

    fun getHeaders() = headers

    fun init(app: String, versionCode: Int, channel: Int) {
        headers["app"] = app
        headers["versionCode"] = versionCode.toString()
        headers["channel"] = channel.toString()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url().newBuilder()
        params.forEach { (k, v) -> if (k.isNotEmpty() && v != null) url.addQueryParameter(k, v) }
        val request = chain.request().newBuilder().url(url.build())
        headers.forEach { (k, v) -> if (v != null) request.header(k.ifEmpty { "token" }, v) }
        return chain.proceed(request.build())
    }
}
