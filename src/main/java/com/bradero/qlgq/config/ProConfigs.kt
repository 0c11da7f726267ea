package com.bradero.qlgq.config

import u6.BuildInfo
import u6.b

object ProConfigs {
    // Decoded values whose results are not kept
    init {
        b.a(byteArrayOf(), byteArrayOf())
        b.a(byteArrayOf(), byteArrayOf())
        b.a(byteArrayOf(), byteArrayOf())
        b.a(byteArrayOf(), byteArrayOf())
    }

    private val noAdKeys = arrayOf<String>()
    private val testEnvs = arrayOf<String>()

    init {
        b.a(byteArrayOf(), byteArrayOf())
        b.a(byteArrayOf(), byteArrayOf())
        b.a(byteArrayOf(), byteArrayOf())
        b.a(byteArrayOf(), byteArrayOf())
    }

    val mockHosts = arrayOf<String>()
    val releaseHosts = arrayOf<String>()
    private val testEnvLazy = lazy { testEnvs.contains(b.a(byteArrayOf(), byteArrayOf())) }
    private val adLogLazy = lazy { b.a(byteArrayOf(), byteArrayOf()) == b.a(byteArrayOf(), byteArrayOf()) }
    private val noAdLazy = lazy { noAdKeys.contains(b.a(byteArrayOf(), byteArrayOf())) }
    private val mockVideoLazy = lazy { b.a(byteArrayOf(), byteArrayOf()) == b.a(byteArrayOf(), byteArrayOf()) }
    val versionCode: Int = BuildInfo.VERSION_CODE.toInt()
    val channelId: Int = BuildInfo.CHANNEL_ID.toInt()
    val isTestEnv: Boolean
        get() = testEnvLazy.value
    val isAdLog: Boolean
        get() = adLogLazy.value
    val isNoAd: Boolean
        get() = noAdLazy.value
    val isMockVideo: Boolean
        get() = mockVideoLazy.value

    val noAdKey =
        if (isTestEnv) b.a(byteArrayOf(), byteArrayOf()) else b.a(byteArrayOf(), byteArrayOf())
    val noAdBeginTime =
        if (isTestEnv) b.a(byteArrayOf(), byteArrayOf()) else b.a(byteArrayOf(), byteArrayOf())
    val noAdEndTime =
        if (isTestEnv) b.a(byteArrayOf(), byteArrayOf()) else b.a(byteArrayOf(), byteArrayOf())

}
