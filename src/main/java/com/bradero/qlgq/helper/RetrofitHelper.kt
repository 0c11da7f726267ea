/*
 * Builds the app's Retrofit clients and two address strings from text produced by
 * StringDecoder.decode, handing each base address to NetHelper.newRetrofit. The three Retrofit
 * properties are lazy, so each client is created on first read and then reused; middleRetrofit and
 * dataRetrofit pick their address from ProConfigs.isTestEnv at that moment. apiHost and apiUrl are
 * plain properties, computed once when the object is first initialized, each as a decoded prefix
 * plus the first branch of an equality chain whose condition holds.
 */
package com.bradero.qlgq.helper

import com.dreamlin.data_core.helper.NetHelper
import com.bradero.qlgq.config.ProConfigs
import codec.StringDecoder

object RetrofitHelper {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still create only one
     * client; being private, it can be read only inside this object.
     */
    private val gankRetrofit by lazy {
        NetHelper.newRetrofit(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * ProConfigs.isTestEnv is read only once, on the first access; changing the flag afterwards
     * does not rebuild this client.
     */
    val middleRetrofit by lazy {
        NetHelper.newRetrofit(
            if (ProConfigs.isTestEnv) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        )
    }

    /**
     * Makes the same one-time test or production choice as middleRetrofit, so this client's
     * environment is fixed after its first access.
     */
    val dataRetrofit by lazy {
        NetHelper.newRetrofit(if (ProConfigs.isTestEnv) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        })
    }

    /**
     * The if/else chain is the right operand of +, so the prefix always comes first and exactly
     * one branch is appended; == compares string contents, the conditions are tested top to
     * bottom, and if none holds the literal "" leaves apiHost as the prefix alone.
     */
    val apiHost = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else if (StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else if (StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else if (StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else ""

    /**
     * Built like apiHost but with eight comparisons, and the final else appends another decoded
     * string instead of an empty one, so a decoded suffix is always added.
     */
    val apiUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else if (StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else if (StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else if (StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else if (StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else if (StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else if (StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else if (StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
