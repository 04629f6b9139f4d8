/*
 * Lets the campaign push workers resolve their collaborators from Koin through extension functions
 * on a marker interface. Four of the five accessors call get(), which resolves by the declared
 * return type; notificationManager instead builds a fresh NotificationManager on every call.
 */
package ru.talbevia.pud.push.campaign

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ru.talbevia.pud.domain.usecase.push.SyncCampaignPushTokenUseCase
import ru.talbevia.pud.push.NotificationManager
import unnamed.FeatureFlags
import unnamed.SharedPreferenceStore

/** The campaign push workers take their collaborators from the Koin graph through this. */
interface CampaignPushWorkerEntryPoint : KoinComponent

internal fun CampaignPushWorkerEntryPoint.syncUseCase(): SyncCampaignPushTokenUseCase = get()

internal fun CampaignPushWorkerEntryPoint.syncScheduler(): FeatureFlags = get()

internal fun CampaignPushWorkerEntryPoint.preferenceStore(): SharedPreferenceStore = get()

internal fun CampaignPushWorkerEntryPoint.notificationManager(): NotificationManager = NotificationManager()

internal fun CampaignPushWorkerEntryPoint.messagingTokenSource(): MobileServiceTokenProvider = get()
