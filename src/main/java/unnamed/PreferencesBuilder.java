/*
 * Builder subclass that passes the given protobuf message straight to MessageBuilder.
 */
package unnamed;

public final class PreferencesBuilder extends MessageBuilder {
   public PreferencesBuilder(androidx.datastore.preferences.protobuf.n message) {
      super(message);
   }
}
