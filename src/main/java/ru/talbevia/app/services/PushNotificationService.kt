/*
 * Receives Firebase push messages, shows a system notification built from their data payload, and
 * reports delivery. onMessageReceived copies mark, message id and link into fields, starts the
 * image load that ends in showNotification, and then sends statistics, which can happen before the
 * notification is posted. Tapping the notification opens MainActivity with those three values as
 * extras. Dependencies are injected in onCreate, before any other callback runs. New tokens are
 * passed on to PushRegistrationService.
 */
package ru.talbevia.app.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

import ru.talbevia.app.LegacyAppComponent
import ru.talbevia.app.R
import ru.talbevia.app.domain.OnResumeAppListener
import ru.talbevia.app.helper.AppMetricaManager
import ru.talbevia.app.services.interactor.NotificationImageLoader
import ru.talbevia.app.services.model.NotificationInfo
import ru.talbevia.app.services.pushregistrationservice.PushRegistrationService
import ru.talbevia.app.ui.activity.main.AuthInfoLoader
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.sdk.ManzanaGo
import ru.talbevia.sdk.inappmessages.api.model.PushStatusType
import ru.talbevia.utils.AppSchedulers

class PushNotificationService : FirebaseMessagingService() {

    /**
     * Set in showNotification just before initChannels, which reads it through a safe call.
     */
    private var mNotificationManager: NotificationManager? = null

    private val CHANNEL_ID = "ru.manzana.santa.push"
    private val CHANNEL_NAME = "Push Notifications"
    /**
     * Every push is posted under this id, so a new notification replaces the one still on screen.
     */
    private val NOTIFICATION_ID = 155

    private val MARK_INTENT = "MARK_INTENT"
    private val MESSAGE_ID_INTENT = "MESSAGE_ID_INTENT"
    private val LINK_INTENT = "LINK_INTENT"

    @Inject
    lateinit var authInfoLoader: AuthInfoLoader

    @Inject
    lateinit var appMetricaManager: AppMetricaManager

    @Inject
    lateinit var notificationImageLoader: NotificationImageLoader

    @Inject
    lateinit var onResumeAppListener: OnResumeAppListener

    /**
     * Shared between onMessageReceived and the image-load callback, both of which lock on the
     * service before touching them.
     */
    private var mark: String = ""
    private var messageId: String = ""
    private var link: String = ""

    /**
     * Starts as an already disposed placeholder, so onDestroy can dispose it even if no
     * subscription was ever made.
     */
    private var authInfoDisposable: Disposable = Disposables.disposed()
    private var isMainActivityResumed = false

    private lateinit var component: PushNotificationServiceComponent

    override fun onCreate() {
        component = DaggerPushNotificationServiceComponent.builder()
                .legacyAppComponent(LegacyAppComponent.get())
                .build()
        // Injection has to come before the listener registration below, or the lateinit
        // onResumeAppListener would throw.
        component.inject(this)

        super.onCreate()

        // Keeps a flag that sendStatistics reads to decide whether the app was in the foreground
        // when the push arrived.
        onResumeAppListener.add { isMainActivityResumed = it }
    }

    override fun onNewToken(token: String) {
        val intent = Intent(this@PushNotificationService, PushRegistrationService::class.java)
        intent.putExtra("TOKEN", token)
        startService(intent)
    }

    /**
     * The lock keeps a second message from overwriting the three fields while this one is still
     * reading them.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) = synchronized(this) {

        mark = remoteMessage.data["mark"] ?: ""
        messageId = remoteMessage.data["message_id_guid"] ?: ""
        link = remoteMessage.data["buttonURL"] ?: ""

        // A message with no data shows nothing, and since mark is then empty, no DELIVERED status
        // is sent either.
        if (remoteMessage.data.isNotEmpty()) {
            modifyMessage(remoteMessage)
        }

        sendStatistics()
    }

    private fun sendStatistics() {
        if (mark.isNotEmpty())
            ManzanaGo.sendPushStatus(mark, PushStatusType.DELIVERED, messageId, link)

        // The analytics event goes out only while the main activity is resumed; if no user is
        // loaded, the id is empty.
        if (isMainActivityResumed) {
            authInfoDisposable = authInfoLoader.current
                    .subscribeOn(AppSchedulers.io())
                    .subscribe ({ ref ->
                        val userId = ref.get()?.userId ?: ""
                        appMetricaManager.sendEvent(AppMetricaManager.MetricType.NOTIFICATION_TO_ACTIVE_APP_EVENT, userId)
                    }, {})
        }
    }

    private fun initChannels() {
        // Notification channels exist only from API 26, and older versions post without one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return

        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
        channel.enableLights(true)
        channel.enableVibration(true)
        channel.lightColor = Color.WHITE
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

        mNotificationManager?.createNotificationChannel(channel)
    }

    private fun modifyMessage(message: RemoteMessage) {
        val title = message.data["title"] ?: ""
        val body = message.data["body"] ?: ""
        val imageUrl = message.data["image_url"] ?: ""
        val targetSection = message.data["target_section"] ?: ""

        val oldNotificationObject = NotificationInfo(title, body, imageUrl, targetSection)
        // Captured now because the bitmap callback can run after a later push has overwritten the
        // fields.
        val pushMark = mark
        val pushMessageId = messageId
        val pushLink = link

        notificationImageLoader.createBitmapAsync(oldNotificationObject.imageUrl){ _, bitmap ->
            synchronized(this@PushNotificationService) {
                // Restores this push's values so that showNotification puts the right extras on
                // the intent.
                mark = pushMark
                messageId = pushMessageId
                link = pushLink
                showNotification(bitmap, oldNotificationObject)
            }
        }
    }

    private fun showNotification(targetBitmap: Bitmap?, notificationInfo: NotificationInfo) {
        try {
            mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            initChannels()

            val intent = MainActivity.getCallingIntent(baseContext, true)
            intent.putExtra(MARK_INTENT, mark)
            intent.putExtra(MESSAGE_ID_INTENT, messageId)
            intent.putExtra(LINK_INTENT, link)
            // Every push uses request code 0, so FLAG_UPDATE_CURRENT replaces the extras of the
            // shared PendingIntent with the latest push's values.
            val pendingIntent = PendingIntent.getActivity(baseContext, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            val mBuilder = NotificationCompat.Builder(baseContext, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_push)
                    .setContentTitle(notificationInfo.title)
                    .setContentText(notificationInfo.message)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setVibrate(longArrayOf(1000, 1000, 1000))

            // With no bitmap, the body expands as long text. With a bitmap, it is the large icon
            // while collapsed and the big picture when expanded, and the large icon is hidden in
            // that view.
            when (targetBitmap == null) {
                true -> mBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(notificationInfo.message))
                false -> mBuilder.setLargeIcon(targetBitmap)
                        .setStyle(NotificationCompat.BigPictureStyle().bigPicture(targetBitmap)
                                .bigLargeIcon(null as Bitmap?))
            }

            mNotificationManager?.notify(NOTIFICATION_ID, mBuilder.build())

        } catch (e: Exception) {
            // Any exception while building or posting ends the method without a notification, and
            // nothing is rethrown.
            return
        }
    }

    override fun onDestroy() {
        // Only the most recent analytics subscription is held here.
        authInfoDisposable.dispose()
        super.onDestroy()
    }
}
