/*
 * Builds CouponSignNewUpdater instances for dependency injection by taking a coupon repository and
 * a database transaction from two providers and passing them to its constructor. The constructor
 * and create only store the providers, and get() resolves them; newInstance builds the object
 * directly from ready dependencies.
 */
package ru.talbevia.app.ui.fragment.main.coupons.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.DbTransaction;
import ru.talbevia.db.repository.CouponRepository;

public final class CouponSignNewUpdater_Factory implements Factory<CouponSignNewUpdater> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<DbTransaction> dbTransactionProvider;

  public CouponSignNewUpdater_Factory(Provider<CouponRepository> couponRepositoryProvider,
      Provider<DbTransaction> dbTransactionProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.dbTransactionProvider = dbTransactionProvider;
  }

  @Override
  public CouponSignNewUpdater get() {
    // Providers are read here rather than in the constructor, so every get() asks each one again,
    // repository first and then transaction. Whether that yields a shared object or a new one
    // depends on how each provider is bound.
    return newInstance(couponRepositoryProvider.get(), dbTransactionProvider.get());
  }

  public static CouponSignNewUpdater_Factory create(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<DbTransaction> dbTransactionProvider) {
    return new CouponSignNewUpdater_Factory(couponRepositoryProvider, dbTransactionProvider);
  }

  public static CouponSignNewUpdater newInstance(CouponRepository couponRepository,
      DbTransaction dbTransaction) {
    return new CouponSignNewUpdater(couponRepository, dbTransaction);
  }
}
