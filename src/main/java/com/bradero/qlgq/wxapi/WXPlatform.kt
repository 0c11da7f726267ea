/*
 * Holds one WeChat API client, created on first use, together with an app id and state value, and
 * starts login. regToWx creates and registers the client only on its first call. login records a
 * tracking event, makes sure the client is registered, and sends an auth request with a fixed
 * scope and state.
 */
package com.bradero.qlgq.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.bradero.qlgq.application.App
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import codec.StringDecoder
import tracking.EventTracker

object WXPlatform {

    val appId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var api: IWXAPI? = null
    val state = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Later calls do nothing, so a context passed after a first call with null never gets a
     * receiver registered.
     */
    fun regToWx(context: Context?) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context ?: App.instance, appId, true)
            api?.registerApp(appId)

            context?.run {
                // registers the app again whenever the filtered broadcast arrives
                applicationContext.registerReceiver(object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        api?.registerApp(appId)
                    }
                }, IntentFilter(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
        }
    }

    fun login(context: Context?) {
        EventTracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        regToWx(context)
        val req = SendAuth.Req()
        req.apply {
            scope = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Inside apply, a bare state would refer to the request's own field, so the object's
            // value is named in full.
            this.state = WXPlatform.state
        }
        api?.sendReq(req)
    }
}
