/*
 * Dagger factory that returns the AuthNavigator produced by AuthModule's
 * authNavigator$auth_release method, with a null check.
 */
package ru.talbevia.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.auth.ui.navigation.AuthNavigator;

public final class AuthModule_AuthNavigator$auth_releaseFactory implements Factory<AuthNavigator> {
  private final AuthModule module;

  public AuthModule_AuthNavigator$auth_releaseFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public AuthNavigator get() {
    return authNavigator$auth_release(module);
  }

  /**
   * Makes a new factory on each call because each one is tied to the given module instance.
   */
  public static AuthModule_AuthNavigator$auth_releaseFactory create(AuthModule module) {
    return new AuthModule_AuthNavigator$auth_releaseFactory(module);
  }

  public static AuthNavigator authNavigator$auth_release(AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.authNavigator$auth_release());
  }
}
