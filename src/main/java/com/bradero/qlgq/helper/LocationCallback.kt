/*
 * Passes a location lookup's area code straight to the caller, or an empty string on failure,
 * without caching it.
 */
package com.bradero.qlgq.helper

import areacode.LocateCallback
import com.dreamlin.base.call.DCall

class LocationCallback(val call: DCall<String>?) : LocateCallback {

    override fun onSuccess(areaCode: String?) {
        call?.back(areaCode)
    }

    override fun onFailure(exception: Exception?) {
        call?.back("")
    }

}
