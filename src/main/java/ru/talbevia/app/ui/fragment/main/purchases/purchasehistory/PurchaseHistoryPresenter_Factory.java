/*
 * Builds a PurchaseHistoryPresenter on demand, taking a new view state from the stored Provider on
 * each request. create wraps a Provider in a factory, get resolves it, and newInstance does the
 * construction so callers that already hold a view state can skip the Provider.
 */
package ru.talbevia.app.ui.fragment.main.purchases.purchasehistory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseHistoryPresenter_Factory implements Factory<PurchaseHistoryPresenter> {
  private final Provider<PurchaseHistoryViewState> viewStateProvider;

  public PurchaseHistoryPresenter_Factory(
      Provider<PurchaseHistoryViewState> viewStateProvider) {
    this.viewStateProvider = viewStateProvider;
  }

  @Override
  public PurchaseHistoryPresenter get() {
    return newInstance(viewStateProvider.get());
  }

  public static PurchaseHistoryPresenter_Factory create(
      Provider<PurchaseHistoryViewState> viewStateProvider) {
    return new PurchaseHistoryPresenter_Factory(viewStateProvider);
  }

  public static PurchaseHistoryPresenter newInstance(PurchaseHistoryViewState viewState) {
    return new PurchaseHistoryPresenter(viewState);
  }
}
