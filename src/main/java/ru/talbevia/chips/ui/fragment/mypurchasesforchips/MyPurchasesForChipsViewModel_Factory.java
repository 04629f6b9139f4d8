/*
 * Creates MyPurchasesForChipsViewModel from a MyPurchasesForChipsLoader and a ChipsNavigator. The
 * public constructor and create only store the two providers, so nothing is resolved until get()
 * runs. Each get() then resolves both providers and builds a new view model through newInstance.
 */
package ru.talbevia.chips.ui.fragment.mypurchasesforchips;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.chips.ui.fragment.ChipsNavigator;
import ru.talbevia.chips.ui.fragment.mypurchasesforchips.interactor.MyPurchasesForChipsLoader;

public final class MyPurchasesForChipsViewModel_Factory implements Factory<MyPurchasesForChipsViewModel> {
  private final Provider<MyPurchasesForChipsLoader> loaderProvider;

  private final Provider<ChipsNavigator> chipsNavigatorProvider;

  public MyPurchasesForChipsViewModel_Factory(Provider<MyPurchasesForChipsLoader> loaderProvider,
      Provider<ChipsNavigator> chipsNavigatorProvider) {
    this.loaderProvider = loaderProvider;
    this.chipsNavigatorProvider = chipsNavigatorProvider;
  }

  @Override
  public MyPurchasesForChipsViewModel get() {
    // Both providers are queried on every call, so each new view model gets whatever instances
    // they return at that moment, loader first and navigator second.
    return newInstance(loaderProvider.get(), chipsNavigatorProvider.get());
  }

  public static MyPurchasesForChipsViewModel_Factory create(
      Provider<MyPurchasesForChipsLoader> loaderProvider,
      Provider<ChipsNavigator> chipsNavigatorProvider) {
    return new MyPurchasesForChipsViewModel_Factory(loaderProvider, chipsNavigatorProvider);
  }

  public static MyPurchasesForChipsViewModel newInstance(MyPurchasesForChipsLoader loader,
      ChipsNavigator chipsNavigator) {
    return new MyPurchasesForChipsViewModel(loader, chipsNavigator);
  }
}
