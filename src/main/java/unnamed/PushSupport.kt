package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ru.talbevia.pud.data.AppDataSource
import ru.talbevia.pud.push.NotificationManager
import java.time.Clock
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import ru.talbevia.pud.api.models.request.CampaignContactTokensRequest
import ru.talbevia.pud.api.models.request.CampaignTokenRequest

/** A push token registered for a contact on this device; a disabled one is sent as deleted. */
data class PushRegistration(
    val contactId: String,
    val token: String,
    val deviceId: String,
    val appPackage: String,
    val appVersion: String,
    val notificationsDisabled: Boolean,
)

/** Where the last registration that the campaign service took is kept. */
interface PushRegistrationStorage

class PushRegistrationPrefsStorage(val preferences: SharedPreferences) : PushRegistrationStorage

/** The outcome of one send to the campaign service. */
sealed class SendResult {
    object Success : SendResult()

    /** Worth trying again later (no connection, server busy). */
    data class Retryable(val error: String?) : SendResult()

    data class Failure(val error: String?) : SendResult()
}

/** 2xx is a success; a timeout, too many requests or a server error may pass on a retry. */
fun registrationStateOf(code: Int): SendResult = when (code) {
    in 200..299 -> SendResult.Success
    408, 429, in 500..599 -> SendResult.Retryable("HTTP $code")
    else -> SendResult.Failure("HTTP $code")
}

/** Builds the campaign service's body for one registration. */
class PushTokenMapper(private val clock: Clock) {
    /**
     * The timestamp is cut to whole seconds; olderByASecond moves it back one second, so that an
     * entry sent before another in the same second stays the older one.
     */
    fun buildContactTokens(registration: PushRegistration, olderByASecond: Boolean): List<CampaignContactTokensRequest> {
        val updated = OffsetDateTime.now(clock).truncatedTo(ChronoUnit.SECONDS)
            .minusSeconds(if (olderByASecond) 1L else 0L)
            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        return listOf(
            CampaignContactTokensRequest(
                registration.contactId,
                listOf(
                    CampaignTokenRequest("ANDROID", registration.token, updated, registration.deviceId,
                        registration.notificationsDisabled, "Firebase", registration.appPackage, registration.appVersion),
                ),
            ),
        )
    }
}

/** The device id: the provided one, else the one kept in preferences, else a new one that is kept. */
class DeviceIdStore(
    val deviceIdProvider: () -> String?,
    val storage: DeviceIdStorage,
    val idGenerator: () -> String,
)

interface DeviceIdStorage

class PrefsDeviceIdStorage(val preferences: SharedPreferences) : DeviceIdStorage

/** Whether the user lets the app show notifications. */
class NotificationPermission(private val context: Context) {
    fun isGranted(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}

/** includeCurrent resends an unchanged registration; retryAllowed goes on past a failed earlier item. */
data class SyncPushRequest(val includeCurrent: Boolean, val retryAllowed: Boolean)

/** The push-side preferences; "legacy_token_retired" marks the legacy token as gone. */
class SharedPreferenceStore(val prefs: SharedPreferences)

/** What decides whether the token of an earlier install of the app is to be retired. */
class LegacyTokenMigration(
    val context: Context,
    val sharedPreferences: SharedPreferenceStore,
    val workManagerProvider: (Context) -> WorkManager = WorkManager::getInstance,
) {
    /**
     * The first install time and the last update time: equal when the app was never updated, so
     * no token of an earlier version exists.
     */
    fun currentVersions(): Pair<Long, Long> =
        context.packageManager.getPackageInfo(context.packageName, 0)
            .let { it.firstInstallTime to it.lastUpdateTime }
}

/** PushTokenResetWorker takes its collaborators from the Koin graph through this. */
interface DependencyComponent : KoinComponent {
    fun Context.createUserRepository(): AppDataSource = get()

    fun Context.createNotificationManager(): NotificationManager = NotificationManager()
}
