/*
 * Dagger factory that builds a CreateShoppingListWorker from three providers: the shopping-list
 * API worker, the auth info repository and the simple API user error builder. A caller can make
 * one with create and call get, which asks each provider for its value at that moment. Or it can
 * call newInstance directly with dependencies it already has.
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
public final class CreateShoppingListWorker_Factory implements Factory<CreateShoppingListWorker> {
  private final Provider<ShoppingListApiWorker> apiWorkerProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  public CreateShoppingListWorker_Factory(Provider<ShoppingListApiWorker> apiWorkerProvider, Provider<AuthInfoRepository> authInfoRepositoryProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    this.apiWorkerProvider = apiWorkerProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
  }

  /**
   * Each call constructs a new worker. Whether its three dependencies are shared between calls
   * depends on how their providers are bound, not on this class.
   */
  @Override
  public CreateShoppingListWorker get() {
    return newInstance(apiWorkerProvider.get(), authInfoRepositoryProvider.get(), userErrorBuilderProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static CreateShoppingListWorker_Factory create(Provider<ShoppingListApiWorker> apiWorkerProvider, Provider<AuthInfoRepository> authInfoRepositoryProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    return new CreateShoppingListWorker_Factory(apiWorkerProvider, authInfoRepositoryProvider, userErrorBuilderProvider);
  }

  /**
   * The argument order must match the constructor: API worker, auth repository, error builder.
   */
  public static CreateShoppingListWorker newInstance(ShoppingListApiWorker apiWorker, AuthInfoRepository authInfoRepository, SimpleApiUserErrorBuilder userErrorBuilder) {
    return new CreateShoppingListWorker(apiWorker, authInfoRepository, userErrorBuilder);
  }
}
