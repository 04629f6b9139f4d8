/*
 * Syncs this device's campaign push registration with the backend on Dispatchers.IO and reports
 * DONE, RETRY or FAILURE. It compares the signed-in contact, the provider token, a persisted
 * device id and the notification permission with the saved registration. From that it builds an
 * ordered list of registrations and sends them in order. Earlier entries can disable an outdated
 * registration before the current one is sent.
 */
package ru.talbevia.pud.domain.usecase.push

import kotlinx.coroutines.Dispatchers
import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.repository.CampaignPushRepository
import ru.talbevia.pud.push.campaign.MobileServiceTokenProvider
import ru.talbevia.pud.push.campaign.UnauthorizedPolicy
import ru.talbevia.pud.data.AppDataSource
import unnamed.DeviceIdStore
import unnamed.NotificationPermission
import unnamed.PrefsDeviceIdStorage
import unnamed.PushRegistration
import unnamed.SendResult
import unnamed.SyncPushRequest
import timber.log.Timber

internal class SyncCampaignPushTokenUseCase(
    private val userRepository: AppDataSource,
    private val pushRepository: CampaignPushRepository,
    private val campaignPushIdProvider: MobileServiceTokenProvider,
    private val deviceIdStore: DeviceIdStore,
    private val notificationPermission: NotificationPermission,
    private val unauthorizedPolicy: UnauthorizedPolicy,
) : UseCase<SyncPushRequest, CampaignSyncResult>(Dispatchers.IO) {

    override suspend fun execute(request: SyncPushRequest): CampaignSyncResult {
        // A missing user, a missing contact id or a blank one all count as signed out.
        val contactId = userRepository
            .getUser()
            ?.contactId
            ?.takeUnless(String::isBlank)

        // Being signed out under the KEEP policy does no work and returns DONE; every other case
        // builds a send list.
        if (contactId != null || unauthorizedPolicy != UnauthorizedPolicy.KEEP) {
            val token = if (contactId != null) {
                // A signed-in contact without a token cannot register yet, so the caller should
                // retry.
                campaignPushIdProvider.currentToken() ?: return CampaignSyncResult.RETRY
            } else {
                null
            }
            // Provided device id, else the id persisted in preferences, else a newly generated and stored one
            val deviceId = synchronized(deviceIdStore) {
                deviceIdStore.deviceIdProvider.invoke()?.takeUnless(String::isBlank)
                    ?: (deviceIdStore.storage as PrefsDeviceIdStorage).preferences
                        .getString("fallback_device_id", null)
                    ?: deviceIdStore.idGenerator.invoke().also { generatedId ->
                        (deviceIdStore.storage as PrefsDeviceIdStorage).preferences.edit()
                            .putString("fallback_device_id", generatedId)
                            .commit()
                    }
            }
            val notificationsDisabled = !notificationPermission.isGranted()
            val savedRegistration = pushRepository.loadRegistration()
            // Only a signed-in contact with a non-blank token produces a current registration.
            val sendList: List<PushRegistration> = when {
                contactId != null && !token.isNullOrBlank() -> {
                    val currentRegistration = PushRegistration(
                        contactId = contactId,
                        token = token,
                        deviceId = deviceId,
                        appPackage = "ru.lanrevan.myapp",
                        appVersion = "2.0.14",
                        notificationsDisabled = notificationsDisabled,
                    )
                    when {
                        // If nothing has changed since the last save, the registration is resent
                        // only when the request asks to include the current one.
                        currentRegistration == savedRegistration -> {
                            if (request.includeCurrent) listOf(currentRegistration) else emptyList()
                        }

                        // The device is the same, but the token, contact, version or permission
                        // state differs.
                        savedRegistration != null && savedRegistration.deviceId == deviceId -> {
                            buildList {
                                // The old registration is first sent as disabled only if it was
                                // enabled and its token or contact changed. A token refresh for
                                // contact A therefore yields [old A disabled, new A], while a
                                // version-only change yields [new A].
                                if (
                                    !savedRegistration.notificationsDisabled &&
                                    (savedRegistration.token != token ||
                                        savedRegistration.contactId != contactId)
                                ) {
                                    add(
                                        savedRegistration.copy(
                                            appVersion = "2.0.14",
                                            notificationsDisabled = true,
                                        ),
                                    )
                                }
                                add(currentRegistration)
                            }
                        }

                        else -> {
                            listOf(currentRegistration)
                        }
                    }
                }

                contactId != null -> {
                    emptyList()
                }

                else -> when (unauthorizedPolicy) {
                    UnauthorizedPolicy.KEEP -> {
                        emptyList()
                    }

                    // When signed out, the saved registration is disabled only if it exists, is
                    // still enabled and belongs to this device id.
                    UnauthorizedPolicy.DELETE_LAST -> {
                        when {
                            savedRegistration == null ||
                                savedRegistration.notificationsDisabled ||
                                savedRegistration.deviceId != deviceId -> {
                                emptyList()
                            }

                            else -> {
                                listOf(
                                    savedRegistration.copy(
                                        appVersion = "2.0.14",
                                        notificationsDisabled = true,
                                    ),
                                )
                            }
                        }
                    }
                }
            }

            sendList.forEachIndexed { index, item ->
                val skipDelete = index < sendList.lastIndex && item.contactId == sendList.last().contactId
                when (val result = pushRepository.send(item, skipDelete)) {
                    SendResult.Success -> {
                    }

                    is SendResult.Retryable -> {
                        // A retryable error on an earlier entry is only logged when retries are
                        // allowed, so the current registration is still tried; otherwise the sync
                        // returns RETRY.
                        if (index < sendList.lastIndex && request.retryAllowed) {
                            Timber.tag("CampaignPush").w("send failed: %s", result.error)
                        } else {
                            Timber.tag("CampaignPush").w("retry: %s", result.error)
                            return CampaignSyncResult.RETRY
                        }
                    }

                    is SendResult.Failure -> {
                        // Failures on earlier entries are skipped; only a failure of the last
                        // entry returns FAILURE.
                        if (index < sendList.lastIndex) {
                            Timber.tag("CampaignPush").w("send failed: %s", result.error)
                        } else {
                            Timber.tag("CampaignPush").w("send failed: %s", result.error)
                            return CampaignSyncResult.FAILURE
                        }
                    }
                }
            }
        }

        // This is reached when nothing was sent, when all sends succeeded, or when only earlier
        // entries failed.
        return CampaignSyncResult.DONE
    }
}
