package ru.talbevia.pud.data.repository

import androidx.core.content.edit
import java.io.IOException
import java.time.Clock
import java.util.concurrent.CancellationException
import ru.talbevia.pud.api.CampaignApi
import unnamed.AppLog
import unnamed.PushRegistration
import unnamed.PushRegistrationPrefsStorage
import unnamed.PushRegistrationStorage
import unnamed.PushTokenMapper
import unnamed.RegistrationState
import unnamed.registrationStateOf
import unnamed.reportError

/**
 * Репозиторий для регистрации push-токенов.
 */
class CampaignPushRepository(
    private val campaignApi: CampaignApi,
    private val localStorage: PushRegistrationStorage,
    private val tokenMapper: PushTokenMapper,
    private val clock: Clock,
) {

    fun loadRegistration(): PushRegistration? {
        // Throws ClassCastException if the storage is not prefs-backed.
        val prefs = localStorage as PushRegistrationPrefsStorage
        // Returns null unless a registration was saved; one missing string field also gives null.
        if (!prefs.preferences.contains("deleted")) return null
        return PushRegistration(
            guid = prefs.preferences.getString("guid", null) ?: return null,
            token = prefs.preferences.getString("token", null) ?: return null,
            deviceId = prefs.preferences.getString("device_id", null) ?: return null,
            appId = prefs.preferences.getString("app_id", null) ?: return null,
            versionApp = prefs.preferences.getString("version_app", null) ?: return null,
            isDeleted = prefs.preferences.getBoolean("deleted", false)
        )
    }

    suspend fun send(registration: PushRegistration, hasNotificationPermission: Boolean): RegistrationState {
        val state = try {
            val body = tokenMapper.buildContactTokens(registration, hasNotificationPermission)
            val response = campaignApi.sendTokens(body)

            registrationStateOf(response.code())
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            RegistrationState.FAILED(e.toString())
        } catch (e: Exception) {
            AppLog.tag("CampaignPush")
            reportError()
            RegistrationState.ERROR(null)
        }

        // Only a successful send is persisted; commit writes synchronously, in one batch, before
        // returning.
        if (state == RegistrationState.SUCCESS) {
            (localStorage as PushRegistrationPrefsStorage).preferences.edit(commit = true) {
                putString("guid", registration.guid)
                putString("token", registration.token)
                putString("device_id", registration.deviceId)
                putString("app_id", registration.appId)
                putString("version_app", registration.versionApp)
                putBoolean("deleted", registration.isDeleted)
                putLong("sent_at", clock.millis())
            }
        }

        return state
    }
}
