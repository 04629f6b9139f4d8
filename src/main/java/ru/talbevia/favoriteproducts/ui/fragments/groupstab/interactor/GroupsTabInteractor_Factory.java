package ru.talbevia.favoriteproducts.ui.fragments.groupstab.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.favoriteproducts.api.RemoteRepository;

/**
 * Dagger factory that builds a GroupsTabInteractor around a RemoteRepository. get asks the
 * provider once per call and passes the result to newInstance. create only wraps the provider, and
 * nothing is cached here, so whether interactors share one repository depends on how that provider
 * is bound.
 */
public final class GroupsTabInteractor_Factory implements Factory<GroupsTabInteractor> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public GroupsTabInteractor_Factory(Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public GroupsTabInteractor get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static GroupsTabInteractor_Factory create(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new GroupsTabInteractor_Factory(remoteRepositoryProvider);
  }

  public static GroupsTabInteractor newInstance(RemoteRepository remoteRepository) {
    return new GroupsTabInteractor(remoteRepository);
  }
}
