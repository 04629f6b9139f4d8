/*
 * Binds a card number to the currently stored user. It fetches the user first, then runs the
 * repository's card check, and binds only after that check returns.
 */
package ru.talbevia.pud.domain.usecase.card

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.repository.AuthRepositoryImpl
import ru.talbevia.pud.data.repository.CardRepositoryImpl
import ru.talbevia.utils.exception.AppExceptions
import ru.talbevia.pud.data.AppDataSource
import unnamed.CardParams

class AddRealCardUseCase(
  private val cardRepository: CardRepositoryImpl,
  private val userRepository: AppDataSource
) : UseCase<CardParams, Unit>() {

  override suspend fun execute(params: CardParams) {
    // A missing user throws UserNotFound. The cast requires the injected data source to be an
    // AuthRepositoryImpl.
    val user = (userRepository as AuthRepositoryImpl).getUser() ?: throw AppExceptions.UserNotFound()
    val cardNumber = params.cardNumber
    cardRepository.checkCardForBindCard(cardNumber)
    cardRepository.bindCard(user, cardNumber)
  }
}
