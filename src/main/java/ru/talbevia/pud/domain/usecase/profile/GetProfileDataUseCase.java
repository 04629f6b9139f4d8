/*
 * Profile-data use case: execute casts its argument to a Pair, then runs the execute$2 block with
 * this instance and that pair on the app's IO dispatcher via withContext.
 */
package ru.talbevia.pud.domain.usecase.profile;

import kotlin.Pair;

import ru.talbevia.pud.core.UseCase;
import ru.talbevia.pud.data.repository.ContactRepositoryImpl;

import unnamed.AppDispatchers;
import unnamed.Continuation2;
import unnamed.CoroutineBuildersKt;

public final class GetProfileDataUseCase extends UseCase {
   public final ContactRepositoryImpl profileRepository;

   public GetProfileDataUseCase(ContactRepositoryImpl profileRepository) {
      this.profileRepository = profileRepository;
   }

   @Override
   public final Object execute(Object obj, Continuation2 continuation) {
      // Any argument that is not a Pair fails here with ClassCastException.
      Pair params = (Pair) obj;
      return CoroutineBuildersKt.withContext(AppDispatchers.getIO(), new GetProfileDataUseCase$execute$2(this, params, null), continuation);
   }
}
