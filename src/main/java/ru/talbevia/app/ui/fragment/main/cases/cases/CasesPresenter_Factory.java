/*
 * Creates CasesPresenter objects from an AuthInfoRepository and an AppApiWorker supplied by two
 * providers. The providers are stored at construction and only read inside get().
 */
package ru.talbevia.app.ui.fragment.main.cases.cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.auth.db.repository.AuthInfoRepository;

public final class CasesPresenter_Factory implements Factory<CasesPresenter> {
  private final Provider<AuthInfoRepository> authInfoProvider;
  private final Provider<AppApiWorker> appApiWorkerProvider;

  public CasesPresenter_Factory(Provider<AuthInfoRepository> authInfoProvider,
      Provider<AppApiWorker> appApiWorkerProvider) {
    this.authInfoProvider = authInfoProvider;
    this.appApiWorkerProvider = appApiWorkerProvider;
  }

  @Override
  public CasesPresenter get() {
    // Every call produces a new presenter. Repeated calls share dependencies only if the providers
    // themselves return the same instances.
    return newInstance(authInfoProvider.get(), appApiWorkerProvider.get());
  }

  public static CasesPresenter_Factory create(Provider<AuthInfoRepository> authInfoProvider,
      Provider<AppApiWorker> appApiWorkerProvider) {
    return new CasesPresenter_Factory(authInfoProvider, appApiWorkerProvider);
  }

  /**
   * Takes ready objects in constructor order, for use without providers.
   */
  public static CasesPresenter newInstance(AuthInfoRepository authInfo,
      AppApiWorker appApiWorker) {
    return new CasesPresenter(authInfo, appApiWorker);
  }
}
