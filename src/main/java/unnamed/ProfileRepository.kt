package unnamed

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.CardRepositoryImpl

/** Gives a just registered user who typed in no card a virtual card. */
class ProfileRepository(private val cardRepository: CardRepositoryImpl) : UseCase<User, String>() {
    override suspend fun execute(params: User): String = cardRepository.bindVirtualCard(params)
}
