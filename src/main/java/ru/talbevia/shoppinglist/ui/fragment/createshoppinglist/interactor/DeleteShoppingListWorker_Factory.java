/*
 * Dagger factory that builds a DeleteShoppingListWorker. It takes the same API worker, auth
 * repository and error builder as the create worker, plus a DbTransaction provider. get asks all
 * four providers for their values on each call and passes them to newInstance. newInstance is also
 * usable on its own when the dependencies are already in hand.
 */
package ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.db.DbTransaction;
import ru.talbevia.shoppinglist.api.ShoppingListApiWorker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteShoppingListWorker_Factory implements Factory<DeleteShoppingListWorker> {
  private final Provider<ShoppingListApiWorker> apiWorkerProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  /**
   * The only dependency this worker has that the create and update workers lack.
   */
  private final Provider<DbTransaction> dbTransactionProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  public DeleteShoppingListWorker_Factory(Provider<ShoppingListApiWorker> apiWorkerProvider, Provider<AuthInfoRepository> authInfoRepositoryProvider, Provider<DbTransaction> dbTransactionProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    this.apiWorkerProvider = apiWorkerProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.dbTransactionProvider = dbTransactionProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
  }

  @Override
  public DeleteShoppingListWorker get() {
    // Providers are queried in constructor order, so a new worker is built on each call.
    return newInstance(apiWorkerProvider.get(), authInfoRepositoryProvider.get(), dbTransactionProvider.get(), userErrorBuilderProvider.get());
  }

  /**
   * Only stores the four providers; nothing is resolved until get is called.
   */
  public static DeleteShoppingListWorker_Factory create(Provider<ShoppingListApiWorker> apiWorkerProvider, Provider<AuthInfoRepository> authInfoRepositoryProvider, Provider<DbTransaction> dbTransactionProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    return new DeleteShoppingListWorker_Factory(apiWorkerProvider, authInfoRepositoryProvider, dbTransactionProvider, userErrorBuilderProvider);
  }

  /**
   * Argument order: API worker, auth repository, DbTransaction, error builder. Changing the
   * constructor means changing this order too.
   */
  public static DeleteShoppingListWorker newInstance(ShoppingListApiWorker apiWorker, AuthInfoRepository authInfoRepository, DbTransaction dbTransaction, SimpleApiUserErrorBuilder userErrorBuilder) {
    return new DeleteShoppingListWorker(apiWorker, authInfoRepository, dbTransaction, userErrorBuilder);
  }
}
