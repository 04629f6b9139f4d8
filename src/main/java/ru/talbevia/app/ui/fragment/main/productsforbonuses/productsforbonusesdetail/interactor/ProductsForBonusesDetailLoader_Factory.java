/*
 * Creates the detail-screen loader, whose only dependency is the products-for-bonuses repository,
 * resolved from a provider on every get.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusesdetail.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.repository.ProductsForBonusesRepository;

public final class ProductsForBonusesDetailLoader_Factory implements Factory<ProductsForBonusesDetailLoader> {
  private final Provider<ProductsForBonusesRepository> productsForBonusesRepositoryProvider;

  public ProductsForBonusesDetailLoader_Factory(
      Provider<ProductsForBonusesRepository> productsForBonusesRepositoryProvider) {
    this.productsForBonusesRepositoryProvider = productsForBonusesRepositoryProvider;
  }

  /**
   * A new loader is returned on each call, and the repository it wraps depends on the provider's
   * own scoping.
   */
  @Override
  public ProductsForBonusesDetailLoader get() {
    return newInstance(productsForBonusesRepositoryProvider.get());
  }

  public static ProductsForBonusesDetailLoader_Factory create(
      Provider<ProductsForBonusesRepository> productsForBonusesRepositoryProvider) {
    return new ProductsForBonusesDetailLoader_Factory(productsForBonusesRepositoryProvider);
  }

  /**
   * Constructs a loader directly from a repository already in hand, without going through a
   * provider.
   */
  public static ProductsForBonusesDetailLoader newInstance(
      ProductsForBonusesRepository productsForBonusesRepository) {
    return new ProductsForBonusesDetailLoader(productsForBonusesRepository);
  }
}
