/*
 * Supplies a ViewModelProvider.Factory by calling PurchaseForChipsModule.viewModelFactory with the
 * stored module and the PurchaseForChipsViewModel provider. The static viewModelFactory does the
 * real work, so code that already holds a module can obtain the factory without building this
 * class.
 */
package ru.talbevia.chips.ui.fragment.purchasechip;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseForChipsModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final PurchaseForChipsModule module;

  private final Provider<PurchaseForChipsViewModel> viewModelProvider;

  public PurchaseForChipsModule_ViewModelFactoryFactory(PurchaseForChipsModule module,
      Provider<PurchaseForChipsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelFactory(module, viewModelProvider);
  }

  public static PurchaseForChipsModule_ViewModelFactoryFactory create(
      PurchaseForChipsModule module, Provider<PurchaseForChipsViewModel> viewModelProvider) {
    return new PurchaseForChipsModule_ViewModelFactoryFactory(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(PurchaseForChipsModule instance,
      Provider<PurchaseForChipsViewModel> viewModelProvider) {
    // The provider is passed unresolved. A null result from the module fails here with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(viewModelProvider));
  }
}
