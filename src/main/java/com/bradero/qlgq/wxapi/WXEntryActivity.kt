/*
 * An activity that receives WeChat SDK callbacks and passes each request or response to the
 * handlers in a list kept in its companion object, then finishes. In onResume it makes sure the
 * SDK client exists and has it handle the launching intent, which calls onReq or onResp here.
 */
package com.bradero.qlgq.wxapi

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        private val handlers = mutableListOf<IWXAPIEventHandler?>()

        /**
         * Duplicates are ignored, and the call returns true either way.
         */
        fun addHandler(handler: IWXAPIEventHandler?) = handlers.run {
            if (!this.contains(handler))
                this.add(handler)
            true
        }

        fun removeHandler(handler: IWXAPIEventHandler?) = handlers.remove(handler)
    }

    override fun onReq(req: BaseReq) {
        // Iterating over a copy lets entries be removed during dispatch without a
        // concurrent-modification error.
        for (item in handlers.toList()) {
            // a null entry is dropped from the handler list
            if (item == null) removeHandler(null)
            else item.onReq(req)
        }
        finish()
    }

    override fun onResp(resp: BaseResp) {
        for (item in handlers.toList()) {
            if (item == null) removeHandler(null)
            else item.onResp(resp)
        }
        finish()
    }

    public override fun onResume() {
        super.onResume()
        // With a null context, registration falls back to the application instance and no
        // broadcast receiver is registered.
        WXPlatform.regToWx(null)
        val api = WXPlatform.api
        api?.handleIntent(intent, this)
    }
}
