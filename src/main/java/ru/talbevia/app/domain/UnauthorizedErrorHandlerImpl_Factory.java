/*
 * Supplies UnauthorizedErrorHandlerImpl instances, taking the AuthManager from a provider that is
 * only read in get(), so building the factory touches no dependency.
 */
package ru.talbevia.app.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.AuthManager;

public final class UnauthorizedErrorHandlerImpl_Factory
    implements Factory<UnauthorizedErrorHandlerImpl> {
  private final Provider<AuthManager> authManagerProvider;

  public UnauthorizedErrorHandlerImpl_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public UnauthorizedErrorHandlerImpl get() {
    // Each call constructs a fresh handler; a null authManagerProvider is stored without a check
    // and only fails here, with a NullPointerException.
    return newInstance(authManagerProvider.get());
  }

  public static UnauthorizedErrorHandlerImpl_Factory create(
      Provider<AuthManager> authManagerProvider) {
    return new UnauthorizedErrorHandlerImpl_Factory(authManagerProvider);
  }

  public static UnauthorizedErrorHandlerImpl newInstance(AuthManager authManager) {
    return new UnauthorizedErrorHandlerImpl(authManager);
  }
}
