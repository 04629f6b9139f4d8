/*
 * Supplies MainViewState objects, which need no dependencies; one factory object is shared through
 * a lazily loaded holder class, while each get() builds a fresh view state.
 */
package ru.talbevia.app.ui.activity.main;

import dagger.internal.Factory;

/**
 * Factory for producing {@link MainViewState} instances.
 */
public final class MainViewState_Factory implements Factory<MainViewState> {
  @Override
  public MainViewState get() {
    return newInstance();
  }

  public static MainViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainViewState newInstance() {
    return new MainViewState();
  }

  private static final class InstanceHolder {
    private static final MainViewState_Factory INSTANCE = new MainViewState_Factory();
  }
}
