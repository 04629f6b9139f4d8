package unnamed

import android.app.Application
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import coil3.Image
import coil3.ImageLoader
import coil3.toBitmap
import kotlin.jvm.internal.Ref
import retrofit2.http.Body
import retrofit2.http.POST
import ru.talbevia.pud.R
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The push service's helpers come from the service itself (its lazies), not from a graph. */
interface AppComponent

/** The ids that a push carries for its statistics and its link. */
data class NotificationPayload(
    val mark: String,
    val messageIdGuid: String,
    val applink: String,
    val linkType: String,
)

/** What a push shows. */
data class NotificationData(
    val title: String,
    val body: String,
    val imageUrl: String?,
    val targetSection: String,
)

/** The image loader that fetches a push's picture. */
class ImageLoaderHolder(val application: Application) {
    val imageLoader: ImageLoader by lazy { ImageLoader.Builder(application).build() }
}

object CursorUtils {
    const val CHANNEL_ID = "ru.talbevia.pud.push"

    /** Creates the push channel; creating it again keeps the user's settings for it. */
    fun initialize(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.push_channel_name),
                android.app.NotificationManager.IMPORTANCE_DEFAULT,
            ),
        )
    }
}

object CursorUtil {
    /** The notification's own image, else the "image_url" of the data; blank counts as none. */
    fun resolveImageUrl(imageUrl: String?, data: Map<String, String>): String? =
        imageUrl?.takeUnless(String::isBlank) ?: data["image_url"]?.takeUnless(String::isBlank)
}

/**
 * Shows the push once its image has loaded or failed; without an image it shows text only.
 * A tap opens the app with the mark and the applink, which MainViewModel reports as a click.
 */
class NotificationImageCallback(
    private val context: Context,
    private val data: Ref.ObjectRef<NotificationData>,
    private val id: Int,
    private val payload: NotificationPayload,
) : (Image?) -> Unit {
    override fun invoke(image: Image?) {
        val notificationData = data.element
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent().setPackage(context.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("mark", payload.mark)
            .putExtra("applink", payload.applink)
            .putExtra("linktype", payload.linkType)
            .putExtra("target_section", notificationData.targetSection)
        val bitmap = image?.toBitmap()
        val builder = NotificationCompat.Builder(context, CursorUtils.CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(notificationData.title)
            .setContentText(notificationData.body)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    id,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                ),
            )
        if (bitmap != null) {
            builder.setLargeIcon(bitmap)
                .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
        } else {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(notificationData.body))
        }
        val manager = NotificationManagerCompat.from(context)
        // Without the permission the push is not shown.
        if (manager.areNotificationsEnabled()) {
            manager.notify(id, builder.build())
        }
    }
}

/** The push statistics: the endpoint and the time format it takes. */
class Statistics(
    val api: StatisticsApi,
    val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME.withZone(ZoneId.systemDefault()),
)

interface StatisticsApi {
    @POST("push/statistics")
    suspend fun sendEvent(@Body event: StatisticsEvent)
}

/** One delivered or clicked push. */
data class StatisticsEvent(val event: String, val applink: String, val time: String, val mark: String)

enum class StatusType {
    DELIVERED,
    CLICKED,
}
