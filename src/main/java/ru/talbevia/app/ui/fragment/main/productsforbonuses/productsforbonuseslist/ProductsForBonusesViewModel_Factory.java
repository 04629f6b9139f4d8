/*
 * Builds the list-screen view model from the navigator, a card loader, the list loader and a
 * bonuses refresh manager. Providers are stored at construction. get resolves each one and hands
 * the results to newInstance, which calls the view model constructor in the same order as the
 * fields.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonuseslist;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.ui.activity.main.Navigator;
import ru.talbevia.app.ui.fragment.main.card.interactor.BonusesRefreshManager;
import ru.talbevia.app.ui.fragment.main.card.interactor.CardLoader;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonuseslist.interactor.ProductsForBonusesLoader;

public final class ProductsForBonusesViewModel_Factory implements Factory<ProductsForBonusesViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CardLoader> cardLoaderProvider;

  private final Provider<ProductsForBonusesLoader> productsForBonusesLoaderProvider;

  private final Provider<BonusesRefreshManager> bonusesRefreshManagerProvider;

  public ProductsForBonusesViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<CardLoader> cardLoaderProvider,
      Provider<ProductsForBonusesLoader> productsForBonusesLoaderProvider,
      Provider<BonusesRefreshManager> bonusesRefreshManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.cardLoaderProvider = cardLoaderProvider;
    this.productsForBonusesLoaderProvider = productsForBonusesLoaderProvider;
    this.bonusesRefreshManagerProvider = bonusesRefreshManagerProvider;
  }

  /**
   * Every call resolves all four providers anew and constructs a separate view model, so keeping
   * one instance per screen is up to the caller.
   */
  @Override
  public ProductsForBonusesViewModel get() {
    return newInstance(navigatorProvider.get(), cardLoaderProvider.get(), productsForBonusesLoaderProvider.get(), bonusesRefreshManagerProvider.get());
  }

  /**
   * Static alternative to the constructor that keeps the same parameter order and simply wraps the
   * four providers.
   */
  public static ProductsForBonusesViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<CardLoader> cardLoaderProvider,
      Provider<ProductsForBonusesLoader> productsForBonusesLoaderProvider,
      Provider<BonusesRefreshManager> bonusesRefreshManagerProvider) {
    return new ProductsForBonusesViewModel_Factory(navigatorProvider, cardLoaderProvider, productsForBonusesLoaderProvider, bonusesRefreshManagerProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the view model without any provider.
   */
  public static ProductsForBonusesViewModel newInstance(Navigator navigator, CardLoader cardLoader,
      ProductsForBonusesLoader productsForBonusesLoader,
      BonusesRefreshManager bonusesRefreshManager) {
    return new ProductsForBonusesViewModel(navigator, cardLoader, productsForBonusesLoader, bonusesRefreshManager);
  }
}
