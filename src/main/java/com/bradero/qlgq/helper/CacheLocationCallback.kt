/*
 * Takes the area code from a location lookup. On success it stores the code in CoreMMKV, puts it
 * into the shared Common headers and params, and reports device info. On failure it still reports
 * device info, answers with an empty code, and flags the analytics SDK for a reset.
 */
package com.bradero.qlgq.helper

import areacode.LocateCallback
import codec.StringDecoder
import com.dreamlin.base.call.DCall
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV

class CacheLocationCallback(val call: DCall<String>?) : LocateCallback {

    override fun onSuccess(areaCode: String?) {
        areaCode?.let {
            CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it)
            Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = it
            Common.params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = it
            PermissionsHelper.reportDeviceInfo()
        }
        // A null area code skips caching and reporting, but is still passed to the caller.
        call?.back(areaCode)
    }

    override fun onFailure(exception: Exception?) {
        PermissionsHelper.reportDeviceInfo()
        exception?.printStackTrace()
        call?.back("")

        // 定位失败，待SDK初始化时执行重置
        PermissionsHelper.needSdkReset = true
    }

}
