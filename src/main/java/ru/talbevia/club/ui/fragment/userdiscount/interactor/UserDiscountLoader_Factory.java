/*
 * Creates UserDiscountLoader objects from a ClubApiWorker and a ClubRepository. Both are taken
 * from providers on each get() and passed to the constructor in that order. create() stores the
 * providers, and newInstance() builds directly from ready objects.
 */
package ru.talbevia.club.ui.fragment.userdiscount.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.club.api.ClubApiWorker;
import ru.talbevia.club.db.repository.ClubRepository;

public final class UserDiscountLoader_Factory implements Factory<UserDiscountLoader> {
  private final Provider<ClubApiWorker> apiWorkerProvider;

  private final Provider<ClubRepository> clubRepositoryProvider;

  public UserDiscountLoader_Factory(Provider<ClubApiWorker> apiWorkerProvider, Provider<ClubRepository> clubRepositoryProvider) {
    this.apiWorkerProvider = apiWorkerProvider;
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  @Override
  public UserDiscountLoader get() {
    // The api worker provider is read before the repository provider, matching the constructor's
    // parameter order.
    return newInstance(apiWorkerProvider.get(), clubRepositoryProvider.get());
  }

  public static UserDiscountLoader_Factory create(Provider<ClubApiWorker> apiWorkerProvider, Provider<ClubRepository> clubRepositoryProvider) {
    return new UserDiscountLoader_Factory(apiWorkerProvider, clubRepositoryProvider);
  }

  public static UserDiscountLoader newInstance(ClubApiWorker apiWorker, ClubRepository clubRepository) {
    return new UserDiscountLoader(apiWorker, clubRepository);
  }
}
