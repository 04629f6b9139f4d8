/*
 * Adapts ActivityModule.appCompatActivity() to Dagger's Factory interface. Each get() asks the
 * same module again rather than caching. The static appCompatActivity method rejects a null return
 * with an exception, so callers either get the module's activity or a failure.
 */
package ru.talbevia.ui.activity.base;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_AppCompatActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_AppCompatActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return appCompatActivity(module);
  }

  public static ActivityModule_AppCompatActivityFactory create(ActivityModule module) {
    return new ActivityModule_AppCompatActivityFactory(module);
  }

  public static AppCompatActivity appCompatActivity(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.appCompatActivity());
  }
}
