/*
 * Factory for NavigationViewState, which needs no dependencies; create() hands out one shared
 * factory, while every get() builds a new state.
 */
package ru.talbevia.app.ui.view.navigationview;

import dagger.internal.Factory;

public final class NavigationViewState_Factory implements Factory<NavigationViewState> {
  @Override 
  public NavigationViewState get() {
    return newInstance();
  }

  public static NavigationViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationViewState newInstance() {
    return new NavigationViewState();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily, once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final NavigationViewState_Factory INSTANCE = new NavigationViewState_Factory();
  }
}
