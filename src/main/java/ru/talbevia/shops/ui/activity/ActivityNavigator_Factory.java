/*
 * Dagger factory for an ActivityNavigator that has no dependencies. create() always returns one
 * shared factory, which a nested holder class builds on first use, while each get() makes a new
 * ActivityNavigator.
 */
package ru.talbevia.shops.ui.activity;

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

  private static final class InstanceHolder {
    private static final ActivityNavigator_Factory INSTANCE = new ActivityNavigator_Factory();
  }
}
