/*
 * Adapts ActivityModule.activity() to Dagger's Factory interface. get() delegates to the static
 * activity method, which calls the module and throws if it returns null, so no null Activity
 * reaches an injection point.
 */
package ru.talbevia.ui.activity.base;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return activity(module);
  }

  public static ActivityModule_ActivityFactory create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }

  public static Activity activity(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activity());
  }
}
