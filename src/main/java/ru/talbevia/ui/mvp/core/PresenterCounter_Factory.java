/*
 * Supplies PresenterCounter, which needs no dependencies. get() and newInstance() each build a new
 * counter, while create() returns the one factory kept by the nested holder class.
 */
package ru.talbevia.ui.mvp.core;

import dagger.internal.Factory;

public final class PresenterCounter_Factory implements Factory<PresenterCounter> {
  @Override
  public PresenterCounter get() {
    return newInstance();
  }

  public static PresenterCounter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PresenterCounter newInstance() {
    return new PresenterCounter();
  }

  private static final class InstanceHolder {
    private static final PresenterCounter_Factory INSTANCE = new PresenterCounter_Factory();
  }
}
