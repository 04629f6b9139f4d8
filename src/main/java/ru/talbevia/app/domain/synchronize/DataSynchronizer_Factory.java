/*
 * Produces DataSynchronizer objects, which combine AppPrefs, SelectedShopWorker and two other
 * synchronizers from this package. Unlike the other synchronizer factories here, it depends on
 * CouponSynchronizer and MessageSynchronizer rather than on a repository. Its providers may
 * therefore be factories such as CouponSynchronizer_Factory. If they are, one get() here cascades:
 * it builds a new coupon synchronizer and a new message synchronizer, and each of those pulls its
 * own repository, AppPrefs, AppApiWorker and DbTransaction.
 */
package ru.talbevia.app.domain.synchronize;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.domain.mainprefs.AppPrefs;
import ru.talbevia.app.ui.fragment.main.news.news.interactor.SelectedShopWorker;

public final class DataSynchronizer_Factory implements Factory<DataSynchronizer> {
  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SelectedShopWorker> selectedShopWorkerProvider;

  private final Provider<CouponSynchronizer> couponSynchronizerProvider;

  private final Provider<MessageSynchronizer> messageSynchronizerProvider;

  public DataSynchronizer_Factory(
      Provider<AppPrefs> appPrefsProvider,
      Provider<SelectedShopWorker> selectedShopWorkerProvider,
      Provider<CouponSynchronizer> couponSynchronizerProvider,
      Provider<MessageSynchronizer> messageSynchronizerProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.selectedShopWorkerProvider = selectedShopWorkerProvider;
    this.couponSynchronizerProvider = couponSynchronizerProvider;
    this.messageSynchronizerProvider = messageSynchronizerProvider;
  }

  @Override
  public DataSynchronizer get() {
    // Providers are resolved in parameter order on every call and nothing is cached, so two calls
    // yield two separate DataSynchronizer objects, each with its own provider lookups.
    return newInstance(
        appPrefsProvider.get(),
        selectedShopWorkerProvider.get(),
        couponSynchronizerProvider.get(),
        messageSynchronizerProvider.get());
  }

  public static DataSynchronizer_Factory create(
      Provider<AppPrefs> appPrefsProvider,
      Provider<SelectedShopWorker> selectedShopWorkerProvider,
      Provider<CouponSynchronizer> couponSynchronizerProvider,
      Provider<MessageSynchronizer> messageSynchronizerProvider) {
    return new DataSynchronizer_Factory(
        appPrefsProvider,
        selectedShopWorkerProvider,
        couponSynchronizerProvider,
        messageSynchronizerProvider);
  }

  /**
   * Lets a caller that already owns both synchronizers build a DataSynchronizer without going
   * through any provider.
   */
  public static DataSynchronizer newInstance(
      AppPrefs appPrefs,
      SelectedShopWorker selectedShopWorker,
      CouponSynchronizer couponSynchronizer,
      MessageSynchronizer messageSynchronizer) {
    return new DataSynchronizer(
        appPrefs, selectedShopWorker, couponSynchronizer, messageSynchronizer);
  }
}
