/*
 * Supplies CardBinder objects through Dagger: the factory keeps three providers, for an API
 * worker, an auth-info repository and an error builder, and passes what they return to the
 * CardBinder constructor. create() wraps the providers once, and each get() then builds a new
 * CardBinder.
 */
package ru.talbevia.auth.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.api.AuthApiWorker;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.auth.helper.UserErrorBuilder;

public final class CardBinder_Factory implements Factory<CardBinder> {
  private final Provider<AuthApiWorker> authApiWorkerProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<UserErrorBuilder> userErrorBuilderProvider;

  public CardBinder_Factory(Provider<AuthApiWorker> authApiWorkerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<UserErrorBuilder> userErrorBuilderProvider) {
    this.authApiWorkerProvider = authApiWorkerProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
  }

  @Override
  public CardBinder get() {
    // The providers are queried in constructor order on every call, so whether the three
    // dependencies are shared or fresh depends on how each provider is bound, not on this factory.
    return newInstance(authApiWorkerProvider.get(), authInfoRepositoryProvider.get(), userErrorBuilderProvider.get());
  }

  public static CardBinder_Factory create(Provider<AuthApiWorker> authApiWorkerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<UserErrorBuilder> userErrorBuilderProvider) {
    return new CardBinder_Factory(authApiWorkerProvider, authInfoRepositoryProvider, userErrorBuilderProvider);
  }

  /**
   * Static so that code already holding the three dependencies can build a CardBinder without any
   * providers.
   */
  public static CardBinder newInstance(AuthApiWorker authApiWorker,
      AuthInfoRepository authInfoRepository, UserErrorBuilder userErrorBuilder) {
    return new CardBinder(authApiWorker, authInfoRepository, userErrorBuilder);
  }
}
