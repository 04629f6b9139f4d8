/*
 * Dagger factory for AvailableGroupsInteractor, which takes an AvailableGroupMapper and a
 * RemoteRepository. create stores the two providers. get reads each provider once and passes the
 * values to newInstance, which calls the constructor directly.
 */
package ru.talbevia.favoriteproducts.ui.fragments.availablegroups.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.favoriteproducts.api.RemoteRepository;
import ru.talbevia.favoriteproducts.api.mapper.AvailableGroupMapper;

public final class AvailableGroupsInteractor_Factory implements Factory<AvailableGroupsInteractor> {
  private final Provider<AvailableGroupMapper> mapperProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  public AvailableGroupsInteractor_Factory(Provider<AvailableGroupMapper> mapperProvider,
      Provider<RemoteRepository> repositoryProvider) {
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AvailableGroupsInteractor get() {
    // Passes the mapper first and the repository second, matching the constructor. Nothing is
    // cached, so every get builds a new interactor from whatever the two providers return.
    return newInstance(mapperProvider.get(), repositoryProvider.get());
  }

  public static AvailableGroupsInteractor_Factory create(
      Provider<AvailableGroupMapper> mapperProvider,
      Provider<RemoteRepository> repositoryProvider) {
    return new AvailableGroupsInteractor_Factory(mapperProvider, repositoryProvider);
  }

  public static AvailableGroupsInteractor newInstance(AvailableGroupMapper mapper,
      RemoteRepository repository) {
    return new AvailableGroupsInteractor(mapper, repository);
  }
}
