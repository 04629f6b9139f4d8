/*
 * Dagger factory that builds an AvailableGroupInteractor around a RemoteRepository. get asks the
 * repository provider once per call and passes the result to newInstance. create only wraps the
 * provider, and nothing is cached here, so whether interactors share one repository depends on how
 * that provider is bound.
 */
package ru.talbevia.favoriteproducts.ui.fragments.availablegroup.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.favoriteproducts.api.RemoteRepository;

public final class AvailableGroupInteractor_Factory implements Factory<AvailableGroupInteractor> {
  private final Provider<RemoteRepository> repositoryProvider;

  public AvailableGroupInteractor_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AvailableGroupInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static AvailableGroupInteractor_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new AvailableGroupInteractor_Factory(repositoryProvider);
  }

  public static AvailableGroupInteractor newInstance(RemoteRepository repository) {
    return new AvailableGroupInteractor(repository);
  }
}
