/*
 * Builds PurchasesForChipsViewModel from a navigator and a loader, each pulled from its provider
 * on every get() call, while newInstance lets a caller that already holds both objects build the
 * view model directly.
 */
package ru.talbevia.chips.ui.fragment.purchasesforchips;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.chips.ui.fragment.ChipsNavigator;
import ru.talbevia.chips.ui.fragment.purchasesforchips.interactor.PurchasesForChipsLoader;

public final class PurchasesForChipsViewModel_Factory implements Factory<PurchasesForChipsViewModel> {
  private final Provider<ChipsNavigator> navigatorProvider;

  private final Provider<PurchasesForChipsLoader> loaderProvider;

  public PurchasesForChipsViewModel_Factory(Provider<ChipsNavigator> navigatorProvider,
      Provider<PurchasesForChipsLoader> loaderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public PurchasesForChipsViewModel get() {
    // The navigator is resolved before the loader, in the constructor's parameter order, and a new
    // view model is returned on each call.
    return newInstance(navigatorProvider.get(), loaderProvider.get());
  }

  public static PurchasesForChipsViewModel_Factory create(
      Provider<ChipsNavigator> navigatorProvider,
      Provider<PurchasesForChipsLoader> loaderProvider) {
    // Only stores the providers, and none of them is resolved until get().
    return new PurchasesForChipsViewModel_Factory(navigatorProvider, loaderProvider);
  }

  public static PurchasesForChipsViewModel newInstance(ChipsNavigator navigator,
      PurchasesForChipsLoader loader) {
    return new PurchasesForChipsViewModel(navigator, loader);
  }
}
