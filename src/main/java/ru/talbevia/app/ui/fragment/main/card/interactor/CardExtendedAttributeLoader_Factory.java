/*
 * Assembles CardExtendedAttributeLoader from three providers: AppApiWorker, AuthInfoRepository and
 * SimpleApiUserErrorBuilder. The constructor and create only store the providers. Each get
 * resolves all three and passes them to newInstance. Building this factory therefore costs nothing
 * until a loader is requested.
 */
package ru.talbevia.app.ui.fragment.main.card.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.auth.db.repository.AuthInfoRepository;

public final class CardExtendedAttributeLoader_Factory implements Factory<CardExtendedAttributeLoader> {
  private final Provider<AppApiWorker> appApiWorkerProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  public CardExtendedAttributeLoader_Factory(Provider<AppApiWorker> appApiWorkerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    this.appApiWorkerProvider = appApiWorkerProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
  }

  @Override
  public CardExtendedAttributeLoader get() {
    // The arguments are evaluated left to right, so the API worker is obtained before the auth
    // repository and the error builder. An exception from any of them prevents the loader from
    // being built.
    return newInstance(appApiWorkerProvider.get(), authInfoRepositoryProvider.get(), userErrorBuilderProvider.get());
  }

  public static CardExtendedAttributeLoader_Factory create(
      Provider<AppApiWorker> appApiWorkerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    return new CardExtendedAttributeLoader_Factory(appApiWorkerProvider, authInfoRepositoryProvider, userErrorBuilderProvider);
  }

  /**
   * The parameter order here must match the CardExtendedAttributeLoader constructor, since get and
   * any direct caller both depend on it.
   */
  public static CardExtendedAttributeLoader newInstance(AppApiWorker appApiWorker,
      AuthInfoRepository authInfoRepository, SimpleApiUserErrorBuilder userErrorBuilder) {
    return new CardExtendedAttributeLoader(appApiWorker, authInfoRepository, userErrorBuilder);
  }
}
