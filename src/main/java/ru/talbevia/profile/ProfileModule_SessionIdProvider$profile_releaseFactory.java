/*
 * Yields the SessionIdProvider returned by the module's sessionIdProvider$profile_release method,
 * using the module passed in at construction and calling it again on every get.
 */
package ru.talbevia.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.api.helper.SessionIdProvider;

public final class ProfileModule_SessionIdProvider$profile_releaseFactory implements Factory<SessionIdProvider> {
  private final ProfileModule module;

  public ProfileModule_SessionIdProvider$profile_releaseFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public SessionIdProvider get() {
    // Delegates to the static helper, so code that holds the module directly gets the same null
    // check without needing a factory.
    return sessionIdProvider$profile_release(module);
  }

  public static ProfileModule_SessionIdProvider$profile_releaseFactory create(ProfileModule module) {
    return new ProfileModule_SessionIdProvider$profile_releaseFactory(module);
  }

  public static SessionIdProvider sessionIdProvider$profile_release(ProfileModule instance) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.sessionIdProvider$profile_release());
  }
}
