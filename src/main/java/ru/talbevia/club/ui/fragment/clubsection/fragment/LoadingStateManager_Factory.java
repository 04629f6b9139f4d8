/*
 * Supplies LoadingStateManager, which takes no dependencies, so the factory holds no state and one
 * shared factory instance is enough.
 */
package ru.talbevia.club.ui.fragment.clubsection.fragment;

import dagger.internal.Factory;

public final class LoadingStateManager_Factory implements Factory<LoadingStateManager> {
  @Override
  public LoadingStateManager get() {
    return newInstance();
  }

  public static LoadingStateManager_Factory create() {
    // Returns the single factory held by InstanceHolder, which is created when the holder class is
    // first used.
    return InstanceHolder.INSTANCE;
  }

  public static LoadingStateManager newInstance() {
    // Only the factory is shared; each call still creates a new manager.
    return new LoadingStateManager();
  }

  private static final class InstanceHolder {
    private static final LoadingStateManager_Factory INSTANCE = new LoadingStateManager_Factory();
  }
}
