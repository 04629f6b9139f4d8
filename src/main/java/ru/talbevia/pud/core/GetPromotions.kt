package ru.talbevia.pud.core

import ru.talbevia.pud.data.models.Promotion
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.PromotionRepositoryImpl

/** The partner's promotions, for the signed-in user or, with none, for the anonymous session. */
class GetPromotions internal constructor(private val repository: PromotionRepositoryImpl) : UseCase<User?, List<Promotion>>() {
    override suspend fun execute(params: User?): List<Promotion> = repository.getPromotions(params)
}
