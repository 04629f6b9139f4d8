/*
 * Supplies a ViewModelProvider.Factory by delegating to PurchasesForChipsModule.viewModelFactory,
 * handing over the view-model provider itself so the view model is built only when that factory
 * asks for it.
 */
package ru.talbevia.chips.ui.fragment.purchasesforchips;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchasesForChipsModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final PurchasesForChipsModule module;

  /**
   * Kept unresolved: get() is never called on it here.
   */
  private final Provider<PurchasesForChipsViewModel> viewModelProvider;

  public PurchasesForChipsModule_ViewModelFactoryFactory(PurchasesForChipsModule module,
      Provider<PurchasesForChipsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call asks the module again, and nothing is cached in this class.
    return viewModelFactory(module, viewModelProvider);
  }

  public static PurchasesForChipsModule_ViewModelFactoryFactory create(
      PurchasesForChipsModule module, Provider<PurchasesForChipsViewModel> viewModelProvider) {
    return new PurchasesForChipsModule_ViewModelFactoryFactory(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(PurchasesForChipsModule instance,
      Provider<PurchasesForChipsViewModel> viewModelProvider) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(viewModelProvider));
  }
}
