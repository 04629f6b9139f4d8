/*
 * Creates InfoDiscountStateLoader objects from a ClubRepository and a ResourceManager. Both are
 * held as providers and resolved only inside get(), so constructing the factory creates neither
 * dependency.
 */
package ru.talbevia.club.ui.fragment.clubdetail.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.club.db.repository.ClubRepository;
import ru.talbevia.ui.android.ResourceManager;

public final class InfoDiscountStateLoader_Factory implements Factory<InfoDiscountStateLoader> {
  private final Provider<ClubRepository> clubRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public InfoDiscountStateLoader_Factory(Provider<ClubRepository> clubRepositoryProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public InfoDiscountStateLoader get() {
    // The repository is resolved before the resource manager, matching the order of the
    // constructor's parameters. Each call builds a new loader.
    return newInstance(clubRepositoryProvider.get(), resourceManagerProvider.get());
  }

  public static InfoDiscountStateLoader_Factory create(Provider<ClubRepository> clubRepositoryProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new InfoDiscountStateLoader_Factory(clubRepositoryProvider, resourceManagerProvider);
  }

  /**
   * Public and static, so it can be used directly when both dependencies are already available.
   */
  public static InfoDiscountStateLoader newInstance(ClubRepository clubRepository, ResourceManager resourceManager) {
    return new InfoDiscountStateLoader(clubRepository, resourceManager);
  }
}
