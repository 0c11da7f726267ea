/*
 * Holds app-wide configuration (timeouts, ad display switches and skip counts, and channel,
 * agreement and permission lists) as a Parcelable data bean whose fields stay mutable. adConf
 * chooses the ad ID set: the stored androidAdConf when present, otherwise a fixed test set only in
 * test or no-ad mode per ProConfigs. save hands the whole object to
 * GlobalInstance.configInsertOrUpdateCase for persistence, and toString builds a flat text dump of
 * every field.
 */
package com.bradero.qlgq.entity

import android.os.Parcelable
import com.dreamlin.data_core.model.BaseBean
import com.bradero.qlgq.config.ProConfigs
import com.bradero.qlgq.global.GlobalInstance
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import codec.StringDecoder

/**
 * Parcelize generates parcel writing from the constructor properties, so the lazy testAd is not
 * written.
 */
@Parcelize
data class CommonConfig(
    var hotTime: Long = 150,//默认热启动前台时间是 150
    var splashAdTimeOut: Long = 5200,//默认开屏广告的超时时间
    var marketReview: Boolean = false,//应用商店审核过，默认false
    var insertSkipTimes: Int = 0,
    var showInsertAd: Boolean = true,
    var showStaticAd: Boolean = true,
    var staticSkipTimes: Int = 0,
    var maxAdTimes: Int = 500,
    var videoTimeout: Long = 5000,
    var largeImageSkip: Int = 0,
    var showLargeImage: Boolean = false,
    var channels: ArrayList<String>? = null,
    var agreements: ArrayList<ChannelConf>? = null,
    var ysdk: ArrayList<ChannelConf>? = null,
    var androidAdConf: AndroidAdConf? = null,
    var onlineReport: Boolean = false,
    var newCheckStrategy: ArrayList<ChannelConf>? = null,
    var permissions: ArrayList<PermissionConf>? = null,
    var oaidCert: String? = null,
    var protocolCompany: String? = null
) : BaseBean(), Parcelable {

    /**
     * Built on first access and cached per instance; because it is left out of the parcel, an
     * unparceled copy rebuilds it when first read.
     */
    @IgnoredOnParcel
    val testAd: AndroidAdConf by lazy {
        AndroidAdConf(
            splash = 1001179,
            banner = 1001176,
            staticImage = 1001178,
            largeImage = 1001177,
            insert = 1001175
        )
    }

    /**
     * Example: androidAdConf null with isTestEnv true gives testAd, while both flags false gives
     * null, so callers must handle null; a non-null androidAdConf is returned whatever the flags
     * are.
     */
    fun adConf(): AndroidAdConf? {
        return androidAdConf ?: if (ProConfigs.isTestEnv || ProConfigs.isNoAd) {
            testAd
        } else {
            null
        }
    }

    /**
     * Passes this instance with its current mutable field values, so later edits need another save
     * call to be stored.
     */
    fun save() {
        GlobalInstance.configInsertOrUpdateCase.invoke(this)
    }

    /**
     * Returning 0 declares that the parcel content carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists the fields in constructor order, each value placed after a StringDecoder.decode
     * result, and closes the text with ")".
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + hotTime +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + splashAdTimeOut +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + marketReview +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + insertSkipTimes +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + showInsertAd +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + showStaticAd +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + staticSkipTimes +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + maxAdTimes +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + videoTimeout +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + largeImageSkip +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + showLargeImage +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + channels +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + agreements +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ysdk +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + androidAdConf +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + onlineReport +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + newCheckStrategy +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + permissions +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + oaidCert +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + protocolCompany +
                ")"
    }
}
