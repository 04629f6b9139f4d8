/*
 * Exposes AuthModule's AuthConfig to the graph; each get() asks the module again, so any caching
 * comes from the module or the component.
 */
package ru.talbevia.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.auth.model.AuthConfig;

public final class AuthModule_AuthConfig$auth_releaseFactory implements Factory<AuthConfig> {
  private final AuthModule module;

  public AuthModule_AuthConfig$auth_releaseFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public AuthConfig get() {
    return authConfig$auth_release(module);
  }

  public static AuthModule_AuthConfig$auth_releaseFactory create(AuthModule module) {
    return new AuthModule_AuthConfig$auth_releaseFactory(module);
  }

  /**
   * Fails with NullPointerException when the module returns null.
   */
  public static AuthConfig authConfig$auth_release(AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.authConfig$auth_release());
  }
}
