/*
 * Dagger factory that builds an UpdateShoppingListWorker from the shopping-list API worker, the
 * auth info repository and the simple API user error builder. get resolves the three providers on
 * each call and passes them to newInstance. create only stores them, and newInstance can also be
 * called directly with dependencies the caller already has.
 */
package ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.shoppinglist.api.ShoppingListApiWorker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateShoppingListWorker_Factory implements Factory<UpdateShoppingListWorker> {
  private final Provider<ShoppingListApiWorker> apiWorkerProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  public UpdateShoppingListWorker_Factory(Provider<ShoppingListApiWorker> apiWorkerProvider, Provider<AuthInfoRepository> authInfoRepositoryProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    this.apiWorkerProvider = apiWorkerProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
  }

  /**
   * Each call returns a new worker. Whether its dependencies are shared depends on the bindings
   * behind the providers.
   */
  @Override
  public UpdateShoppingListWorker get() {
    return newInstance(apiWorkerProvider.get(), authInfoRepositoryProvider.get(), userErrorBuilderProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static UpdateShoppingListWorker_Factory create(Provider<ShoppingListApiWorker> apiWorkerProvider, Provider<AuthInfoRepository> authInfoRepositoryProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    return new UpdateShoppingListWorker_Factory(apiWorkerProvider, authInfoRepositoryProvider, userErrorBuilderProvider);
  }

  /**
   * The argument order must match the constructor: API worker, auth repository, error builder.
   */
  public static UpdateShoppingListWorker newInstance(ShoppingListApiWorker apiWorker, AuthInfoRepository authInfoRepository, SimpleApiUserErrorBuilder userErrorBuilder) {
    return new UpdateShoppingListWorker(apiWorker, authInfoRepository, userErrorBuilder);
  }
}
