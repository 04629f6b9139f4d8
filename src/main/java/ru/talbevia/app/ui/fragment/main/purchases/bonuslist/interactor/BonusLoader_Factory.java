/*
 * Creates BonusLoader objects for Dagger from four providers: the API worker, the auth info
 * repository, the bonus repository and the user error builder. The factory stores only providers,
 * so the dependencies are resolved when get() runs, not when create builds the factory. get()
 * resolves them in one fixed order and forwards them to newInstance, which is the single call site
 * of the loader constructor.
 */
package ru.talbevia.app.ui.fragment.main.purchases.bonuslist.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.db.repository.BonusRepository;

public final class BonusLoader_Factory implements Factory<BonusLoader> {
  private final Provider<AppApiWorker> appApiWorkerProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<BonusRepository> repositoryProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  public BonusLoader_Factory(Provider<AppApiWorker> appApiWorkerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<BonusRepository> repositoryProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    this.appApiWorkerProvider = appApiWorkerProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
  }

  @Override
  public BonusLoader get() {
    // Java evaluates these provider calls left to right. If one provider throws, the later ones
    // never run and no loader is returned.
    return newInstance(appApiWorkerProvider.get(), authInfoRepositoryProvider.get(), repositoryProvider.get(), userErrorBuilderProvider.get());
  }

  public static BonusLoader_Factory create(Provider<AppApiWorker> appApiWorkerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<BonusRepository> repositoryProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    return new BonusLoader_Factory(appApiWorkerProvider, authInfoRepositoryProvider, repositoryProvider, userErrorBuilderProvider);
  }

  public static BonusLoader newInstance(AppApiWorker appApiWorker,
      AuthInfoRepository authInfoRepository, BonusRepository repository,
      SimpleApiUserErrorBuilder userErrorBuilder) {
    return new BonusLoader(appApiWorker, authInfoRepository, repository, userErrorBuilder);
  }
}
