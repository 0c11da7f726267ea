package com.bradero.qlgq.business.market

import android.content.Context
import app.device.Preconditions
import com.dreamlin.data_core.helper.GsonHelper
import com.bradero.qlgq.entity.MarketList
import com.bradero.qlgq.entity.SimpleVideoBean
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import codec.StringDecoder

object DataSet {
    fun init(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            val s = System.currentTimeMillis()
            Preconditions.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + s)
            var inputStream: InputStream? = null
            var inputStream1: InputStream? = null
            var inputStream2: InputStream? = null
            var inputStream3: InputStream? = null
            try {
                inputStream = context.applicationContext.assets.open(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val string = String(inputStream.readBytes())
                GsonHelper.toEntity(string, MarketList::class.java).let {
                    setFeaturedList(it)
                }

                inputStream1 = context.applicationContext.assets.open(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val string2 = String(inputStream1.readBytes())
                GsonHelper.toEntity(string2, MarketList::class.java).let {
                    setPopularList(it)
                }

                inputStream2 = context.applicationContext.assets.open(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val string3 = String(inputStream2.readBytes())
                GsonHelper.toEntity(string3, MarketList::class.java).let {
                    setRecentList(it)
                }

                inputStream3 = context.applicationContext.assets.open(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val string4 = String(inputStream3.readBytes())
                GsonHelper.toEntity(string4, MarketList::class.java).let {
                    setCategoryList(it)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    inputStream?.close()
                    inputStream1?.close()
                    inputStream2?.close()
                    inputStream3?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val s1 = System.currentTimeMillis()
                Preconditions.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + s1)
                Preconditions.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (s1 - s))
            }
        }
    }

    var currentVideo: SimpleVideoBean? = null
    fun setFeaturedList(list: MarketList?) {

    }

    fun setPopularList(list: MarketList?) {

    }

    fun setRecentList(list: MarketList?) {

    }

    fun setCategoryList(list: MarketList?) {

    }
}
