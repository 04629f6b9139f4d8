package ru.talbevia.pud.domain.helper

import ru.talbevia.pud.domain.usecase.push.SyncCampaignPushTokenUseCase
import unnamed.SyncPushRequest

/** Takes this device's push registration back from the campaign service after sign-out. */
class CampaignPushManager internal constructor(private val syncUseCase: SyncCampaignPushTokenUseCase) {

    /** With no user signed in, the sync sends the last registration as deleted (DELETE_LAST). */
    suspend fun clear() {
        syncUseCase(SyncPushRequest(includeCurrent = false, retryAllowed = false))
    }
}
