/*
 * Assembles BonusProgramPresenter for Dagger from three providers: view state, CardsMerger and
 * VirtualCardBinder. The providers are stored at construction and queried only inside get. Whether
 * a presenter receives shared or fresh dependencies therefore depends on how each provider is
 * scoped. newInstance builds the presenter directly when the caller already holds the three
 * objects.
 */
package ru.talbevia.app.ui.fragment.main.bonusprogram;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.ui.fragment.main.card.interactor.CardsMerger;
import ru.talbevia.auth.interactor.VirtualCardBinder;

public final class BonusProgramPresenter_Factory implements Factory<BonusProgramPresenter> {
  /**
   * Read on every get, not once at construction, so an unscoped binding yields a new view state
   * per presenter.
   */
  private final Provider<BonusProgramViewState> viewStateProvider;

  private final Provider<CardsMerger> cardsMergerProvider;

  private final Provider<VirtualCardBinder> virtualCardBinderProvider;

  public BonusProgramPresenter_Factory(
      Provider<BonusProgramViewState> viewStateProvider,
      Provider<CardsMerger> cardsMergerProvider,
      Provider<VirtualCardBinder> virtualCardBinderProvider) {
    this.viewStateProvider = viewStateProvider;
    this.cardsMergerProvider = cardsMergerProvider;
    this.virtualCardBinderProvider = virtualCardBinderProvider;
  }

  @Override
  public BonusProgramPresenter get() {
    // Java evaluates the arguments left to right, so view state is obtained first, and an
    // exception from any provider aborts the build before a presenter exists.
    return newInstance(viewStateProvider.get(), cardsMergerProvider.get(), virtualCardBinderProvider.get());
  }

  public static BonusProgramPresenter_Factory create(
      Provider<BonusProgramViewState> viewStateProvider,
      Provider<CardsMerger> cardsMergerProvider,
      Provider<VirtualCardBinder> virtualCardBinderProvider) {
    return new BonusProgramPresenter_Factory(viewStateProvider, cardsMergerProvider, virtualCardBinderProvider);
  }

  /**
   * The parameter order must match the BonusProgramPresenter constructor, because both get and
   * external callers route through here.
   */
  public static BonusProgramPresenter newInstance(BonusProgramViewState viewState,
      CardsMerger cardsMerger, VirtualCardBinder virtualCardBinder) {
    return new BonusProgramPresenter(viewState, cardsMerger, virtualCardBinder);
  }
}
