/*
 * Builds ProductsForBonusesPurchaseViewModel from four dependencies: a detail loader, a purchase
 * worker, a database card loader and a Navigator. The instance form holds one Provider per
 * dependency, and get() resolves each one before calling the static newInstance, which runs the
 * constructor. Callers that already have the four objects can call newInstance directly. Every
 * get() constructs a new ViewModel with new, so two calls never return the same object.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.ui.activity.main.Navigator;
import ru.talbevia.app.ui.fragment.main.card.interactor.DatabaseCardLoader;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusesdetail.interactor.ProductsForBonusesDetailLoader;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchase.interacor.ProductsForBonusesPurchaseWorker;

public final class ProductsForBonusesPurchaseViewModel_Factory implements Factory<ProductsForBonusesPurchaseViewModel> {
  /**
   * Providers are kept rather than the objects themselves, so each dependency is resolved only
   * when get() runs, not when this factory is built.
   */
  private final Provider<ProductsForBonusesDetailLoader> productsForBonusesLoaderProvider;

  private final Provider<ProductsForBonusesPurchaseWorker> productsForBonusesPurchaseWorkerProvider;

  private final Provider<DatabaseCardLoader> databaseCardLoaderProvider;

  private final Provider<Navigator> navigatorProvider;

  public ProductsForBonusesPurchaseViewModel_Factory(
      Provider<ProductsForBonusesDetailLoader> productsForBonusesLoaderProvider,
      Provider<ProductsForBonusesPurchaseWorker> productsForBonusesPurchaseWorkerProvider,
      Provider<DatabaseCardLoader> databaseCardLoaderProvider,
      Provider<Navigator> navigatorProvider) {
    this.productsForBonusesLoaderProvider = productsForBonusesLoaderProvider;
    this.productsForBonusesPurchaseWorkerProvider = productsForBonusesPurchaseWorkerProvider;
    this.databaseCardLoaderProvider = databaseCardLoaderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ProductsForBonusesPurchaseViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order: loader,
    // worker, card loader, then navigator. The argument order must match the ViewModel
    // constructor.
    return newInstance(productsForBonusesLoaderProvider.get(), productsForBonusesPurchaseWorkerProvider.get(), databaseCardLoaderProvider.get(), navigatorProvider.get());
  }

  public static ProductsForBonusesPurchaseViewModel_Factory create(
      Provider<ProductsForBonusesDetailLoader> productsForBonusesLoaderProvider,
      Provider<ProductsForBonusesPurchaseWorker> productsForBonusesPurchaseWorkerProvider,
      Provider<DatabaseCardLoader> databaseCardLoaderProvider, Provider<Navigator> navigatorProvider) {
    return new ProductsForBonusesPurchaseViewModel_Factory(productsForBonusesLoaderProvider, productsForBonusesPurchaseWorkerProvider, databaseCardLoaderProvider, navigatorProvider);
  }

  public static ProductsForBonusesPurchaseViewModel newInstance(
      ProductsForBonusesDetailLoader productsForBonusesLoader,
      ProductsForBonusesPurchaseWorker productsForBonusesPurchaseWorker,
      DatabaseCardLoader databaseCardLoader, Navigator navigator) {
    // Argument order follows the constructor's parameters, and the four types all differ, so a
    // mismatch fails to compile rather than silently swapping values.
    return new ProductsForBonusesPurchaseViewModel(productsForBonusesLoader, productsForBonusesPurchaseWorker, databaseCardLoader, navigator);
  }
}
