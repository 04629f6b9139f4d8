/*
 * Dagger factory that builds a CountUpdater from the shopping-list API worker, the
 * ShoppingListRepository, the auth info repository and the simple API user error builder. get
 * resolves all four providers on each call and passes them to newInstance, which can also be
 * called directly with dependencies the caller already has. Of the factories shown, this is the
 * only one that gives its worker the ShoppingListRepository.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.shoppinglist.api.ShoppingListApiWorker;
import ru.talbevia.shoppinglist.db.repository.ShoppingListRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountUpdater_Factory implements Factory<CountUpdater> {
  private final Provider<ShoppingListApiWorker> apiWorkerProvider;

  /**
   * Gives the updater access to the local shopping-list store, which the create and update workers
   * do not receive.
   */
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  public CountUpdater_Factory(Provider<ShoppingListApiWorker> apiWorkerProvider, Provider<ShoppingListRepository> shoppingListRepositoryProvider, Provider<AuthInfoRepository> authInfoRepositoryProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    this.apiWorkerProvider = apiWorkerProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
  }

  /**
   * Returns a new CountUpdater on each call, with each dependency taken from its provider at that
   * moment.
   */
  @Override
  public CountUpdater get() {
    return newInstance(apiWorkerProvider.get(), shoppingListRepositoryProvider.get(), authInfoRepositoryProvider.get(), userErrorBuilderProvider.get());
  }

  /**
   * Only stores the four providers; nothing is resolved until get is called.
   */
  public static CountUpdater_Factory create(Provider<ShoppingListApiWorker> apiWorkerProvider, Provider<ShoppingListRepository> shoppingListRepositoryProvider, Provider<AuthInfoRepository> authInfoRepositoryProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    return new CountUpdater_Factory(apiWorkerProvider, shoppingListRepositoryProvider, authInfoRepositoryProvider, userErrorBuilderProvider);
  }

  /**
   * Argument order: API worker, shopping-list repository, auth repository, error builder. It must
   * follow the constructor.
   */
  public static CountUpdater newInstance(ShoppingListApiWorker apiWorker, ShoppingListRepository shoppingListRepository, AuthInfoRepository authInfoRepository, SimpleApiUserErrorBuilder userErrorBuilder) {
    return new CountUpdater(apiWorker, shoppingListRepository, authInfoRepository, userErrorBuilder);
  }
}
