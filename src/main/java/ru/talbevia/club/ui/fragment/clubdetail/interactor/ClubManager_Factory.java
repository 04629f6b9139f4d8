/*
 * Creates ClubManager objects from three dependencies: the club repository, a DbTransaction and
 * the club API worker. Each get() draws one value from every provider, in that order, and forwards
 * them to newInstance, which calls the constructor.
 */
package ru.talbevia.club.ui.fragment.clubdetail.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.club.api.ClubApiWorker;
import ru.talbevia.club.db.repository.ClubRepository;
import ru.talbevia.db.DbTransaction;

public final class ClubManager_Factory implements Factory<ClubManager> {
  private final Provider<ClubRepository> clubRepositoryProvider;

  private final Provider<DbTransaction> dbTransactionProvider;

  private final Provider<ClubApiWorker> apiWorkerProvider;

  public ClubManager_Factory(Provider<ClubRepository> clubRepositoryProvider, Provider<DbTransaction> dbTransactionProvider, Provider<ClubApiWorker> apiWorkerProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
    this.dbTransactionProvider = dbTransactionProvider;
    this.apiWorkerProvider = apiWorkerProvider;
  }

  @Override
  public ClubManager get() {
    // Builds a new ClubManager on every call. Sharing of the three dependencies depends only on
    // how their providers are scoped.
    return newInstance(clubRepositoryProvider.get(), dbTransactionProvider.get(), apiWorkerProvider.get());
  }

  public static ClubManager_Factory create(Provider<ClubRepository> clubRepositoryProvider, Provider<DbTransaction> dbTransactionProvider, Provider<ClubApiWorker> apiWorkerProvider) {
    return new ClubManager_Factory(clubRepositoryProvider, dbTransactionProvider, apiWorkerProvider);
  }

  /**
   * All three values are passed positionally, so this order must match the ClubManager
   * constructor.
   */
  public static ClubManager newInstance(ClubRepository clubRepository, DbTransaction dbTransaction, ClubApiWorker apiWorker) {
    return new ClubManager(clubRepository, dbTransaction, apiWorker);
  }
}
