/*
 * Assembles ChequeLoader from providers of AppApiWorker, ChequeRepository and
 * SimpleApiUserErrorBuilder. The providers are only stored until get runs; each get then resolves
 * them and constructs a new loader.
 */
package ru.talbevia.app.ui.fragment.main.card.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.db.repository.ChequeRepository;

public final class ChequeLoader_Factory implements Factory<ChequeLoader> {
  private final Provider<AppApiWorker> appApiWorkerProvider;

  private final Provider<ChequeRepository> chequeRepositoryProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  public ChequeLoader_Factory(Provider<AppApiWorker> appApiWorkerProvider,
      Provider<ChequeRepository> chequeRepositoryProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    this.appApiWorkerProvider = appApiWorkerProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
  }

  @Override
  public ChequeLoader get() {
    // Each call resolves the three providers left to right, so the API worker is fetched first.
    // Because get is not cached, two calls yield two distinct loaders.
    return newInstance(appApiWorkerProvider.get(), chequeRepositoryProvider.get(), userErrorBuilderProvider.get());
  }

  public static ChequeLoader_Factory create(Provider<AppApiWorker> appApiWorkerProvider,
      Provider<ChequeRepository> chequeRepositoryProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    return new ChequeLoader_Factory(appApiWorkerProvider, chequeRepositoryProvider, userErrorBuilderProvider);
  }

  /**
   * Kept in the same parameter order as the ChequeLoader constructor, and usable without providers
   * when the caller already has the objects.
   */
  public static ChequeLoader newInstance(AppApiWorker appApiWorker,
      ChequeRepository chequeRepository, SimpleApiUserErrorBuilder userErrorBuilder) {
    return new ChequeLoader(appApiWorker, chequeRepository, userErrorBuilder);
  }
}
