package ru.talbevia.favoriteproducts.ui.fragments.availableproducts.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.favoriteproducts.api.RemoteRepository;
import ru.talbevia.favoriteproducts.api.mapper.AvailableProductMapper;

/**
 * Dagger factory for AvailableProductsInteractor, which takes an AvailableProductMapper and a
 * RemoteRepository. create stores the two providers. get reads each provider once and passes the
 * values to newInstance, which calls the constructor directly.
 */
public final class AvailableProductsInteractor_Factory implements Factory<AvailableProductsInteractor> {
  private final Provider<AvailableProductMapper> mapperProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  public AvailableProductsInteractor_Factory(Provider<AvailableProductMapper> mapperProvider,
      Provider<RemoteRepository> repositoryProvider) {
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AvailableProductsInteractor get() {
    // Passes the mapper first and the repository second, matching the constructor. Nothing is
    // cached, so every get builds a new interactor from whatever the two providers return.
    return newInstance(mapperProvider.get(), repositoryProvider.get());
  }

  public static AvailableProductsInteractor_Factory create(
      Provider<AvailableProductMapper> mapperProvider,
      Provider<RemoteRepository> repositoryProvider) {
    return new AvailableProductsInteractor_Factory(mapperProvider, repositoryProvider);
  }

  public static AvailableProductsInteractor newInstance(AvailableProductMapper mapper,
      RemoteRepository repository) {
    return new AvailableProductsInteractor(mapper, repository);
  }
}
