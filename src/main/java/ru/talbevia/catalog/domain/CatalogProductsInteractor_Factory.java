/*
 * Supplies CatalogProductsInteractor instances to Dagger. The constructor stores the four
 * providers, and each get() asks every provider for its current value and passes the four results
 * to newInstance, which calls the interactor's constructor. No instance is cached here, so whether
 * callers share one interactor depends on the providers and on how the component wraps this
 * factory. create and newInstance are static entry points for wiring code that holds either
 * providers or ready-made values.
 */
package ru.talbevia.catalog.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.catalog.api.CatalogApiWorker;
import ru.talbevia.catalog.db.repository.CatalogRepository;
import ru.talbevia.catalog.mapper.products.ProductsMapper;

public final class CatalogProductsInteractor_Factory implements Factory<CatalogProductsInteractor> {
  private final Provider<CatalogApiWorker> apiRepositoryProvider;

  private final Provider<CatalogRepository> localRepositoryProvider;

  private final Provider<ProductsMapper> mapperProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  public CatalogProductsInteractor_Factory(Provider<CatalogApiWorker> apiRepositoryProvider,
      Provider<CatalogRepository> localRepositoryProvider,
      Provider<ProductsMapper> mapperProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
  }

  @Override
  public CatalogProductsInteractor get() {
    // Every call resolves all four providers again, so a provider that builds new objects gives
    // each interactor its own dependencies.
    return newInstance(apiRepositoryProvider.get(), localRepositoryProvider.get(), mapperProvider.get(), authInfoRepositoryProvider.get());
  }

  public static CatalogProductsInteractor_Factory create(Provider<CatalogApiWorker> apiRepositoryProvider,
      Provider<CatalogRepository> localRepositoryProvider,
      Provider<ProductsMapper> mapperProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    return new CatalogProductsInteractor_Factory(apiRepositoryProvider, localRepositoryProvider, mapperProvider, authInfoRepositoryProvider);
  }

  public static CatalogProductsInteractor newInstance(CatalogApiWorker apiRepository, CatalogRepository localRepository, ProductsMapper mapper, AuthInfoRepository authInfoRepository) {
    return new CatalogProductsInteractor(apiRepository, localRepository, mapper, authInfoRepository);
  }
}
