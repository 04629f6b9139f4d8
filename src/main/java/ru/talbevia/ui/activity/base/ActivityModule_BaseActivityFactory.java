/*
 * Wraps ActivityModule.baseActivity() as a Dagger Factory. get() calls the static baseActivity
 * helper, which returns the module's activity after a null check that throws instead of passing
 * null on.
 */
package ru.talbevia.ui.activity.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_BaseActivityFactory implements Factory<BaseActivity> {
  private final ActivityModule module;

  public ActivityModule_BaseActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return baseActivity(module);
  }

  public static ActivityModule_BaseActivityFactory create(ActivityModule module) {
    return new ActivityModule_BaseActivityFactory(module);
  }

  public static BaseActivity baseActivity(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.baseActivity());
  }
}
