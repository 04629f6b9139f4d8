/*
 * Creates BonusListPresenter objects for Dagger from three providers: view state, auth info
 * repository and bonus loader. get() resolves all three at call time and forwards them to
 * newInstance, the only place that calls the presenter constructor. A change to that constructor's
 * parameters must therefore be mirrored in the fields, create, get and newInstance together.
 */
package ru.talbevia.app.ui.fragment.main.purchases.bonuslist;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.ui.fragment.main.purchases.bonuslist.interactor.BonusLoader;
import ru.talbevia.auth.db.repository.AuthInfoRepository;

public final class BonusListPresenter_Factory implements Factory<BonusListPresenter> {
  private final Provider<BonusListViewState> viewStateProvider;

  private final Provider<AuthInfoRepository> authInfoProvider;

  private final Provider<BonusLoader> bonusLoaderProvider;

  public BonusListPresenter_Factory(Provider<BonusListViewState> viewStateProvider,
      Provider<AuthInfoRepository> authInfoProvider,
      Provider<BonusLoader> bonusLoaderProvider) {
    this.viewStateProvider = viewStateProvider;
    this.authInfoProvider = authInfoProvider;
    this.bonusLoaderProvider = bonusLoaderProvider;
  }

  @Override
  public BonusListPresenter get() {
    // The argument order must match newInstance and the presenter constructor. Because the three
    // types differ, a swapped order fails to compile rather than misbehaving at runtime.
    return newInstance(viewStateProvider.get(), authInfoProvider.get(), bonusLoaderProvider.get());
  }

  public static BonusListPresenter_Factory create(Provider<BonusListViewState> viewStateProvider,
      Provider<AuthInfoRepository> authInfoProvider,
      Provider<BonusLoader> bonusLoaderProvider) {
    return new BonusListPresenter_Factory(viewStateProvider, authInfoProvider, bonusLoaderProvider);
  }

  public static BonusListPresenter newInstance(BonusListViewState viewState,
      AuthInfoRepository authInfoRepository, BonusLoader bonusLoader) {
    return new BonusListPresenter(viewState, authInfoRepository, bonusLoader);
  }
}
