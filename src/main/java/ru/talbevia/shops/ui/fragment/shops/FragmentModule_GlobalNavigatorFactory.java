/*
 * Dagger factory that supplies the GlobalNavigator returned by FragmentModule.globalNavigator(),
 * asking the module on every get and throwing on null. Its type also matches the GlobalNavigator
 * provider that ShopViewModel_Factory takes.
 */
package ru.talbevia.shops.ui.fragment.shops;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.talbevia.mainscreen.activity.main.navigator.GlobalNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentModule_GlobalNavigatorFactory implements Factory<GlobalNavigator> {
  private final FragmentModule module;

  public FragmentModule_GlobalNavigatorFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public GlobalNavigator get() {
    return globalNavigator(module);
  }

  public static FragmentModule_GlobalNavigatorFactory create(FragmentModule module) {
    return new FragmentModule_GlobalNavigatorFactory(module);
  }

  public static GlobalNavigator globalNavigator(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.globalNavigator());
  }
}
