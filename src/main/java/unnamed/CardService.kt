package unnamed

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.CardRepositoryImpl

/** Counts the contact's coupons for the card screen. */
class CardService(private val cardRepository: CardRepositoryImpl) : UseCase<User, Int>() {
    override suspend fun execute(params: User): Int = cardRepository.getMyCouponsNumber(params)
}
