/*
 * Binds the SessionIdProvider interface for the graph. get() first obtains a SessionIdProviderImpl
 * from its provider, then passes it to AuthModule's sessionIdProvider$auth_release, whose result
 * becomes the interface binding. The module decides what to return for the given implementation,
 * and the factory only null-checks it.
 */
package ru.talbevia.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.api.helper.SessionIdProvider;
import ru.talbevia.auth.helper.SessionIdProviderImpl;

public final class AuthModule_SessionIdProvider$auth_releaseFactory implements Factory<SessionIdProvider> {
  private final AuthModule module;

  /**
   * Provider of the concrete implementation, resolved on each get() before the module method runs.
   */
  private final Provider<SessionIdProviderImpl> sessionIdProvider;

  public AuthModule_SessionIdProvider$auth_releaseFactory(AuthModule module,
      Provider<SessionIdProviderImpl> sessionIdProvider) {
    this.module = module;
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public SessionIdProvider get() {
    return sessionIdProvider$auth_release(module, sessionIdProvider.get());
  }

  public static AuthModule_SessionIdProvider$auth_releaseFactory create(AuthModule module,
      Provider<SessionIdProviderImpl> sessionIdProvider) {
    return new AuthModule_SessionIdProvider$auth_releaseFactory(module, sessionIdProvider);
  }

  public static SessionIdProvider sessionIdProvider$auth_release(AuthModule instance,
      SessionIdProviderImpl sessionIdProvider) {
    return Preconditions.checkNotNullFromProvides(instance.sessionIdProvider$auth_release(sessionIdProvider));
  }
}
