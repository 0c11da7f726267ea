/*
 * Sends a WeChat auth reply intent into `WXEntryActivity` and checks that the reply reaches the
 * registered handlers and that the activity finishes. The handler removes itself inside `onResp`,
 * and a null handler is registered too. The test passes only if dispatch survives both cases and
 * delivers exactly one response.
 */
package com.bradero.qlgq.wxapi

import org.robolectric.RuntimeEnvironment
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import run.WeChatReply

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    @Test
    fun handsTheWeChatReplyToTheRegisteredHandlers() {
        val got = mutableListOf<BaseResp>()
        val handler = object : IWXAPIEventHandler {
            override fun onReq(req: BaseReq?) {}
            override fun onResp(resp: BaseResp) {
                got += resp
                // Removal from inside the callback: `got.single()` below fails if the reply is
                // delivered more than once.
                WXEntryActivity.removeHandler(this)
            }
        }
        WXEntryActivity.addHandler(handler)
        WXEntryActivity.addHandler(null)

        // Builds the reply intent that WeChat would send back, carrying auth code "code-1".
        val intent = WeChatReply.intent(RuntimeEnvironment.getApplication(), "code-1")
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()

        val resp = got.single() as SendAuth.Resp
        assertEquals("code-1", resp.code)
        // The state echoes `WXPlatform.state`, the value the app sent with its auth request.
        assertEquals(WXPlatform.state, resp.state)
        assertEquals(BaseResp.ErrCode.ERR_OK, resp.errCode)
        // The entry activity finishes once it has passed the reply on.
        assertTrue(activity.isFinishing)
    }
}
