/*
 * Wraps NotificationCompat.Builder in a fluent helper. create looks up a system service and stores
 * the context, channel id and notification id. configure sets up the channel on Android O and
 * above and applies the content views. post or sendNotification then hands the result to the
 * NotificationManager. configure must run before post, because post returns silently while the
 * builder is null. Every notify call uses the same stored id, so a later post replaces the earlier
 * notification.
 */
package app.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import codec.StringDecoder
import com.bradero.qlgq.R

class NotificationBuilder {
    private var context: Context? = null
    private var channelId: String? = null
    private var notificationManager: NotificationManager? = null

    private var notificationId = 0
    private var builder: NotificationCompat.Builder? = null
    private var notification: Notification? = null

    companion object {
        /**
         * Throws NullPointerException when the service lookup returns null; the result is then
         * cast to NotificationManager.
         */
        fun create(
            context: Context,
            channelId: String?,
            notificationId: Int
        ): NotificationBuilder {
            val builder = NotificationBuilder()
            val systemService = context.applicationContext
                .getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            builder.notificationManager = systemService as NotificationManager
            builder.notificationId = notificationId
            builder.context = context
            builder.channelId = channelId
            return builder
        }
    }

    /**
     * Both branches dereference context with !!, so the instance must come from create.
     * contentView must hold at least two entries: index 0 is the collapsed layout and index 1 the
     * expanded one.
     */
    fun configure(contentIntent: PendingIntent?, vararg contentView: RemoteViews?): NotificationBuilder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(channelId)
            builder = NotificationCompat.Builder(context!!, channelId!!)
                .setSmallIcon(R.mipmap.ic_logo)
                .setContentIntent(contentIntent)
        } else {
            // This is the pre-O path, with no channel. A one-element zero vibration pattern and a
            // null sound ask for no vibration or sound.
            builder = context!!.let {
                NotificationCompat.Builder(it)
                    .setSmallIcon(R.mipmap.ic_logo)
                    .setVibrate(longArrayOf(0L))
                    .setSound(null)
                    .setContentIntent(contentIntent)
            }
        }

        // A null entry leaves the corresponding default content unset rather than failing.
        builder?.apply {
            if ( contentView[1] != null) {
                 contentView[1]?.let {
                    this.setCustomBigContentView(it)
                }
            }
            if (contentView[0] != null) {
                contentView[0]?.let {
                    this.setCustomContentView(it)
                }
            }
        }
        return this
    }

    /**
     * NotificationChannel exists only from Android O. configure calls this only under that version
     * check, so any other caller must check the version first.
     */
    @SuppressLint("NewApi")
    fun createChannel(channelId: String?) {
        val mChannel =
            NotificationChannel(
                channelId,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        // Only a channel whose id equals this decoded value is made silent, with lights, vibration
        // and sound turned off. Any other channel keeps its default-importance behaviour.
        if (channelId == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            mChannel.enableLights(false)
            mChannel.enableVibration(false)
            mChannel.setSound(null, null)
        }
        // The channel id doubles as the user-visible description.
        mChannel.description = channelId
        notificationManager?.createNotificationChannel(mChannel)
    }

    fun post(immediately: Boolean) {
        val builder=builder
        if (builder == null || notificationManager == null) {
            return
        }
        // Immediate posts get the ongoing, no-clear and foreground-service flags and are kept in
        // the notification field. The other path posts a plain build without these flags.
        if (immediately) {
            notification = builder.build()?.also {
                it.flags = it.flags or Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR or
                        Notification.FLAG_FOREGROUND_SERVICE
            }
            if (notification == null) {
                return
            }
            notificationManager?.notify(notificationId, notification)
        } else {
            sendNotification(builder.build())
        }
    }

    /**
     * Posts under the stored notificationId, replacing any notification already shown with that
     * id.
     */
    fun sendNotification(notification: Notification?) {
        if (notificationManager == null || notificationManager == null) {
            return
        }
        notificationManager!!.notify(notificationId, notification)
    }
}
