/*
 * Reads four JSON asset files on an IO-dispatcher coroutine, parses each into a MarketList and
 * passes it to the matching setter. Start time, end time and elapsed milliseconds are logged. The
 * files are read in a fixed order inside one try block, so an IOException on one file skips the
 * files after it. The finally block closes whichever streams were opened and logs the timing in
 * every case. currentVideo is a shared holder for one SimpleVideoBean.
 */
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
        // GlobalScope is bound to no screen's lifecycle, so init returns at once and loading
        // carries on after the caller goes away.
        GlobalScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            Preconditions.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + startTime)
            var featuredStream: InputStream? = null
            var popularStream: InputStream? = null
            var recentStream: InputStream? = null
            var categoryStream: InputStream? = null
            try {
                // Going through applicationContext means the coroutine touches only the
                // application context, not the Context passed by the caller.
                featuredStream = context.applicationContext.assets.open(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // readBytes loads the whole asset into memory, and String(bytes) decodes it with
                // the platform default charset.
                val featuredJson = String(featuredStream.readBytes())
                GsonHelper.toEntity(featuredJson, MarketList::class.java).let {
                    setFeaturedList(it)
                }

                popularStream = context.applicationContext.assets.open(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val popularJson = String(popularStream.readBytes())
                GsonHelper.toEntity(popularJson, MarketList::class.java).let {
                    setPopularList(it)
                }

                recentStream = context.applicationContext.assets.open(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val recentJson = String(recentStream.readBytes())
                GsonHelper.toEntity(recentJson, MarketList::class.java).let {
                    setRecentList(it)
                }

                categoryStream = context.applicationContext.assets.open(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val categoryJson = String(categoryStream.readBytes())
                GsonHelper.toEntity(categoryJson, MarketList::class.java).let {
                    setCategoryList(it)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    // Safe calls skip any stream still null because an earlier step failed before
                    // opening it.
                    featuredStream?.close()
                    popularStream?.close()
                    recentStream?.close()
                    categoryStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // Timing is taken in finally so it is logged even after a failed read.
                val endTime = System.currentTimeMillis()
                Preconditions.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + endTime)
                // The last log entry is the elapsed time, for example 1200 - 1000 = 200 ms.
                Preconditions.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (endTime - startTime))
            }
        }
    }

    /**
     * Holds a video reference for other code; nothing in this object reads or sets it.
     */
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
