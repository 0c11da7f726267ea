/*
 * Configures and starts the DJX short-drama SDK, logs users in through a signed request, and
 * builds the drama home widget. A call to start goes to initSdk, which builds a config holding
 * DramaRouter and DramaPrivacyController, calls DJXSdk.init and then DJXSdk.start. The result of
 * start passes through notifyStartResult to the caller's handler. When the SDK asks for a login,
 * DramaRouter signs a request and hands the result to LoginCallback, which reduces it to a
 * Boolean. createDramaHome2 wraps the caller's listeners so each event is logged before it is
 * forwarded.
 */
package app.drama

import android.app.Application
import android.util.Log
import codec.StringDecoder
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.djx.IDJXPrivacyController
import com.bytedance.sdk.djx.IDJXRouter
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams
import com.bradero.qlgq.common.utils.LogM
import com.bradero.qlgq.global.GlobalInstance

object DramaSdk {
    /**
     * Decoded once, when the object is first used, and used as the Log tag for start results.
     */
    val logTag = StringDecoder.decode(
        byteArrayOf(), byteArrayOf()
    )

    /**
     * Only the Boolean reaches the handler, so msg is seen only in the log.
     */
    fun notifyStartResult(startHandler: ((Boolean) -> Unit)?, success: Boolean, msg: String?) {
        Log.d(
            logTag,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + success + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + msg
        )
        // With a null handler the start result is logged and nothing else happens.
        startHandler?.invoke(success)

        if (success) {
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        } else {
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + msg
        }
    }

    /**
     * The config turns debug off, marks the user as new and routes login requests to DramaRouter.
     * The privacy controller is attached after build().
     */
    fun initSdk(application: Application, startHandler: ((Boolean) -> Unit)?) {
        val config = DJXSdkConfig.Builder()
            .debug(false)
            .newUser(true)
            .router(DramaRouter())
            .build()

        config.setPrivacyController(DramaPrivacyController())

        // init runs before start, so the SDK holds this config when it starts.
        DJXSdk.init(
            application,
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            config
        )

        // Both the status and the message from start go through notifyStartResult.
        DJXSdk.start { status, data ->
            notifyStartResult(startHandler, status, data)
        }
    }

    /**
     * Each character is picked from index 0 to 61 of the decoded string, so that string needs at
     * least 62 characters or indexing throws. A length of 16 gives 16 characters, and a length of
     * 0 or less gives an empty string because the range is empty.
     */
    fun randomString(length: Int): String {
        val chars = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        val random = java.security.SecureRandom()
        val sb = StringBuffer()

        for (i in 0 until length) {
            sb.append(chars[random.nextInt(62)])
        }

        return sb.toString()
    }

    /**
     * Only delegates to initSdk.
     */
    fun start(application: Application, startHandler: ((Boolean) -> Unit)?) {
        initSdk(application, startHandler)
    }

    /**
     * The detail config uses the specific unlock mode. UnlockListenerWrapper(2, …) makes 2 the
     * lockSet in every unlock confirmation. The home page shows a back button, sits 50 from the
     * top, and its clicks pass through HomeListenerWrapper.
     */
    fun createDramaHome2(
        homeListener: IDJXDramaHomeListener?,
        unlockListener: IDJXDramaUnlockListener
    ): IDJXWidget {
        val param = DJXWidgetDramaHomeParams.obtain(
            DJXDramaDetailConfig.obtain(
                DJXDramaUnlockAdMode.MODE_SPECIFIC,
                100,
                UnlockListenerWrapper(2, unlockListener)
            )
        )
            .showBackBtn(true)
            .setTopOffset(50)
            .listener(HomeListenerWrapper(homeListener))

        return DJXSdk.factory().createDramaHome(param)
    }

    /**
     * Always reports that teenager mode is off.
     */
    class DramaPrivacyController : IDJXPrivacyController() {
        override fun isTeenagerMode(): Boolean {
            return false
        }
    }

    class DramaRouter : IDJXRouter {
        /**
         * Signs the decoded path with a 16-character random string and the current time in
         * milliseconds. The map gets one entry only when GlobalInstance.token is non-null, and is
         * otherwise empty. The sign string is then sent to login.
         */
        override fun onLogin(callback: IDJXService.IDJXCallback<Boolean>?) {
            val path = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            val randomStr = DramaSdk.randomString(16)
            val timestamp = System.currentTimeMillis()

            val map = HashMap<String, String>()
            GlobalInstance.token?.let {
                map[
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                ] = it
            }

            val signStr = DJXSdk.service().getSignString(path, randomStr, timestamp, map)

            DJXSdk.service().login(signStr, LoginCallback(callback))
        }

        /**
         * Turns the DJXUser login result into the router's Boolean callback: success gives true
         * and an error gives false, with null as the second argument both times. A null callback
         * means the result is only logged.
         */
        class LoginCallback(val callback: IDJXService.IDJXCallback<Boolean>?)
            : IDJXService.IDJXCallback<com.bytedance.sdk.djx.model.DJXUser> {

            override fun onSuccess(
                user: com.bytedance.sdk.djx.model.DJXUser?,
                others: com.bytedance.sdk.djx.model.DJXOthers?
            ) {
                LogM.logAlt(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                            + user + StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                            + others
                )
                if (callback != null) {
                    callback.onSuccess(true, null)
                }
            }

            override fun onError(code: Int, message: String?) {
                LogM.logAlt(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                            + code + StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                            + message
                )
                if (callback != null) {
                    callback.onSuccess(false, null)
                }
            }
        }
    }
}
