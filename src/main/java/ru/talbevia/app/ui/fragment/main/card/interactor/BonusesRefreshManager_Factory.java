/*
 * Builds BonusesRefreshManager from a CouponRepository provider. The provider is stored and
 * resolved only inside get.
 */
package ru.talbevia.app.ui.fragment.main.card.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.repository.CouponRepository;

public final class BonusesRefreshManager_Factory implements Factory<BonusesRefreshManager> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  public BonusesRefreshManager_Factory(Provider<CouponRepository> couponRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override
  public BonusesRefreshManager get() {
    // Calling the provider here rather than in the constructor defers creation of the repository
    // until a manager is actually requested.
    return newInstance(couponRepositoryProvider.get());
  }

  public static BonusesRefreshManager_Factory create(
      Provider<CouponRepository> couponRepositoryProvider) {
    return new BonusesRefreshManager_Factory(couponRepositoryProvider);
  }

  /**
   * Used by get and available to callers that already own a CouponRepository, skipping the
   * provider lookup.
   */
  public static BonusesRefreshManager newInstance(CouponRepository couponRepository) {
    return new BonusesRefreshManager(couponRepository);
  }
}
