package com.bradero.qlgq.helper

import com.dreamlin.data_core.helper.NetHelper
import com.bradero.qlgq.config.ProConfigs
import strings.StringDecoder

object RetrofitHelper {

    private val gankRetrofit by lazy {
        NetHelper.newRetrofit(StringDecoder.decryptString(byteArrayOf(), byteArrayOf()))
    }

    val middleRetrofit by lazy {
        NetHelper.newRetrofit(
            if (ProConfigs.isTestEnv) {
                StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            }
        )
    }

    val dataRetrofit by lazy {
        NetHelper.newRetrofit(if (ProConfigs.isTestEnv) {
            StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
        })
    }

    val apiHost = StringDecoder.decryptString(byteArrayOf(), byteArrayOf()) +
            if (StringDecoder.decryptString(byteArrayOf(), byteArrayOf()) == StringDecoder.decryptString(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ) StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            else if (StringDecoder.decryptString(
                    byteArrayOf(),
                    byteArrayOf()
                ) == StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            ) StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            else if (StringDecoder.decryptString(
                    byteArrayOf(),
                    byteArrayOf()
                ) == StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            ) StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            else if (StringDecoder.decryptString(
                    byteArrayOf(),
                    byteArrayOf()
                ) == StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            ) StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            else ""

    val apiUrl = StringDecoder.decryptString(byteArrayOf(), byteArrayOf()) +
            if (StringDecoder.decryptString(byteArrayOf(), byteArrayOf()) == StringDecoder.decryptString(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ) StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            else if (StringDecoder.decryptString(
                    byteArrayOf(),
                    byteArrayOf()
                ) == StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            ) StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            else if (StringDecoder.decryptString(
                    byteArrayOf(),
                    byteArrayOf()
                ) == StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            ) StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            else if (StringDecoder.decryptString(
                    byteArrayOf(),
                    byteArrayOf()
                ) == StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            ) StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            else if (StringDecoder.decryptString(
                    byteArrayOf(),
                    byteArrayOf()
                ) == StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            ) StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            else if (StringDecoder.decryptString(
                    byteArrayOf(),
                    byteArrayOf()
                ) == StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            ) StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            else if (StringDecoder.decryptString(
                    byteArrayOf(),
                    byteArrayOf()
                ) == StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            ) StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            else if (StringDecoder.decryptString(
                    byteArrayOf(),
                    byteArrayOf()
                ) == StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            ) StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
            else StringDecoder.decryptString(byteArrayOf(), byteArrayOf())
}
