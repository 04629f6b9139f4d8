/*
 * Builds ShoppingListsLoader instances for Dagger from five providers: API worker, auth info
 * repository, DB transaction, user error builder and shopping list repository. get() resolves all
 * five and calls newInstance, which uses the loader's constructor. The scope annotation records
 * Singleton, yet get() itself caches nothing and creates a new loader on each call. A single
 * shared instance therefore depends on how the component wraps this factory.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglists.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.db.DbTransaction;
import ru.talbevia.shoppinglist.api.ShoppingListApiWorker;
import ru.talbevia.shoppinglist.db.repository.ShoppingListRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListsLoader_Factory implements Factory<ShoppingListsLoader> {
  private final Provider<ShoppingListApiWorker> apiWorkerProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<DbTransaction> dbTransactionProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  /**
   * This is the only dependency that differs from ShoppingListLoader_Factory: a
   * ShoppingListRepository in place of the PurchaseRepository.
   */
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public ShoppingListsLoader_Factory(Provider<ShoppingListApiWorker> apiWorkerProvider, Provider<AuthInfoRepository> authInfoRepositoryProvider, Provider<DbTransaction> dbTransactionProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider, Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.apiWorkerProvider = apiWorkerProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.dbTransactionProvider = dbTransactionProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  /**
   * Dependencies are requested when get() is called, not when the factory is built, so a failing
   * provider only shows up here.
   */
  @Override
  public ShoppingListsLoader get() {
    return newInstance(apiWorkerProvider.get(), authInfoRepositoryProvider.get(), dbTransactionProvider.get(), userErrorBuilderProvider.get(), shoppingListRepositoryProvider.get());
  }

  public static ShoppingListsLoader_Factory create(Provider<ShoppingListApiWorker> apiWorkerProvider, Provider<AuthInfoRepository> authInfoRepositoryProvider, Provider<DbTransaction> dbTransactionProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider, Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new ShoppingListsLoader_Factory(apiWorkerProvider, authInfoRepositoryProvider, dbTransactionProvider, userErrorBuilderProvider, shoppingListRepositoryProvider);
  }

  /**
   * The parameter order must stay aligned with ShoppingListsLoader's constructor. create takes its
   * providers in the same order.
   */
  public static ShoppingListsLoader newInstance(ShoppingListApiWorker apiWorker, AuthInfoRepository authInfoRepository, DbTransaction dbTransaction, SimpleApiUserErrorBuilder userErrorBuilder, ShoppingListRepository shoppingListRepository) {
    return new ShoppingListsLoader(apiWorker, authInfoRepository, dbTransaction, userErrorBuilder, shoppingListRepository);
  }
}
