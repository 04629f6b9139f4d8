package ru.talbevia.favoriteproducts.ui.fragments.availableproduct.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.favoriteproducts.api.RemoteRepository;

/**
 * Dagger factory that builds an AvailableProductInteractor around a RemoteRepository. get asks the
 * repository provider once per call and passes the result to newInstance. create only wraps the
 * provider, and nothing is cached here, so whether interactors share one repository depends on how
 * that provider is bound.
 */
public final class AvailableProductInteractor_Factory implements Factory<AvailableProductInteractor> {
  private final Provider<RemoteRepository> repositoryProvider;

  public AvailableProductInteractor_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AvailableProductInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static AvailableProductInteractor_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new AvailableProductInteractor_Factory(repositoryProvider);
  }

  public static AvailableProductInteractor newInstance(RemoteRepository repository) {
    return new AvailableProductInteractor(repository);
  }
}
