/*
 * Dagger factory that exposes the AppCompatActivity held by a FragmentModule to the shops fragment
 * graph. Each get calls module.activity() again, and checkNotNullFromProvides turns a null result
 * into an exception at injection time.
 */
package ru.talbevia.shops.ui.fragment.shops;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentModule_ActivityFactory implements Factory<AppCompatActivity> {
  private final FragmentModule module;

  public FragmentModule_ActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return activity(module);
  }

  public static FragmentModule_ActivityFactory create(FragmentModule module) {
    return new FragmentModule_ActivityFactory(module);
  }

  public static AppCompatActivity activity(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activity());
  }
}
