/*
 * Creates AuthorizationViewState objects, which need no dependencies. create() returns one shared
 * factory kept in a nested holder class that is loaded on first use, while each get() makes a new
 * view state.
 */
package ru.talbevia.auth.ui.activity.authorization;

import dagger.internal.Factory;

public final class AuthorizationViewState_Factory implements Factory<AuthorizationViewState> {
  @Override
  public AuthorizationViewState get() {
    return newInstance();
  }

  public static AuthorizationViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorizationViewState newInstance() {
    return new AuthorizationViewState();
  }

  private static final class InstanceHolder {
    private static final AuthorizationViewState_Factory INSTANCE = new AuthorizationViewState_Factory();
  }
}
