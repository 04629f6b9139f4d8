/*
 * A Firebase messaging service that shows incoming pushes and records their delivery through
 * WorkManager. handleIntent inspects the raw RECEIVE intent before the base class dispatches it,
 * and schedules delivery work for messages that carry a notification block. onMessageReceived
 * schedules that work for messages without one. onMessageReceived also builds NotificationData
 * from either the notification fields or the data keys, derives an integer id, and enqueues a Coil
 * image request whose callback receives the data box, id and payload. The lazy helpers read
 * application on first use, and the IO scope is cancelled in onDestroy.
 */
package ru.talbevia.pud.push

import android.content.Intent
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.workDataOf
import coil3.request.ImageRequest
import coil3.request.allowHardware
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.talbevia.pud.push.campaign.CampaignSyncReason
import ru.talbevia.pud.push.worker.DeliveredPushWorker
import timber.log.Timber
import unnamed.AppComponent
import unnamed.CursorUtil
import unnamed.CursorUtils
import unnamed.FeatureFlags
import unnamed.ImageLoaderHolder
import unnamed.NotificationData
import unnamed.NotificationImageCallback
import unnamed.NotificationPermission
import unnamed.NotificationPayload

class NotificationManager : FirebaseMessagingService(), AppComponent {

    /**
     * These are lazy, so application is read only on first access, after the service is attached.
     * SYNCHRONIZED makes concurrent first accesses share one instance.
     */
    val notificationHelper: Lazy<ImageLoaderHolder> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ImageLoaderHolder(application)
    }
    val campaignSync: Lazy<FeatureFlags> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        FeatureFlags(application)
    }
    val notificationsEnabled: Lazy<NotificationPermission> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NotificationPermission(application)
    }

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings. onDestroy cancels the
     * whole scope.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Удаление токена FCM.
    suspend fun deleteToken() = suspendCancellableCoroutine<Unit> { continuation ->
        FirebaseMessaging.getInstance().deleteToken()
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    continuation.resume(Unit)
                } else {
                    // A failed task with no exception resumes normally, so callers see it exactly
                    // like a success.
                    it.exception?.let {
                        continuation.resumeWithException(it)
                    } ?: run {
                        continuation.resume(Unit)
                    }
                }
            }
    }

    /** Deletes the FCM token; true only when the deletion succeeded. */
    suspend fun deleteToken2(): Boolean = suspendCancellableCoroutine { continuation ->
        FirebaseMessaging.getInstance().deleteToken()
            .addOnCompleteListener { continuation.resume(it.isSuccessful) }
    }

    /** Hands the current FCM token to the callback, or null when it can't be had. */
    fun getToken(callback: (String?) -> Unit) {
        // Task listeners added without an executor run on the main thread, so the callback does
        // too.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { callback(if (it.isSuccessful) it.result else null) }
    }

    fun scheduleDeliveredPush(mark: String, applink: String) {
        Timber.tag("Statistics").d("Push mark: $mark")
        Timber.tag("Statistics").d("Push applink: $applink")
        // An empty mark or a missing notification permission schedules nothing.
        if (mark.isNotEmpty() && notificationsEnabled.value.isGranted()) {
            // The unique name with KEEP drops a repeat for the same mark while earlier work is
            // still unfinished, so mark "a1" seen twice enqueues once. Work runs only when
            // connected, and retries back off exponentially from WorkManager's default delay.
            WorkManager.getInstance(this).enqueueUniqueWork(
                "push_delivered_$mark",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<DeliveredPushWorker>()
                    .setConstraints(
                        Constraints.Builder().setRequiredNetworkType(
                            NetworkType.CONNECTED
                        ).build()
                    )
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        WorkRequest.DEFAULT_BACKOFF_DELAY_MILLIS,
                        TimeUnit.MILLISECONDS
                    )
                    .setInputData(workDataOf("mark" to mark, "applink" to applink))
                    .build()
            )
        }
    }

    /**
     * The try block keeps parsing failures from stopping super.handleIntent below, which does the
     * normal dispatch.
     */
    override fun handleIntent(intent: Intent) {
        try {
            if (intent.action == "com.google.android.c2dm.intent.RECEIVE") {
                val type = intent.getStringExtra("message_type")
                // A null type or "gcm" marks an ordinary downstream message. Other message types
                // are skipped here.
                if (type == null || type == "gcm") {
                    val extras = intent.extras
                    val remoteMessage = if (extras != null) {
                        // Only messages with a notification block are scheduled here. Data-only
                        // ones are scheduled in onMessageReceived, so no message is counted on
                        // both paths.
                        RemoteMessage(extras).takeIf { it.notification != null }
                    } else {
                        null
                    }
                    if (remoteMessage != null) {
                        scheduleDeliveredPush(
                            mark = remoteMessage.data["mark"].orEmpty(),
                            applink = remoteMessage.data["applink"].orEmpty()
                        )
                    }
                }
            }
        } catch (error: Exception) {
            Timber.tag("Statistics").e(error)
        }
        super.handleIntent(intent)
    }

    override fun onCreate() {
        super.onCreate()
        // This runs after super.onCreate so the service context is fully set up.
        CursorUtils.initialize(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Missing keys become empty strings, which scheduleDeliveredPush then treats as "no mark".
        val payload = NotificationPayload(
            mark = message.data["mark"] ?: "",
            messageIdGuid = message.data["message_id_guid"] ?: "",
            applink = message.data["applink"] ?: "",
            linkType = message.data["linktype"] ?: ""
        )
        Timber.tag("NOTIFICATION").d("$payload")
        if (message.notification != null || message.data.isNotEmpty()) {
            // The callback gets this mutable box rather than a copy of the value. Both branches
            // fill element before it is read for imageUrl.
            val data = Ref.ObjectRef<NotificationData>()
            // The let lambda ends in an assignment and returns Unit, so the run branch executes
            // only when notification is null. In that case the title and body come from the data
            // map.
            message.notification?.let {
                data.element = NotificationData(
                    title = it.title.orEmpty(),
                    body = it.body.orEmpty(),
                    imageUrl = CursorUtil.resolveImageUrl(it.imageUrl?.toString(), message.data),
                    targetSection = message.data["target_section"].orEmpty()
                )
            } ?: run {
                data.element = NotificationData(
                    title = message.data["title"].orEmpty(),
                    body = message.data["body"].orEmpty(),
                    imageUrl = CursorUtil.resolveImageUrl(null, message.data),
                    targetSection = message.data["target_section"].orEmpty()
                )
            }
            // Идентификатор уведомления: GUID из данных, затем messageId, иначе текущее время
            val messageId = payload.messageIdGuid.takeUnless { it.isBlank() } ?: message.messageId
            val currentTime: () -> Long = System::currentTimeMillis
            // Only the time fallback is masked, because a GUID hash may already be negative. For
            // example, a time of 0x180000005 masked with 0x7fffffff gives id 5. The same GUID
            // always yields the same id.
            val id = if (messageId != null && !messageId.isBlank()) {
                messageId.hashCode()
            } else {
                (currentTime() and 0x7fffffffL).toInt()
            }
            val holder = notificationHelper.value
            val imageUrl = data.element.imageUrl
            val callback = NotificationImageCallback(this, data, id, payload)
            // The image is limited to 512×256. allowHardware(false) makes the result an ordinary
            // software bitmap rather than a hardware one.
            val request = ImageRequest.Builder(holder.application)
                .data(imageUrl)
                .size(512, 256)
                .allowHardware(false)
                .target(onError = callback, onSuccess = callback)
                .build()
            // Loading is asynchronous, so onMessageReceived returns before the callback fires.
            holder.imageLoader.enqueue(request)
        }
        // Data-only messages get their delivery work scheduled here, because handleIntent skips
        // them.
        if (message.notification == null) {
            scheduleDeliveredPush(
                mark = payload.mark,
                applink = payload.applink
            )
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // A new token only triggers a campaign sync tagged NEW_TOKEN. The token itself isn't
        // passed along here.
        campaignSync.value.requestSync(CampaignSyncReason.NEW_TOKEN)
    }

    companion object {
        const val DEFAULT_ID = 0
    }

}
