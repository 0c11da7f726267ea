package com.bradero.qlgq.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import u6.StringDecoder
import y5.SerialAlias

@Parcelize
data class SimpleVideoBean(
    var id: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    @SerialAlias(value = "name", alternate = ["appName"])
    var name: String = "",
    var thumb: String = "",
    @SerialAlias(value = "url", alternate = ["videoUrl"])
    var url: String = "",
) : Parcelable
