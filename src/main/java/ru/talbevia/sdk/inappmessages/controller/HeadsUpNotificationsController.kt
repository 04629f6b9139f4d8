/*
 * Posts in-app messages of the banner kind as high-priority system notifications with a custom
 * layout. registerActivity must run first: on Android O and later it creates the notification
 * channel, and it gives the controller the activity that showNotification needs, which otherwise
 * does nothing. showNotification fills a RemoteViews from the model's text and styling and
 * attaches tap and dismiss broadcasts that carry the model. It then hands off to the main thread,
 * where notify posts the banner and starts any image load. A running counter gives each banner its
 * own notification id and PendingIntent request code.
 */
package ru.talbevia.sdk.inappmessages.controller

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import java.io.Serializable
import ru.talbevia.sdk.R
import ru.talbevia.sdk.base.ManzanaGoUIController
import ru.talbevia.sdk.inappmessages.service.NotificationDismissedReceiver
import ru.talbevia.sdk.inappmessages.utils.loadImage
import ru.talbevia.sdk.inappmessages.websocket.model.ResponseModel

class HeadsUpNotificationsController : ManzanaGoUIController() {

    /**
     * Built once per controller and null below Android O; that null also picks the channel-less
     * builder in showNotification. High importance is what lets the banner pop up as heads-up on O
     * and later.
     */
    private val notificationChannel: NotificationChannel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
    } else {
        null
    }

    override fun registerActivity(activity: FragmentActivity) {
        super.registerActivity(activity)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager

            if (notificationChannel != null) {
                // Creating a channel whose id already exists adds no second one, so repeated
                // registrations leave a single channel.
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }
    }

    /**
     * Next notification id. It only grows and also serves as the request code of both
     * PendingIntents, so each banner gets its own notification slot and its own extras.
     */
    private var notifications = 0

    fun showNotification(model: ResponseModel) {
        activity?.let { activity ->
            val id = notifications

            val notificationLayout = RemoteViews(
                activity.packageName,
                R.layout.notification_layout
            )

            notificationLayout.setTextViewText(
                R.id.notification_title,
                model.title
            )

            // The font size is cut to a whole number and applied in sp. A missing size keeps the
            // size set in the layout.
            model.styling?.title?.fontSize?.let {
                notificationLayout.setTextViewTextSize(
                    R.id.notification_title,
                    TypedValue.COMPLEX_UNIT_SP,
                    it.toInt().toFloat()
                )
            }

            // Blank or missing colours are skipped so the layout default stays. Anything else goes
            // to Color.parseColor, for example "#FF0000".
            model.styling?.title?.color?.takeIf { it.isNotBlank() }?.let {
                notificationLayout.setTextColor(
                    R.id.notification_title,
                    Color.parseColor(it)
                )
            }

            notificationLayout.setTextViewText(
                R.id.notification_description,
                model.desc
            )

            model.styling?.desc?.fontSize?.let {
                notificationLayout.setTextViewTextSize(
                    R.id.notification_description,
                    TypedValue.COMPLEX_UNIT_SP,
                    it.toInt().toFloat()
                )
            }

            // RemoteViews holds no real views, so the background is set through setInt, which
            // calls setBackgroundColor on the container once the notification is inflated.
            model.styling?.backgroundColor?.takeIf { it.isNotBlank() }?.let {
                notificationLayout.setInt(
                    R.id.container,
                    "setBackgroundColor",
                    Color.parseColor(it)
                )
            }

            // A null channel means Android below O, where the builder takes no channel id. Apart
            // from that, both branches build the same notification.
            val notification = if (notificationChannel == null) {
                NotificationCompat.Builder(activity)
                    .setSmallIcon(android.R.drawable.ic_dialog_info)
                    .setCustomContentView(notificationLayout)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(createContentIntent(model))
                    .setDeleteIntent(createOnDismissedIntent(model))
                    .build()
            } else {
                NotificationCompat.Builder(activity, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.ic_dialog_info)
                    .setCustomContentView(notificationLayout)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(createContentIntent(model))
                    .setDeleteIntent(createOnDismissedIntent(model))
                    .build()
            }

            // Posting runs later on the main thread. Because id is captured as a val, the
            // increment below cannot change the id it uses.
            Handler(Looper.getMainLooper()).post {
                val notificationManager =
                    NotificationManagerCompat.from(activity)
                notify(id, model.image?.url, notification, notificationManager, notificationLayout)
            }

            // Runs on the calling thread right after scheduling, so it can happen before the
            // posted block has run.
            notifications++
        }
    }

    private fun notify(
        id: Int,
        imageUrl: String?,
        notification: Notification,
        notificationManager: NotificationManagerCompat,
        notificationLayout: RemoteViews
    ) {
        // The notification is posted first with the text-only layout. A non-blank image is
        // requested afterwards with the same id and notification object.
        notificationManager.notify(id, notification)

        // Without a non-blank URL the banner stays text-only.
        if (imageUrl.isNullOrBlank()) return
        notificationLayout.loadImage(
            imageUrl,
            R.id.notification_image,
            id,
            notification
        )
    }

    private fun createContentIntent(
        model: ResponseModel
    ): PendingIntent {
        // The tap goes as a broadcast to the receiver the manifest declares. Built as the dismiss
        // intent is, it is the same one-shot PendingIntent, so a banner is reported once.
        val intent = Intent(activity, NotificationDismissedReceiver::class.java)
        // The cast needs ResponseModel to implement Serializable so the model can be stored as the
        // messageModel extra.
        intent.putExtra("messageModel", model as Serializable)
        return PendingIntent.getBroadcast(activity, notifications, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun createOnDismissedIntent(
        model: ResponseModel
    ): PendingIntent? {
        val intent = Intent(activity, NotificationDismissedReceiver::class.java)
        intent.putExtra("messageModel", model as Serializable)
        // FLAG_IMMUTABLE keeps the packed model from being changed when the system fires this
        // intent on dismissal.
        return PendingIntent.getBroadcast(
            activity?.applicationContext,
            notifications,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        /**
         * The channel id is the key the system stores the channel under. The name is what users
         * see in the app's notification settings.
         */
        private const val NOTIFICATION_CHANNEL_ID = "101"
        private const val NOTIFICATION_CHANNEL_NAME = "inAppNotifications"
    }
}
