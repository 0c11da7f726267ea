/*
 * Turns base URLs into request URLs that carry the entries of Common.headers as query parameters.
 * The getters prefix a decoded path with RetrofitHelper.apiHost, RetrofitHelper.apiUrl or nothing,
 * then pass it to buildQuery, which AppSupport.openWebPage also calls.
 */
package app.helper

import com.dreamlin.data_core.interceptor.Common
import com.bradero.qlgq.helper.RetrofitHelper
import codec.StringDecoder

object RequestSigner {

    // appends every common header as a query parameter
    fun buildQuery(url: String): String {
        var result = url + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        for ((key, value) in Common.headers) {
            result += "$key=$value&"
        }
        // Drops the trailing '&', so headers a=1 and b=2 give the url plus suffix followed by
        // "a=1&b=2"; with no headers, the last character of the url plus suffix is cut instead.
        return result.substring(0, result.length - 1)
    }

    fun getBaseQuery(): String {
        return buildQuery(RetrofitHelper.apiHost + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun getBaseQueryAlt(): String {
        return buildQuery(RetrofitHelper.apiHost + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun getCommonQuery(): String {
        return buildQuery(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun getFileQuery(): String {
        return buildQuery(RetrofitHelper.apiUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun getDownloadQuery(): String {
        return buildQuery(RetrofitHelper.apiUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun getDefaultQuery(): String {
        return buildQuery(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
