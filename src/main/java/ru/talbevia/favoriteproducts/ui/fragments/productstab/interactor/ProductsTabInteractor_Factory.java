/*
 * Creates a ProductsTabInteractor from a RemoteRepository supplied through a provider, returning a
 * fresh interactor on each get.
 */
package ru.talbevia.favoriteproducts.ui.fragments.productstab.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.favoriteproducts.api.RemoteRepository;

public final class ProductsTabInteractor_Factory implements Factory<ProductsTabInteractor> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public ProductsTabInteractor_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public ProductsTabInteractor get() {
    // The repository is fetched on each call, so with an unscoped provider each interactor may
    // receive a different repository instance.
    return newInstance(remoteRepositoryProvider.get());
  }

  public static ProductsTabInteractor_Factory create(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new ProductsTabInteractor_Factory(remoteRepositoryProvider);
  }

  public static ProductsTabInteractor newInstance(RemoteRepository remoteRepository) {
    return new ProductsTabInteractor(remoteRepository);
  }
}
