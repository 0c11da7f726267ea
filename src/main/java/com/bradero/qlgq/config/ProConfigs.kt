/*
 * Collects app settings: the BuildInfo version and channel as Int, host lists, and Boolean flags
 * that are each computed from decoded strings on first read and then cached. The no-ad key and
 * time window are fixed when the object loads, and each one picks one of two decoded strings by
 * isTestEnv, so that flag is resolved during initialization.
 */
package com.bradero.qlgq.config

import u6.BuildInfo
import codec.StringDecoder

object ProConfigs {
    // Decoded values whose results are not kept
    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    private val noAdKeys = arrayOf<String>()
    private val testEnvs = arrayOf<String>()

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    val mockHosts = arrayOf<String>()
    val releaseHosts = arrayOf<String>()
    /**
     * The lookup runs once, on the first read of isTestEnv, and later reads return the cached
     * result.
     */
    private val testEnvLazy = lazy { testEnvs.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
    private val adLogLazy = lazy { StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    /**
     * True only when the decoded key appears in noAdKeys, and read through isNoAd.
     */
    private val noAdLazy = lazy { noAdKeys.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
    private val mockVideoLazy = lazy { StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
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

    /**
     * Initializers run in declaration order, so testEnvs already exists when isTestEnv is forced
     * here.
     */
    val noAdKey =
        if (isTestEnv) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val noAdBeginTime =
        if (isTestEnv) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val noAdEndTime =
        if (isTestEnv) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())

}
