/*
 * Produces ChequeHistoryPresenter objects from a single ChequeHistoryLoader provider. create wraps
 * the provider, get() resolves a loader on each call, and newInstance passes it to the
 * constructor. Presenters built by separate get() calls share a loader only if that provider
 * returns the same instance.
 */
package ru.talbevia.app.ui.fragment.main.purchases.chequehistory;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.ui.fragment.main.purchases.chequehistory.iteractor.ChequeHistoryLoader;

public final class ChequeHistoryPresenter_Factory implements Factory<ChequeHistoryPresenter> {
  private final Provider<ChequeHistoryLoader> loaderProvider;

  public ChequeHistoryPresenter_Factory(Provider<ChequeHistoryLoader> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  @Override
  public ChequeHistoryPresenter get() {
    return newInstance(loaderProvider.get());
  }

  public static ChequeHistoryPresenter_Factory create(
      Provider<ChequeHistoryLoader> loaderProvider) {
    return new ChequeHistoryPresenter_Factory(loaderProvider);
  }

  public static ChequeHistoryPresenter newInstance(ChequeHistoryLoader loader) {
    return new ChequeHistoryPresenter(loader);
  }
}
