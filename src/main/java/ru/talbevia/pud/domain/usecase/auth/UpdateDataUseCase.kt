package ru.talbevia.pud.domain.usecase.auth

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.CardRepositoryImpl
import ru.talbevia.pud.util.ArrayUtil
import ru.talbevia.pud.util.Logger

class UpdateDataUseCase(
    private val cardRepository: CardRepositoryImpl
) : UseCase() {

    /**
     * Casts params to User; null or any other type throws before cards are requested.
     */
    override suspend fun execute(params: Any?) {
        Logger.tag("CARDS")
        ArrayUtil.reset()
        cardRepository.getCards(params as User, true)
    }


}
