/*
 * Builds ClubDetailLoader from a ClubRepository. get() resolves the repository provider on each
 * call and forwards the result to newInstance.
 */
package ru.talbevia.club.ui.fragment.clubdetail.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.club.db.repository.ClubRepository;

public final class ClubDetailLoader_Factory implements Factory<ClubDetailLoader> {
  private final Provider<ClubRepository> clubRepositoryProvider;

  public ClubDetailLoader_Factory(Provider<ClubRepository> clubRepositoryProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  @Override
  public ClubDetailLoader get() {
    // A new loader is created on every call; the factory caches nothing.
    return newInstance(clubRepositoryProvider.get());
  }

  public static ClubDetailLoader_Factory create(Provider<ClubRepository> clubRepositoryProvider) {
    return new ClubDetailLoader_Factory(clubRepositoryProvider);
  }

  /**
   * Public and static, so it can be called with a repository already at hand.
   */
  public static ClubDetailLoader newInstance(ClubRepository clubRepository) {
    return new ClubDetailLoader(clubRepository);
  }
}
