/*
 * Builds and posts the app's custom notification. It creates the collapsed and expanded
 * RemoteViews and shows the action row when GlobalInstance.isChannelS is set. It then makes a
 * PendingIntent that reopens AppActivity and passes everything to NotificationBuilder with
 * immediately set to true. The views and intent live in object fields that postNotification reads,
 * so show must fill them first.
 */
package app.notification

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import analytics.AnalyticsTracker
import codec.StringDecoder
import com.bradero.qlgq.R
import com.bradero.qlgq.global.GlobalInstance
import app.device.DeviceHelper
import org.cocos2dx.javascript.AppActivity

@SuppressLint("StaticFieldLeak")
object NotificationHelper {
    private var contentView: RemoteViews? = null
    private var bigContentView: RemoteViews? = null
    private var contentIntent: PendingIntent? = null

    fun show(context: Context?, channelId: String?, notificationId: Int) {
        if (context == null) {
            return
        }
        // The views are rebuilt on every call, so a visibility change from an earlier call does
        // not carry over.
        contentView = RemoteViews(StringDecoder.decode(byteArrayOf(), byteArrayOf()), R.layout.notification_content)
        bigContentView = RemoteViews(StringDecoder.decode(byteArrayOf(), byteArrayOf()), R.layout.notification_big)
        if (GlobalInstance.isChannelS) {
            this.contentView?.setViewVisibility(R.id.ll_action, View.VISIBLE)
            this.bigContentView?.setViewVisibility(R.id.ll_action, View.VISIBLE)
        }
        val notificationIntent = Intent(context, AppActivity::class.java)
        notificationIntent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // A time-based action makes each Intent differ under Intent.filterEquals, so each call
        // yields a distinct PendingIntent even though the request code is always 0.
        notificationIntent.action = System.currentTimeMillis().toString()
        contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        postNotification(context, channelId, notificationId)
        // The analytics event is reported only after posting, and only when DeviceHelper says
        // notifications are enabled.
        if (DeviceHelper.isNotificationEnabled) {
            AnalyticsTracker.reportTriple(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ""
            )
        }
    }

    fun postNotification(context: Context?, channelId: String?, notificationId: Int) {
        // A null context throws here. show filters null out, but direct callers must pass a
        // non-null context.
        val notificationBuilder = NotificationBuilder.create(context!!, channelId, notificationId)
        notificationBuilder.configure(contentIntent, contentView, bigContentView)
        notificationBuilder.post(true)
    }
}
