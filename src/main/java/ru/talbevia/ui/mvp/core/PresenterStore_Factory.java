/*
 * Supplies PresenterStore, which needs no dependencies. Every get() builds a new, empty store, and
 * create() returns the single factory kept by the nested holder class.
 */
package ru.talbevia.ui.mvp.core;

import dagger.internal.Factory;

public final class PresenterStore_Factory implements Factory<PresenterStore> {
  @Override
  public PresenterStore get() {
    return newInstance();
  }

  public static PresenterStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PresenterStore newInstance() {
    return new PresenterStore();
  }

  private static final class InstanceHolder {
    private static final PresenterStore_Factory INSTANCE = new PresenterStore_Factory();
  }
}
