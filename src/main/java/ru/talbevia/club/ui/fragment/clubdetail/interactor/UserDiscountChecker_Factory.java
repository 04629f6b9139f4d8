/*
 * Creates UserDiscountChecker objects from the club API worker, a DbTransaction and the club
 * repository. These are the same three types ClubManager_Factory uses, but here the API worker
 * comes first and the repository last.
 */
package ru.talbevia.club.ui.fragment.clubdetail.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.club.api.ClubApiWorker;
import ru.talbevia.club.db.repository.ClubRepository;
import ru.talbevia.db.DbTransaction;

public final class UserDiscountChecker_Factory implements Factory<UserDiscountChecker> {
  private final Provider<ClubApiWorker> clubApiWorkerProvider;

  private final Provider<DbTransaction> dbTransactionProvider;

  private final Provider<ClubRepository> clubRepositoryProvider;

  public UserDiscountChecker_Factory(Provider<ClubApiWorker> clubApiWorkerProvider, Provider<DbTransaction> dbTransactionProvider, Provider<ClubRepository> clubRepositoryProvider) {
    this.clubApiWorkerProvider = clubApiWorkerProvider;
    this.dbTransactionProvider = dbTransactionProvider;
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  @Override
  public UserDiscountChecker get() {
    // Resolves the providers in constructor order (API worker, transaction, repository) and builds
    // a new checker on each call.
    return newInstance(clubApiWorkerProvider.get(), dbTransactionProvider.get(), clubRepositoryProvider.get());
  }

  public static UserDiscountChecker_Factory create(Provider<ClubApiWorker> clubApiWorkerProvider, Provider<DbTransaction> dbTransactionProvider, Provider<ClubRepository> clubRepositoryProvider) {
    return new UserDiscountChecker_Factory(clubApiWorkerProvider, dbTransactionProvider, clubRepositoryProvider);
  }

  public static UserDiscountChecker newInstance(ClubApiWorker clubApiWorker, DbTransaction dbTransaction, ClubRepository clubRepository) {
    // Parameter order differs from ClubManager.newInstance even though the types are the same, so
    // reordering arguments here must follow the UserDiscountChecker constructor.
    return new UserDiscountChecker(clubApiWorker, dbTransaction, clubRepository);
  }
}
