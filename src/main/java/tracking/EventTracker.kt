/*
 * Every method creates a TrackEvent and sends it at once; trackEvent does exactly what track does,
 * and trackPermission adds the type name, the granted flag and the extra text.
 */
package tracking

import analytics.TrackEvent
import com.coohua.adsdkgroup.mid.req.QuanxianTypeEnums

/**
 * 埋点事件
 */
object EventTracker {

    fun track(event: String?) = TrackEvent.create(event).send()

    fun trackEvent(event: String?) = track(event)

    fun trackPageShow() = track("PageShow")

    fun itemEvent() = track("ItemEvent")

    fun trackPermission(type: QuanxianTypeEnums, granted: Boolean, extra: String) =
        TrackEvent.create("Permission").putString("type", type.name).putObject("granted", granted)
            .putString("extra", extra).send()
}
