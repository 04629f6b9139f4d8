/*
 * Produces MainPresenter objects by gathering five collaborators from Providers and passing them
 * to the presenter's constructor. The get() method is the path taken through the Factory
 * interface, while newInstance lets a caller build a presenter from objects it already holds,
 * skipping the providers. The view state, data synchronizer, metrics manager, auth info loader and
 * Firebase interactor are requested again on every get(), so sharing between presenters is decided
 * by how each provider is bound.
 */
package ru.talbevia.app.ui.activity.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.domain.synchronize.DataSynchronizer;
import ru.talbevia.app.helper.AppMetricaManager;
import ru.talbevia.app.ui.activity.main.interactor.FirebaseInteractor;

/**
 * Factory for producing {@link MainPresenter} instances.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainViewState> viewStateProvider;

  private final Provider<DataSynchronizer> dataSynchronizerProvider;

  private final Provider<AppMetricaManager> appMetricaManagerProvider;

  private final Provider<AuthInfoLoader> authInfoLoaderProvider;

  private final Provider<FirebaseInteractor> firebaseInteractorProvider;

  public MainPresenter_Factory(
      Provider<MainViewState> viewStateProvider,
      Provider<DataSynchronizer> dataSynchronizerProvider,
      Provider<AppMetricaManager> appMetricaManagerProvider,
      Provider<AuthInfoLoader> authInfoLoaderProvider,
      Provider<FirebaseInteractor> firebaseInteractorProvider) {
    this.viewStateProvider = viewStateProvider;
    this.dataSynchronizerProvider = dataSynchronizerProvider;
    this.appMetricaManagerProvider = appMetricaManagerProvider;
    this.authInfoLoaderProvider = authInfoLoaderProvider;
    this.firebaseInteractorProvider = firebaseInteractorProvider;
  }

  @Override
  public MainPresenter get() {
    return newInstance(
        viewStateProvider.get(),
        dataSynchronizerProvider.get(),
        appMetricaManagerProvider.get(),
        authInfoLoaderProvider.get(),
        firebaseInteractorProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider<MainViewState> viewStateProvider,
      Provider<DataSynchronizer> dataSynchronizerProvider,
      Provider<AppMetricaManager> appMetricaManagerProvider,
      Provider<AuthInfoLoader> authInfoLoaderProvider,
      Provider<FirebaseInteractor> firebaseInteractorProvider) {
    return new MainPresenter_Factory(
        viewStateProvider,
        dataSynchronizerProvider,
        appMetricaManagerProvider,
        authInfoLoaderProvider,
        firebaseInteractorProvider);
  }

  /**
   * Adds nothing to the constructor call, and the arguments pass through unchanged.
   */
  public static MainPresenter newInstance(
      MainViewState viewState,
      DataSynchronizer dataSynchronizer,
      AppMetricaManager appMetricaManager,
      AuthInfoLoader authInfoLoader,
      FirebaseInteractor firebaseInteractor) {
    return new MainPresenter(
        viewState, dataSynchronizer, appMetricaManager, authInfoLoader, firebaseInteractor);
  }
}
