package ru.talbevia.pud.domain.usecase.card;

import kotlin.Pair;

import ru.talbevia.pud.core.UseCase;
import ru.talbevia.pud.data.repository.CardRepositoryImpl;
import ru.talbevia.pud.data.repository.ContactRepositoryImpl;

import unnamed.AppDispatchers;
import unnamed.Continuation2;
import unnamed.CoroutineBuildersKt;

/**
 * Reads card data through both repositories; the argument must be a Pair, or the cast throws
 * ClassCastException.
 */
public final class GetCardDataUseCase extends UseCase {
   public final CardRepositoryImpl cardRepository;
   public final ContactRepositoryImpl userRepository;

   public GetCardDataUseCase(CardRepositoryImpl cardRepository, ContactRepositoryImpl userRepository) {
      this.cardRepository = cardRepository;
      this.userRepository = userRepository;
   }

   @Override
   public final Object execute(Object obj, Continuation2 continuation) {
      Pair params = (Pair) obj;
      // Always runs on IO, whatever dispatcher the base class holds.
      return CoroutineBuildersKt.withContext(AppDispatchers.getIO(), new GetCardDataUseCase$execute$2(params, this, null), continuation);
   }
}
