/*
 * Builds ClubListLoader from a ClubRepository. get() resolves the repository provider on each call
 * and passes the value to newInstance, which calls the constructor.
 */
package ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.club.db.repository.ClubRepository;

public final class ClubListLoader_Factory implements Factory<ClubListLoader> {
  private final Provider<ClubRepository> clubRepositoryProvider;

  public ClubListLoader_Factory(Provider<ClubRepository> clubRepositoryProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  @Override
  public ClubListLoader get() {
    // A new loader is created on every call; whether the repository is shared depends on its
    // provider.
    return newInstance(clubRepositoryProvider.get());
  }

  public static ClubListLoader_Factory create(Provider<ClubRepository> clubRepositoryProvider) {
    return new ClubListLoader_Factory(clubRepositoryProvider);
  }

  /**
   * Public and static, so a loader can be built from a repository already at hand.
   */
  public static ClubListLoader newInstance(ClubRepository clubRepository) {
    return new ClubListLoader(clubRepository);
  }
}
