/*
 * Card-data use case: execute switches to the IO dispatcher and calls executeForParams with this
 * instance, the user/reload pair and the inner continuation. That call can reach both repositories
 * through this instance. When reached through UseCase.invoke, this is a second context switch
 * after the one onto the base dispatcher.
 */
package ru.talbevia.pud.domain.usecase.card;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import ru.talbevia.pud.core.UseCase;
import ru.talbevia.pud.data.models.User;
import ru.talbevia.pud.data.repository.CardRepositoryImpl;
import ru.talbevia.pud.data.repository.ContactRepositoryImpl;

/**
 * Reads card data through both repositories; the argument is the user and whether to force a
 * reload.
 */
public final class GetCardDataUseCase extends UseCase<Pair<User, Boolean>, CardData> {
   public final CardRepositoryImpl cardRepository;
   public final ContactRepositoryImpl contactRepository;

   public GetCardDataUseCase(CardRepositoryImpl cardRepository, ContactRepositoryImpl contactRepository) {
      this.cardRepository = cardRepository;
      this.contactRepository = contactRepository;
   }

   @Override
   protected final Object execute(Pair<User, Boolean> params, Continuation<? super CardData> continuation) {
      // From Java the returned Object is either the CardData or the coroutine suspension marker,
      // as with any suspending call.
      return BuildersKt.withContext(Dispatchers.getIO(),
            (scope, innerContinuation) -> GetCardDataUseCaseExecuteKt.executeForParams(this, params, innerContinuation),
            continuation);
   }
}
