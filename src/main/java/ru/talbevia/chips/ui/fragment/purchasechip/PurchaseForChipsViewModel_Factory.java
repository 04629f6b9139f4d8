/*
 * Creates PurchaseForChipsViewModel from two loaders and a ChipsNavigator. Each get() resolves the
 * three providers and builds a fresh view model through newInstance. Other code can also call
 * newInstance directly with ready instances.
 */
package ru.talbevia.chips.ui.fragment.purchasechip;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.chips.ui.fragment.ChipsNavigator;
import ru.talbevia.chips.ui.fragment.purchasechip.interactor.PurchaseForChipsLoader;
import ru.talbevia.chips.ui.fragment.purchasesforchips.interactor.PurchasesForChipsLoader;

public final class PurchaseForChipsViewModel_Factory implements Factory<PurchaseForChipsViewModel> {
  private final Provider<PurchaseForChipsLoader> loaderProvider;

  /**
   * Supplies the PurchasesForChipsLoader from the purchasesforchips package. This is a different
   * type from the PurchaseForChipsLoader in loaderProvider, and the view model receives it as its
   * second argument.
   */
  private final Provider<PurchasesForChipsLoader> loaderProfileProvider;

  private final Provider<ChipsNavigator> chipsNavigatorProvider;

  public PurchaseForChipsViewModel_Factory(Provider<PurchaseForChipsLoader> loaderProvider,
      Provider<PurchasesForChipsLoader> loaderProfileProvider,
      Provider<ChipsNavigator> chipsNavigatorProvider) {
    this.loaderProvider = loaderProvider;
    this.loaderProfileProvider = loaderProfileProvider;
    this.chipsNavigatorProvider = chipsNavigatorProvider;
  }

  @Override
  public PurchaseForChipsViewModel get() {
    // Providers are resolved left to right: the PurchaseForChipsLoader is obtained first and the
    // navigator last.
    return newInstance(loaderProvider.get(), loaderProfileProvider.get(), chipsNavigatorProvider.get());
  }

  public static PurchaseForChipsViewModel_Factory create(
      Provider<PurchaseForChipsLoader> loaderProvider,
      Provider<PurchasesForChipsLoader> loaderProfileProvider,
      Provider<ChipsNavigator> chipsNavigatorProvider) {
    return new PurchaseForChipsViewModel_Factory(loaderProvider, loaderProfileProvider, chipsNavigatorProvider);
  }

  public static PurchaseForChipsViewModel newInstance(PurchaseForChipsLoader loader,
      PurchasesForChipsLoader loaderProfile, ChipsNavigator chipsNavigator) {
    return new PurchaseForChipsViewModel(loader, loaderProfile, chipsNavigator);
  }
}
