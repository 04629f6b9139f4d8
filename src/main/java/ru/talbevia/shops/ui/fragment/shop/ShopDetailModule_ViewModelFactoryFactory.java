/*
 * Dagger factory that asks a ShopDetailModule for the ViewModelProvider.Factory of the shop
 * screen. It passes on the ShopViewModel provider itself rather than a built view model, so the
 * module decides when view models are created. The factory is unscoped, and each get calls the
 * module again.
 */
package ru.talbevia.shops.ui.fragment.shop;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopDetailModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ShopDetailModule module;

  private final Provider<ShopViewModel> shopViewModelProvider;

  public ShopDetailModule_ViewModelFactoryFactory(ShopDetailModule module,
      Provider<ShopViewModel> shopViewModelProvider) {
    this.module = module;
    this.shopViewModelProvider = shopViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelFactory(module, shopViewModelProvider);
  }

  public static ShopDetailModule_ViewModelFactoryFactory create(ShopDetailModule module,
      Provider<ShopViewModel> shopViewModelProvider) {
    return new ShopDetailModule_ViewModelFactoryFactory(module, shopViewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(ShopDetailModule instance,
      Provider<ShopViewModel> shopViewModelProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so a null factory fails
    // here rather than where it is used.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(shopViewModelProvider));
  }
}
