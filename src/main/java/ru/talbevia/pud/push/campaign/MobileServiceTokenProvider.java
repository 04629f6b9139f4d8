package ru.talbevia.pud.push.campaign;

import kotlinx.coroutines.TimeoutKt;

import unnamed.Continuation2;
import unnamed.RegistrationClient;

public final class MobileServiceTokenProvider {
   public final RegistrationClient mobileService;

   public MobileServiceTokenProvider(RegistrationClient mobileService) {
      this.mobileService = mobileService;
   }

   // Returns the current token, or null if it is not obtained within 20 seconds.
   public final Object currentToken(Continuation2 continuation) {
      // The timeout is in milliseconds; when it expires, the block is cancelled and null is
      // returned instead of an exception.
      return TimeoutKt.withTimeoutOrNull(20000L, new MobileServiceTokenProvider$currentToken$2(this, null), continuation);
   }
}
