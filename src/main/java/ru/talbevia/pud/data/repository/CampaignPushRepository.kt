/*
 * Sends push-token registrations to the campaign API and keeps the successfully sent one in
 * SharedPreferences, from which loadRegistration rebuilds it. send turns the HTTP status into a
 * SendResult and writes the fields plus a timestamp only on Success. Both methods cast the storage
 * to PushRegistrationPrefsStorage and use the same keys directly.
 */
package ru.talbevia.pud.data.repository

import androidx.core.content.edit
import java.io.IOException
import java.time.Clock
import java.util.concurrent.CancellationException
import ru.talbevia.pud.api.CampaignApi
import unnamed.PushRegistration
import unnamed.PushRegistrationPrefsStorage
import unnamed.PushRegistrationStorage
import unnamed.PushTokenMapper
import unnamed.SendResult
import unnamed.registrationStateOf
import timber.log.Timber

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
        val prefs = localStorage as PushRegistrationPrefsStorage
        // The "deleted" key marks that a registration was saved; null comes back if it is absent
        // or if any string field is missing.
        if (!prefs.preferences.contains("deleted")) return null
        return PushRegistration(
            contactId = prefs.preferences.getString("guid", null) ?: return null,
            token = prefs.preferences.getString("token", null) ?: return null,
            deviceId = prefs.preferences.getString("device_id", null) ?: return null,
            appPackage = prefs.preferences.getString("app_id", null) ?: return null,
            appVersion = prefs.preferences.getString("version_app", null) ?: return null,
            notificationsDisabled = prefs.preferences.getBoolean("deleted", false)
        )
    }

    suspend fun send(registration: PushRegistration, olderByASecond: Boolean): SendResult {
        val state = try {
            val body = tokenMapper.buildContactTokens(registration, olderByASecond)
            val response = campaignApi.sendTokens(body)

            registrationStateOf(response.code())
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            SendResult.Retryable(e.toString())
        } catch (e: Exception) {
            Timber.tag("CampaignPush").e(e)
            SendResult.Failure(null)
        }

        if (state == SendResult.Success) {
            (localStorage as PushRegistrationPrefsStorage).preferences.edit(commit = true) {
                putString("guid", registration.contactId)
                putString("token", registration.token)
                putString("device_id", registration.deviceId)
                putString("app_id", registration.appPackage)
                putString("version_app", registration.appVersion)
                putBoolean("deleted", registration.notificationsDisabled)
                putLong("sent_at", clock.millis())
            }
        }

        return state
    }
}
