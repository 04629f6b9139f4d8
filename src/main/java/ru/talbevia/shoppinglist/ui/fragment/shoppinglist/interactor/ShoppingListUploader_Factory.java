/*
 * Creates ShoppingListUploader objects for Dagger from four providers: API worker, auth info
 * repository, purchase repository and user error builder. Unlike the loader and delete factories,
 * it takes no DbTransaction provider. get() resolves each provider once per call and passes the
 * values to newInstance. With no scope recorded, every call returns a new uploader.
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
import ru.talbevia.shoppinglist.db.repository.PurchaseRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListUploader_Factory implements Factory<ShoppingListUploader> {
  private final Provider<ShoppingListApiWorker> apiWorkerProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  /**
   * Stores the four providers as given. None is called here, so building the factory never
   * triggers dependency creation.
   */
  public ShoppingListUploader_Factory(Provider<ShoppingListApiWorker> apiWorkerProvider, Provider<AuthInfoRepository> authInfoRepositoryProvider, Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    this.apiWorkerProvider = apiWorkerProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
  }

  /**
   * Each call to get() asks each provider once, so two calls ask each provider twice.
   */
  @Override
  public ShoppingListUploader get() {
    return newInstance(apiWorkerProvider.get(), authInfoRepositoryProvider.get(), purchaseRepositoryProvider.get(), userErrorBuilderProvider.get());
  }

  public static ShoppingListUploader_Factory create(Provider<ShoppingListApiWorker> apiWorkerProvider, Provider<AuthInfoRepository> authInfoRepositoryProvider, Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    return new ShoppingListUploader_Factory(apiWorkerProvider, authInfoRepositoryProvider, purchaseRepositoryProvider, userErrorBuilderProvider);
  }

  /**
   * Builds the uploader from resolved values. Its parameter order (API worker, auth info, purchase
   * repository, error builder) must track the uploader's constructor.
   */
  public static ShoppingListUploader newInstance(ShoppingListApiWorker apiWorker, AuthInfoRepository authInfoRepository, PurchaseRepository purchaseRepository, SimpleApiUserErrorBuilder userErrorBuilder) {
    return new ShoppingListUploader(apiWorker, authInfoRepository, purchaseRepository, userErrorBuilder);
  }
}
