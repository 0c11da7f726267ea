/*
 * Carries ad settings: integer values for each ad format plus three app id strings. It travels
 * between Android components as a Parcelable and serves as a BaseBean.
 */
package com.bradero.qlgq.entity

import android.os.Parcelable
import com.dreamlin.data_core.model.BaseBean
import kotlinx.parcelize.Parcelize
import codec.StringDecoder

@Parcelize
data class AndroidAdConf(
    var banner: Int? = 0,
    var fixedImage: Int? = 0,
    var fullVideo: Int? = 0,
    var gdtAppId: String? = "",
    var insert: Int? = 0,
    var ksAppId: String? = "",
    var rewardVideo: Int? = 0,
    var splash: Int? = 0,
    var staticImage: Int? = 0,
    var largeImage: Int? = 0,
    var ttAppId: String? = ""
) : Parcelable, BaseBean() {
    /**
     * Fields appear in constructor order, each after its own decoded label, and a null Int or
     * String prints as null.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + banner +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + fixedImage +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + fullVideo +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gdtAppId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + insert +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ksAppId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rewardVideo +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + splash +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + staticImage +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + largeImage +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ttAppId + ")"
    }
}
