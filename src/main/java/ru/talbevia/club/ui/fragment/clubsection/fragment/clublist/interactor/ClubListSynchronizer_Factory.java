/*
 * Builds ClubListSynchronizer objects for dependency injection. Each get() pulls a ClubRepository,
 * a DbTransaction and a ClubApiWorker from the three stored providers and hands them to the
 * constructor in that order. The static create() only wraps providers in a new factory.
 * newInstance() lets a caller that already holds the three objects build a synchronizer without
 * any provider.
 */
package ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.club.api.ClubApiWorker;
import ru.talbevia.club.db.repository.ClubRepository;
import ru.talbevia.db.DbTransaction;

public final class ClubListSynchronizer_Factory implements Factory<ClubListSynchronizer> {
  private final Provider<ClubRepository> clubRepositoryProvider;

  private final Provider<DbTransaction> dbTransactionProvider;

  private final Provider<ClubApiWorker> apiWorkerProvider;

  public ClubListSynchronizer_Factory(Provider<ClubRepository> clubRepositoryProvider, Provider<DbTransaction> dbTransactionProvider, Provider<ClubApiWorker> apiWorkerProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
    this.dbTransactionProvider = dbTransactionProvider;
    this.apiWorkerProvider = apiWorkerProvider;
  }

  @Override
  public ClubListSynchronizer get() {
    // Every call asks each provider afresh. Whether two synchronizers share a repository,
    // transaction or api worker therefore depends on how those providers are bound, not on this
    // factory.
    return newInstance(clubRepositoryProvider.get(), dbTransactionProvider.get(), apiWorkerProvider.get());
  }

  public static ClubListSynchronizer_Factory create(Provider<ClubRepository> clubRepositoryProvider, Provider<DbTransaction> dbTransactionProvider, Provider<ClubApiWorker> apiWorkerProvider) {
    return new ClubListSynchronizer_Factory(clubRepositoryProvider, dbTransactionProvider, apiWorkerProvider);
  }

  public static ClubListSynchronizer newInstance(ClubRepository clubRepository, DbTransaction dbTransaction, ClubApiWorker apiWorker) {
    return new ClubListSynchronizer(clubRepository, dbTransaction, apiWorker);
  }
}
