/*
 * Parcelable channel and version strings; @Parcelize generates the parcel code, so an instance can
 * be passed in Intents or Bundles.
 */
package com.bradero.qlgq.entity

import android.os.Parcelable
import com.dreamlin.data_core.model.BaseBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelConf(
        var channel: String = "",
        var version: String = ""
): BaseBean(), Parcelable
