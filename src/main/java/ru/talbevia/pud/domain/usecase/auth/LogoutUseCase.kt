/*
 * Logs the user out by clearing, in turn, the main repository, the campaign push data, the cards
 * and the contacts.
 */
package ru.talbevia.pud.domain.usecase.auth

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.AppDataSource
import ru.talbevia.pud.data.repository.CardRepositoryImpl
import ru.talbevia.pud.data.repository.ContactRepositoryImpl
import ru.talbevia.pud.domain.helper.CampaignPushManager
import timber.log.Timber

/**
 * Use case для выхода из текущего аккаунта пользователя.
 * Очищает кеш.
 */
class LogoutUseCase(
    private val repository: AppDataSource,
    private val cardRepository: CardRepositoryImpl,
    private val localRepository: ContactRepositoryImpl,
    private val campaignPushManager: CampaignPushManager
) : UseCase<Any?, Unit>() {

    override suspend fun execute(params: Any?) = execute()

    private suspend fun execute() {
        // An exception thrown here propagates and skips every later clear.
        repository.clear()
        // A failure here is only logged under the CampaignPush tag, so the card and contact
        // repositories are still cleared.
        try {
            campaignPushManager.clear()
        } catch (e: Exception) {
            Timber.tag("CampaignPush").e(e)
        }
        cardRepository.clear()
        localRepository.clear()
    }
}
