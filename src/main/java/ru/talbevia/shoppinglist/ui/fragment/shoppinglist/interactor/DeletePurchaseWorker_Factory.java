/*
 * Builds DeletePurchaseWorker objects for Dagger from five dependency providers: an API worker, an
 * auth info repository, a DB transaction, a purchase repository and a user error builder. The
 * constructor only stores the providers. Each get() pulls one value from every provider and hands
 * them to newInstance, which calls the worker's constructor. No scope is recorded and nothing is
 * kept between calls, so every get() yields a new worker.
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
public final class DeletePurchaseWorker_Factory implements Factory<DeletePurchaseWorker> {
  /**
   * Held unresolved; no provider is called until get() runs.
   */
  private final Provider<ShoppingListApiWorker> apiWorkerProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<DbTransaction> dbTransactionProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  public DeletePurchaseWorker_Factory(Provider<ShoppingListApiWorker> apiWorkerProvider, Provider<AuthInfoRepository> authInfoRepositoryProvider, Provider<DbTransaction> dbTransactionProvider, Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    this.apiWorkerProvider = apiWorkerProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.dbTransactionProvider = dbTransactionProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
  }

  /**
   * Calls the providers in constructor-argument order and passes on whatever each returns, shared
   * or not.
   */
  @Override
  public DeletePurchaseWorker get() {
    return newInstance(apiWorkerProvider.get(), authInfoRepositoryProvider.get(), dbTransactionProvider.get(), purchaseRepositoryProvider.get(), userErrorBuilderProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same argument order.
   */
  public static DeletePurchaseWorker_Factory create(Provider<ShoppingListApiWorker> apiWorkerProvider, Provider<AuthInfoRepository> authInfoRepositoryProvider, Provider<DbTransaction> dbTransactionProvider, Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    return new DeletePurchaseWorker_Factory(apiWorkerProvider, authInfoRepositoryProvider, dbTransactionProvider, purchaseRepositoryProvider, userErrorBuilderProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build a worker directly. The parameter
   * types all differ, so if DeletePurchaseWorker's constructor changes order, this call fails to
   * compile rather than silently swapping arguments.
   */
  public static DeletePurchaseWorker newInstance(ShoppingListApiWorker apiWorker, AuthInfoRepository authInfoRepository, DbTransaction dbTransaction, PurchaseRepository purchaseRepository, SimpleApiUserErrorBuilder userErrorBuilder) {
    return new DeletePurchaseWorker(apiWorker, authInfoRepository, dbTransaction, purchaseRepository, userErrorBuilder);
  }
}
