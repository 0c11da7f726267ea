/*
 * Plays the WeChat side of a login in tests. The reply goes through MMessageActV2 to the app's own
 * package, and Robolectric records the activity start instead of running it.
 */
package run

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bradero.qlgq.wxapi.WXPlatform
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.Shadows.shadowOf

/** What the WeChat app sends back after a login: a SendAuth.Resp as an Intent to WXEntryActivity, sent the way
 *  the SDK sends between apps (token and checksum), echoing the state of the request. */
object WeChatReply {
    /**
     * The state default is read at call time, so call this after the app has made its request.
     */
    fun intent(context: Context, code: String, state: String? = WXPlatform.state, errCode: Int = 0): Intent {
        val bundle = Bundle()
        SendAuth.Resp().apply { this.errCode = errCode; this.code = code; this.state = state }.toBundle(bundle)
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        MMessageActV2.send(context, MMessageActV2.Args().apply {
            targetPkgName = context.packageName
            content = "weixin://sendresp"
            this.bundle = bundle
        })
        // Takes the oldest recorded start not yet read, so earlier unread starts must be drained
        // first; gives null if the send started none.
        return shadowOf(context.applicationContext as Application).nextStartedActivity
    }
}
