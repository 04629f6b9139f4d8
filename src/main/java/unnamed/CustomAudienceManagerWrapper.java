/*
 * Final subclass that passes a CustomAudienceManager straight to CustomAudienceClient and adds no
 * behavior.
 */
package unnamed;

import android.adservices.customaudience.CustomAudienceManager;

public final class CustomAudienceManagerWrapper extends CustomAudienceClient {
   public CustomAudienceManagerWrapper(CustomAudienceManager manager) {
      super(manager);
   }
}
