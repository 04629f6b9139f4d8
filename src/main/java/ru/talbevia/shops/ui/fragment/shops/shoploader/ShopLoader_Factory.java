/*
 * Builds ShopLoader objects for Dagger from six dependency providers. The constructor only stores
 * the providers and resolves nothing. get() pulls one value from each provider in a fixed order
 * and hands them to newInstance, the single place that calls the ShopLoader constructor. create is
 * a static entry point equal to calling the constructor. newInstance can also be called directly
 * when all six dependencies are already in hand.
 */
package ru.talbevia.shops.ui.fragment.shops.shoploader;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.auth.helper.UserErrorBuilder;
import ru.talbevia.shops.api.ApiWorker;
import ru.talbevia.shops.db.repository.ShopsRepository;
import ru.talbevia.shops.db.repository.UserShopFilterRepository;
import ru.talbevia.shops.helper.location.LocationProvider;

public final class ShopLoader_Factory implements Factory<ShopLoader> {
  private final Provider<ShopsRepository> shopsRepositoryProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<UserErrorBuilder> userErrorBuilderProvider;

  private final Provider<ApiWorker> apiWorkerProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<UserShopFilterRepository> userShopFilterRepositoryProvider;

  public ShopLoader_Factory(Provider<ShopsRepository> shopsRepositoryProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<UserErrorBuilder> userErrorBuilderProvider,
      Provider<ApiWorker> apiWorkerProvider, Provider<LocationProvider> locationProvider,
      Provider<UserShopFilterRepository> userShopFilterRepositoryProvider) {
    this.shopsRepositoryProvider = shopsRepositoryProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
    this.apiWorkerProvider = apiWorkerProvider;
    this.locationProvider = locationProvider;
    this.userShopFilterRepositoryProvider = userShopFilterRepositoryProvider;
  }

  @Override
  public ShopLoader get() {
    // Each call asks every provider again, so whether two ShopLoader instances share a repository
    // or ApiWorker depends on how those providers scope their values, not on this factory. A
    // provider that throws stops construction before ShopLoader is created.
    return newInstance(shopsRepositoryProvider.get(), authInfoRepositoryProvider.get(), userErrorBuilderProvider.get(), apiWorkerProvider.get(), locationProvider.get(), userShopFilterRepositoryProvider.get());
  }

  public static ShopLoader_Factory create(
      Provider<ShopsRepository> shopsRepositoryProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<UserErrorBuilder> userErrorBuilderProvider,
      Provider<ApiWorker> apiWorkerProvider, Provider<LocationProvider> locationProvider,
      Provider<UserShopFilterRepository> userShopFilterRepositoryProvider) {
    return new ShopLoader_Factory(shopsRepositoryProvider, authInfoRepositoryProvider, userErrorBuilderProvider, apiWorkerProvider, locationProvider, userShopFilterRepositoryProvider);
  }

  /**
   * Argument order must match the ShopLoader constructor's parameter order. get() relies on this
   * method to keep that mapping in one place.
   */
  public static ShopLoader newInstance(ShopsRepository shopsRepository,
      AuthInfoRepository authInfoRepository, UserErrorBuilder userErrorBuilder,
      ApiWorker apiWorker, LocationProvider locationProvider,
      UserShopFilterRepository userShopFilterRepository) {
    return new ShopLoader(shopsRepository, authInfoRepository, userErrorBuilder, apiWorker, locationProvider, userShopFilterRepository);
  }
}
