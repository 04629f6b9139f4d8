/*
 * Dagger factory that supplies the Fragment returned by FragmentModule.fragment(). It is unscoped,
 * so the module is asked again on every get, and a null result throws through
 * checkNotNullFromProvides.
 */
package ru.talbevia.shops.ui.fragment.shops;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentModule_FragmentFactory implements Factory<Fragment> {
  private final FragmentModule module;

  public FragmentModule_FragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return fragment(module);
  }

  public static FragmentModule_FragmentFactory create(FragmentModule module) {
    return new FragmentModule_FragmentFactory(module);
  }

  public static Fragment fragment(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.fragment());
  }
}
