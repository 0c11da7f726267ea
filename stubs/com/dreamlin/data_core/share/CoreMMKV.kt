// Stand-in for the maker's base library (com.dreamlin data_core): the app's default key-value store.
package com.dreamlin.data_core.share

import android.content.Context
import com.tencent.mmkv.MMKV

object CoreMMKV {
    val mmkv: MMKV
        @JvmName("mmkv") get() = getMmkv()

    fun init(context: Context) {
        MMKV.initialize(context)
    }

    fun getMmkv(): MMKV = MMKV.defaultMMKV()
}
