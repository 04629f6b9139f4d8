/*
 * Dagger factory that returns the module's SessionIdProvider, asking the module on every get() and
 * throwing if it returns null.
 */
package ru.talbevia.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.api.helper.SessionIdProvider;

public final class ApiModule_SessionIdProvider$api_releaseFactory
    implements Factory<SessionIdProvider> {
  private final ApiModule module;

  public ApiModule_SessionIdProvider$api_releaseFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public SessionIdProvider get() {
    return sessionIdProvider$api_release(module);
  }

  public static ApiModule_SessionIdProvider$api_releaseFactory create(ApiModule module) {
    return new ApiModule_SessionIdProvider$api_releaseFactory(module);
  }

  public static SessionIdProvider sessionIdProvider$api_release(ApiModule instance) {
    // Components can call this directly, skipping the factory object.
    return Preconditions.checkNotNullFromProvides(instance.sessionIdProvider$api_release());
  }
}
