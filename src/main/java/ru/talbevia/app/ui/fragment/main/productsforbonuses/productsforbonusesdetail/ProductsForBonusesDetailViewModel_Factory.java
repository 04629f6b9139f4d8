/*
 * Builds the detail-screen view model from four dependencies: a detail loader, the navigator, a
 * purchase worker and a card loader from the database. The constructor stores one provider for
 * each dependency. get resolves each provider and passes the values to newInstance, which calls
 * the view model constructor in a fixed argument order.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusesdetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.ui.activity.main.Navigator;
import ru.talbevia.app.ui.fragment.main.card.interactor.DatabaseCardLoader;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusesdetail.interactor.ProductsForBonusesDetailLoader;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchase.interacor.ProductsForBonusesPurchaseWorker;

public final class ProductsForBonusesDetailViewModel_Factory implements Factory<ProductsForBonusesDetailViewModel> {
  /**
   * Despite its name, this field yields the detail loader type, which is passed as the first
   * constructor argument.
   */
  private final Provider<ProductsForBonusesDetailLoader> productsForBonusesLoaderProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ProductsForBonusesPurchaseWorker> productsForBonusesPurchaseWorkerProvider;

  private final Provider<DatabaseCardLoader> databaseCardLoaderProvider;

  public ProductsForBonusesDetailViewModel_Factory(
      Provider<ProductsForBonusesDetailLoader> productsForBonusesLoaderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ProductsForBonusesPurchaseWorker> productsForBonusesPurchaseWorkerProvider,
      Provider<DatabaseCardLoader> databaseCardLoaderProvider) {
    this.productsForBonusesLoaderProvider = productsForBonusesLoaderProvider;
    this.navigatorProvider = navigatorProvider;
    this.productsForBonusesPurchaseWorkerProvider = productsForBonusesPurchaseWorkerProvider;
    this.databaseCardLoaderProvider = databaseCardLoaderProvider;
  }

  /**
   * Each call resolves all four providers again and returns a new view model. Whether the
   * dependencies it receives are shared or new depends on how those providers are scoped.
   */
  @Override
  public ProductsForBonusesDetailViewModel get() {
    return newInstance(productsForBonusesLoaderProvider.get(), navigatorProvider.get(), productsForBonusesPurchaseWorkerProvider.get(), databaseCardLoaderProvider.get());
  }

  public static ProductsForBonusesDetailViewModel_Factory create(
      Provider<ProductsForBonusesDetailLoader> productsForBonusesLoaderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ProductsForBonusesPurchaseWorker> productsForBonusesPurchaseWorkerProvider,
      Provider<DatabaseCardLoader> databaseCardLoaderProvider) {
    return new ProductsForBonusesDetailViewModel_Factory(productsForBonusesLoaderProvider, navigatorProvider, productsForBonusesPurchaseWorkerProvider, databaseCardLoaderProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without using the
   * providers. The argument order must match the view model constructor.
   */
  public static ProductsForBonusesDetailViewModel newInstance(
      ProductsForBonusesDetailLoader productsForBonusesLoader, Navigator navigator,
      ProductsForBonusesPurchaseWorker productsForBonusesPurchaseWorker,
      DatabaseCardLoader databaseCardLoader) {
    return new ProductsForBonusesDetailViewModel(productsForBonusesLoader, navigator, productsForBonusesPurchaseWorker, databaseCardLoader);
  }
}
