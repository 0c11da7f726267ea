// Stand-in for ByteDance's short-drama SDK (com.bytedance.sdk.djx): starts at once; its drama home is a
// widget holding a plain fragment whose unlock flow first logs in through the app's router.
package com.bytedance.sdk.djx

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.model.DJXUser
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams

object DJXSdk {
    var config: DJXSdkConfig? = null
        private set
    var isStartSuccess = false
        private set

    @JvmStatic
    fun init(application: Application, appId: String, config: DJXSdkConfig) {
        this.config = config
    }

    @JvmStatic
    fun start(listener: StartListener) {
        isStartSuccess = true
        listener.onStartComplete(true, "")
    }

    @JvmStatic
    fun service(): IDJXService = Service

    @JvmStatic
    fun factory(): Factory = Factory

    fun interface StartListener {
        fun onStartComplete(success: Boolean, message: String?)
    }

    object Service : IDJXService {
        var user: DJXUser? = null

        override fun getSignString(path: String, nonce: String, timestamp: Long, params: Map<String, String>) =
            "$path?nonce=$nonce&timestamp=$timestamp&" + params.entries.joinToString("&")

        override fun login(sign: String, callback: IDJXService.IDJXCallback<DJXUser>) {
            user = DJXUser()
            callback.onSuccess(user, DJXOthers())
        }
    }

    object Factory {
        fun createDramaHome(params: DJXWidgetDramaHomeParams): IDJXWidget = object : IDJXWidget {
            override val fragment: Fragment = DramaHomeFragment(params)
        }
    }

    class DramaHomeFragment(private val params: DJXWidgetDramaHomeParams) : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            TextView(inflater.context).apply {
                val drama = DJXDrama(1, "Short drama")
                text = drama.title
                setOnClickListener {
                    if (Service.user == null) config?.router?.onLogin(null)
                    params.homeListener?.onItemClick(drama, null)
                    params.detailConfig.unlockListener?.unlockFlowStart(drama, object : IDJXDramaUnlockListener.UnlockCallback {
                        override fun onConfirm(info: DJXDramaUnlockInfo) {
                            params.detailConfig.unlockListener?.unlockFlowEnd(drama, null, null)
                        }
                    }, null)
                }
            }
    }
}

class DJXSdkConfig private constructor(val router: IDJXRouter?) {
    private var privacyController: IDJXPrivacyController? = null

    fun setPrivacyController(controller: IDJXPrivacyController) {
        privacyController = controller
    }

    class Builder {
        private var router: IDJXRouter? = null
        fun debug(debug: Boolean) = this
        fun newUser(newUser: Boolean) = this
        fun router(router: IDJXRouter) = apply { this.router = router }
        fun build() = DJXSdkConfig(router)
    }
}

abstract class IDJXPrivacyController {
    open fun isTeenagerMode() = false
}

interface IDJXRouter {
    fun onLogin(callback: IDJXService.IDJXCallback<Boolean>?)
}

interface IDJXService {
    fun getSignString(path: String, nonce: String, timestamp: Long, params: Map<String, String>): String
    fun login(sign: String, callback: IDJXService.IDJXCallback<DJXUser>)

    interface IDJXCallback<T> {
        fun onSuccess(data: T?, others: DJXOthers?)
        fun onError(code: Int, message: String?)
    }
}

interface IDJXWidget {
    val fragment: Fragment
}
