/*
 * Supplies PromotionalProductsInteractor, which needs eight collaborators from the catalog and
 * shops packages: the catalog API worker and repository, the category and shop-bonuses mappers,
 * the shops repository, the shops API worker, the shops mapper and the auth repository. The
 * constructor only stores the providers. Each get() resolves all eight and passes them to
 * newInstance in constructor order, so every call returns a new interactor. create and newInstance
 * are static entry points for wiring code that holds either providers or ready-made values.
 */
package ru.talbevia.catalog.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.catalog.api.CatalogApiWorker;
import ru.talbevia.catalog.db.repository.CatalogRepository;
import ru.talbevia.catalog.mapper.category.CategoryMapper;
import ru.talbevia.catalog.mapper.shopbonuses.ShopBonusesMapper;
import ru.talbevia.shops.api.ApiWorker;
import ru.talbevia.shops.api.mapper.ShopsMapper;
import ru.talbevia.shops.db.repository.ShopsRepository;

public final class PromotionalProductsInteractor_Factory implements Factory<PromotionalProductsInteractor> {
  /**
   * apiRepositoryProvider and shopApiWorkerProvider carry different types, CatalogApiWorker and
   * ApiWorker, as do mapperProvider (CategoryMapper) and apiShopsMapperProvider (ShopsMapper); the
   * names alone don't show which is which.
   */
  private final Provider<CatalogApiWorker> apiRepositoryProvider;

  private final Provider<CatalogRepository> localRepositoryProvider;

  private final Provider<CategoryMapper> mapperProvider;

  private final Provider<ShopBonusesMapper> shopBonusesMapperProvider;

  private final Provider<ShopsRepository> shopRepositoryProvider;

  private final Provider<ApiWorker> shopApiWorkerProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<ShopsMapper> apiShopsMapperProvider;

  public PromotionalProductsInteractor_Factory(Provider<CatalogApiWorker> apiRepositoryProvider,
      Provider<CatalogRepository> localRepositoryProvider,
      Provider<CategoryMapper> mapperProvider,
      Provider<ShopBonusesMapper> shopBonusesMapperProvider,
      Provider<ShopsRepository> shopRepositoryProvider,
      Provider<ApiWorker> shopApiWorkerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<ShopsMapper> apiShopsMapperProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.shopBonusesMapperProvider = shopBonusesMapperProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.shopApiWorkerProvider = shopApiWorkerProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.apiShopsMapperProvider = apiShopsMapperProvider;
  }

  @Override
  public PromotionalProductsInteractor get() {
    // Every call resolves all eight providers, so any cost or side effect of a provider's get()
    // recurs for each interactor.
    return newInstance(apiRepositoryProvider.get(), localRepositoryProvider.get(), mapperProvider.get(), shopBonusesMapperProvider.get(), shopRepositoryProvider.get(), shopApiWorkerProvider.get(), authInfoRepositoryProvider.get(), apiShopsMapperProvider.get());
  }

  public static PromotionalProductsInteractor_Factory create(Provider<CatalogApiWorker> apiRepositoryProvider,
      Provider<CatalogRepository> localRepositoryProvider,
      Provider<CategoryMapper> mapperProvider,
      Provider<ShopBonusesMapper> shopBonusesMapperProvider,
      Provider<ShopsRepository> shopRepositoryProvider,
      Provider<ApiWorker> shopApiWorkerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<ShopsMapper> apiShopsMapperProvider) {
    return new PromotionalProductsInteractor_Factory(apiRepositoryProvider, localRepositoryProvider, mapperProvider, shopBonusesMapperProvider, shopRepositoryProvider, shopApiWorkerProvider, authInfoRepositoryProvider, apiShopsMapperProvider);
  }

  /**
   * Argument order follows the interactor's constructor; the two mapper slots and the two API
   * slots differ by type, so the compiler rejects a swap.
   */
  public static PromotionalProductsInteractor newInstance(CatalogApiWorker apiRepository, CatalogRepository localRepository, CategoryMapper mapper, ShopBonusesMapper shopBonusesMapper, ShopsRepository shopRepository, ApiWorker shopApiWorker, AuthInfoRepository authInfoRepository, ShopsMapper apiShopsMapper) {
    return new PromotionalProductsInteractor(apiRepository, localRepository, mapper, shopBonusesMapper, shopRepository, shopApiWorker, authInfoRepository, apiShopsMapper);
  }
}
