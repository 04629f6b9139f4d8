package unnamed

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.CardRepositoryImpl

/** A card number to bind to a just registered user. */
data class CardBindingRequest(val user: User, val cardNumber: String)

/** Binds the card the user typed in at registration to the user's contact. */
class DocumentRepository(private val cardRepository: CardRepositoryImpl) : UseCase<CardBindingRequest, String>() {
    override suspend fun execute(params: CardBindingRequest): String =
        cardRepository.bindCard(params.user, params.cardNumber)
}
