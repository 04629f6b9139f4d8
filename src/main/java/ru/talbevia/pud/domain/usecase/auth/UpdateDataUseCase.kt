/*
 * Requests the cards for a given user from the card repository, after logging under the CARDS tag.
 */
package ru.talbevia.pud.domain.usecase.auth

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.CardRepositoryImpl
import timber.log.Timber

class UpdateDataUseCase(
    private val cardRepository: CardRepositoryImpl
) : UseCase<Any?, Unit>() {

    override suspend fun execute(params: Any?) {
        Timber.tag("CARDS").i("updateData")
        // params must be a User; any other value makes the cast throw.
        cardRepository.getCards(params as User, true)
    }


}
