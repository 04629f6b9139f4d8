/*
 * Supplies a new ActivityNavigator with no dependencies on each get, while create always returns
 * one shared factory.
 */
package ru.talbevia.mainscreen.activity.main.navigator;

import dagger.internal.Factory;

public final class ActivityNavigator_Factory implements Factory<ActivityNavigator> {
  @Override
  public ActivityNavigator get() {
    return newInstance();
  }

  public static ActivityNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityNavigator newInstance() {
    return new ActivityNavigator();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ActivityNavigator_Factory INSTANCE = new ActivityNavigator_Factory();
  }
}
