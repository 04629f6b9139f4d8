/*
 * Supplies SearchShopBonusesInteractor from a local catalog repository and a shop-bonuses mapper,
 * with no API worker involved. get() resolves both providers and builds a fresh interactor through
 * newInstance, and nothing is kept between calls.
 */
package ru.talbevia.catalog.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.catalog.db.repository.CatalogRepository;
import ru.talbevia.catalog.mapper.shopbonuses.ShopBonusesMapper;

public final class SearchShopBonusesInteractor_Factory implements Factory<SearchShopBonusesInteractor> {
  private final Provider<CatalogRepository> localRepositoryProvider;

  private final Provider<ShopBonusesMapper> mapperProvider;

  public SearchShopBonusesInteractor_Factory(Provider<CatalogRepository> localRepositoryProvider,
      Provider<ShopBonusesMapper> mapperProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SearchShopBonusesInteractor get() {
    // The repository goes first and the mapper second, as the interactor's constructor expects.
    return newInstance(localRepositoryProvider.get(), mapperProvider.get());
  }

  public static SearchShopBonusesInteractor_Factory create(Provider<CatalogRepository> localRepositoryProvider,
      Provider<ShopBonusesMapper> mapperProvider) {
    return new SearchShopBonusesInteractor_Factory(localRepositoryProvider, mapperProvider);
  }

  public static SearchShopBonusesInteractor newInstance(CatalogRepository localRepository, ShopBonusesMapper mapper) {
    return new SearchShopBonusesInteractor(localRepository, mapper);
  }
}
