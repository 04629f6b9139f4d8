/*
 * Supplies the interceptor package's Authenticator to Dagger. It keeps a provider of
 * SessionIdProvider and, on each get(), builds a new Authenticator from the value that provider
 * currently returns.
 */
package ru.talbevia.api.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SessionIdProvider;

public final class Authenticator_Factory implements Factory<Authenticator> {
  private final Provider<SessionIdProvider> sessionIdProvider;

  public Authenticator_Factory(Provider<SessionIdProvider> sessionIdProvider) {
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public Authenticator get() {
    return new Authenticator(sessionIdProvider.get());
  }

  public static Authenticator_Factory create(Provider<SessionIdProvider> sessionIdProvider) {
    return new Authenticator_Factory(sessionIdProvider);
  }

  /** Proxies {@link Authenticator#Authenticator(SessionIdProvider)}. */
  public static Authenticator newInstance(SessionIdProvider sessionIdProvider) {
    // Skips the provider for callers that already hold a SessionIdProvider.
    return new Authenticator(sessionIdProvider);
  }
}
