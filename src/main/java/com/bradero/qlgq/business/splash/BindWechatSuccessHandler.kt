/*
 * Applies a successful WeChat bind: it stores the access key globally and in MMKV and passes it to
 * AdManager. It then refreshes user info, binds a master if needed and sends security reports, and
 * finally publishes and returns the key.
 */
package com.bradero.qlgq.business.splash

import codec.StringDecoder
import com.dreamlin.data_core.share.CoreMMKV
import com.bradero.qlgq.entity.AccessKey
import com.bradero.qlgq.global.GlobalInstance
import com.bradero.qlgq.helper.PermissionsHelper
import com.bradero.qlgq.helper.ad.AdManager
import com.bradero.qlgq.security.BytedanceSecurity
import tracking.EventTracker
import support.SessionHolder

class BindWechatSuccessHandler(
    private val viewModel: SplashViewModel,
) : (AccessKey) -> AccessKey {

    override fun invoke(accessKey: AccessKey): AccessKey {
        GlobalInstance.authToken = accessKey.accessKey
        AdManager.run {
            // An ad is shown only when AdManager reports it is ready.
            if (isReady()) {
                show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        // orEmpty passes an empty string when the key is null.
        AdManager.updateUserProperty(accessKey.accessKey.orEmpty())
        CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), accessKey.accessKey)
        viewModel.refreshUserInfoDefault()
        BytedanceSecurity.report(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3)
        viewModel.bindMasterIfNeed()
        BytedanceSecurity.report(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)

        // Device info is reported only when the session has no user yet.
        if (SessionHolder.get().user == null) {
            PermissionsHelper.reportDeviceInfo()
        }

        EventTracker.track(
            ""
        )

        // Observers see the key last, after every step above has run.
        viewModel.bindKeyDataOf.value = accessKey
        return accessKey
    }
}
