/*
 * Holds one video's id, name, thumbnail and URL, which Gson can read from the "name"/"url" keys or
 * from the alternate "appName"/"videoUrl" keys.
 */
package com.bradero.qlgq.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import codec.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the Parcel writing and reading code from the constructor properties.
 */
@Parcelize
data class SimpleVideoBean(
    var id: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    @SerializedName(value = "name", alternate = ["appName"])
    var name: String = "",
    var thumb: String = "",
    @SerializedName(value = "url", alternate = ["videoUrl"])
    var url: String = "",
) : Parcelable
