/*
 * Translates splash-ad interaction events into the controller's listener calls: skip, time-over
 * and error each become onDismiss, and a click becomes onClick. The listener is read from the
 * controller at each event, so it reflects whatever value the controller holds at that moment.
 */
package ad.popup

import adcallback.SplashAdInteraction
import codec.StringDecoder
import logging.AdLog

/**
 * 开屏广告事件适配器
 *
 * 将 [SplashAdInteraction] 事件转发给 [app.ads.listener.SplashEventListener]。
 * 由 [SplashAdController] 在广告加载成功后绑定到数据对象上。
 */
class SplashAdEventAdapter(private val controller: SplashAdController) : SplashAdInteraction {

    override fun onAdSkip() {
        AdLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        controller.adListener?.onDismiss()
    }

    /**
     * Show events are deliberately not forwarded to the listener.
     */
    override fun onAdShow() {}

    override fun onAdClicked() {
        controller.adListener?.onClick()
    }

    override fun onAdTimeOver() {
        AdLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        controller.adListener?.onDismiss()
    }

    override fun onError(err: String?) {
        AdLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        controller.adListener?.onDismiss()
    }
}
