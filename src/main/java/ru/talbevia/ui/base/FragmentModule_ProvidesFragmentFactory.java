/*
 * Supplies the Fragment bound by FragmentModule. Each get() calls the module's providesFragment
 * again.
 */
package ru.talbevia.ui.base;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesFragmentFactory implements Factory<Fragment> {
  private final FragmentModule module;

  public FragmentModule_ProvidesFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return providesFragment(module);
  }

  public static FragmentModule_ProvidesFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesFragmentFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when providesFragment returns null, so
   * a null fails here instead of reaching the injected class.
   */
  public static Fragment providesFragment(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFragment());
  }
}
