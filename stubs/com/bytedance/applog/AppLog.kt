// Stand-in for ByteDance AppLog (com.bytedance.applog): plain; its device and install ids are made once per process
// (no ByteDance server), observers are kept, the user id is held.
package com.bytedance.applog

import org.json.JSONObject
import java.util.UUID

interface IDataObserver {
    fun onIdLoaded(did: String, iid: String, ssid: String)
    fun onRemoteIdGet(changed: Boolean, oldDid: String?, newDid: String, oldIid: String, newIid: String, oldSsid: String, newSsid: String)
    fun onRemoteConfigGet(changed: Boolean, config: JSONObject?)
    fun onRemoteAbConfigGet(changed: Boolean, abConfig: JSONObject)
    fun onAbVidsChange(vids: String, extVids: String)
}

object AppLog {
    private val did = UUID.randomUUID().mostSignificantBits.toULong().toString()
    private val iid = UUID.randomUUID().mostSignificantBits.toULong().toString()
    private val observers = mutableListOf<IDataObserver>()
    var userUniqueId: String? = null
        private set

    @JvmStatic
    fun getDid() = did

    @JvmStatic
    fun getIid() = iid

    @JvmStatic
    fun addDataObserver(observer: IDataObserver) { observers += observer }

    @JvmStatic
    fun setUserUniqueID(id: String?) { userUniqueId = id }
}
