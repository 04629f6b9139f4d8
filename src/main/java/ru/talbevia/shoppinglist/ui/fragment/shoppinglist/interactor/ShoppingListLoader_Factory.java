/*
 * Supplies ShoppingListLoader instances to Dagger from five providers: the shopping list API
 * worker, auth info, DB transactions, user error building and purchases. Construction only stores
 * the providers. get() resolves each one and passes the results to newInstance, which invokes the
 * loader's constructor. No scope is recorded, so get() creates a new loader on every call.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.db.DbTransaction;
import ru.talbevia.shoppinglist.api.ShoppingListApiWorker;
import ru.talbevia.shoppinglist.db.repository.PurchaseRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListLoader_Factory implements Factory<ShoppingListLoader> {
  private final Provider<ShoppingListApiWorker> apiWorkerProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<DbTransaction> dbTransactionProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  /**
   * This order puts the user error builder before the purchase repository, unlike
   * DeletePurchaseWorker_Factory. Keep create, get and newInstance in this same order.
   */
  public ShoppingListLoader_Factory(Provider<ShoppingListApiWorker> apiWorkerProvider, Provider<AuthInfoRepository> authInfoRepositoryProvider, Provider<DbTransaction> dbTransactionProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider, Provider<PurchaseRepository> purchaseRepositoryProvider) {
    this.apiWorkerProvider = apiWorkerProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.dbTransactionProvider = dbTransactionProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  /**
   * Resolves the five providers left to right and forwards the results. If any provider throws,
   * the exception propagates out of get() and no loader is built.
   */
  @Override
  public ShoppingListLoader get() {
    return newInstance(apiWorkerProvider.get(), authInfoRepositoryProvider.get(), dbTransactionProvider.get(), userErrorBuilderProvider.get(), purchaseRepositoryProvider.get());
  }

  /**
   * Static twin of the constructor, with identical parameters.
   */
  public static ShoppingListLoader_Factory create(Provider<ShoppingListApiWorker> apiWorkerProvider, Provider<AuthInfoRepository> authInfoRepositoryProvider, Provider<DbTransaction> dbTransactionProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider, Provider<PurchaseRepository> purchaseRepositoryProvider) {
    return new ShoppingListLoader_Factory(apiWorkerProvider, authInfoRepositoryProvider, dbTransactionProvider, userErrorBuilderProvider, purchaseRepositoryProvider);
  }

  /**
   * Direct construction path for already-resolved dependencies; it mirrors ShoppingListLoader's
   * constructor signature exactly.
   */
  public static ShoppingListLoader newInstance(ShoppingListApiWorker apiWorker, AuthInfoRepository authInfoRepository, DbTransaction dbTransaction, SimpleApiUserErrorBuilder userErrorBuilder, PurchaseRepository purchaseRepository) {
    return new ShoppingListLoader(apiWorker, authInfoRepository, dbTransaction, userErrorBuilder, purchaseRepository);
  }
}
