/*
 * Dagger factory for ShoppingListViewModel. get pulls one value from each of five providers and
 * passes them, in constructor order, to newInstance. The five are the list loader, the
 * purchase-delete worker, the count updater, the navigator and the shared ShoppingListChanges.
 * create only stores the providers, and newInstance lets a caller supply ready dependencies.
 * Whether two view models share the same ShoppingListChanges depends on how its provider is bound,
 * not on this class.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talbevia.shoppinglist.data.ShoppingListChanges;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor.CountUpdater;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor.DeletePurchaseWorker;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor.ShoppingListLoader;
import ru.talbevia.shoppinglist.ui.navigator.ShoppingListsNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListViewModel_Factory implements Factory<ShoppingListViewModel> {
  /**
   * Supplies the loader the view model is built with.
   */
  private final Provider<ShoppingListLoader> shoppingListLoaderProvider;

  private final Provider<DeletePurchaseWorker> deletePurchaseWorkerProvider;

  private final Provider<CountUpdater> countUpdaterProvider;

  private final Provider<ShoppingListsNavigator> navigatorProvider;

  /**
   * This provider decides whether separate view models see the same ShoppingListChanges instance
   * or separate ones.
   */
  private final Provider<ShoppingListChanges> shoppingListChangesProvider;

  public ShoppingListViewModel_Factory(Provider<ShoppingListLoader> shoppingListLoaderProvider, Provider<DeletePurchaseWorker> deletePurchaseWorkerProvider, Provider<CountUpdater> countUpdaterProvider, Provider<ShoppingListsNavigator> navigatorProvider, Provider<ShoppingListChanges> shoppingListChangesProvider) {
    this.shoppingListLoaderProvider = shoppingListLoaderProvider;
    this.deletePurchaseWorkerProvider = deletePurchaseWorkerProvider;
    this.countUpdaterProvider = countUpdaterProvider;
    this.navigatorProvider = navigatorProvider;
    this.shoppingListChangesProvider = shoppingListChangesProvider;
  }

  @Override
  public ShoppingListViewModel get() {
    // All five providers are queried on every call, and a new view model is returned each time.
    return newInstance(shoppingListLoaderProvider.get(), deletePurchaseWorkerProvider.get(), countUpdaterProvider.get(), navigatorProvider.get(), shoppingListChangesProvider.get());
  }

  /**
   * Only stores the five providers; nothing is resolved until get is called.
   */
  public static ShoppingListViewModel_Factory create(Provider<ShoppingListLoader> shoppingListLoaderProvider, Provider<DeletePurchaseWorker> deletePurchaseWorkerProvider, Provider<CountUpdater> countUpdaterProvider, Provider<ShoppingListsNavigator> navigatorProvider, Provider<ShoppingListChanges> shoppingListChangesProvider) {
    return new ShoppingListViewModel_Factory(shoppingListLoaderProvider, deletePurchaseWorkerProvider, countUpdaterProvider, navigatorProvider, shoppingListChangesProvider);
  }

  /**
   * Argument order: loader, delete worker, count updater, navigator, changes. It must match the
   * constructor.
   */
  public static ShoppingListViewModel newInstance(ShoppingListLoader shoppingListLoader, DeletePurchaseWorker deletePurchaseWorker, CountUpdater countUpdater, ShoppingListsNavigator navigator, ShoppingListChanges shoppingListChanges) {
    return new ShoppingListViewModel(shoppingListLoader, deletePurchaseWorker, countUpdater, navigator, shoppingListChanges);
  }
}
