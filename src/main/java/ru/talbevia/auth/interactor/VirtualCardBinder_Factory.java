/*
 * Supplies VirtualCardBinder objects through Dagger, with the same dependency set as the card
 * binder factory: an API worker, an auth-info repository and an error builder. The providers are
 * stored by create() or the constructor, and each get() pulls one value from each and hands them
 * to newInstance.
 */
package ru.talbevia.auth.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.api.AuthApiWorker;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.auth.helper.UserErrorBuilder;

public final class VirtualCardBinder_Factory implements Factory<VirtualCardBinder> {
  private final Provider<AuthApiWorker> authApiWorkerProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<UserErrorBuilder> userErrorBuilderProvider;

  public VirtualCardBinder_Factory(Provider<AuthApiWorker> authApiWorkerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<UserErrorBuilder> userErrorBuilderProvider) {
    this.authApiWorkerProvider = authApiWorkerProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
  }

  @Override
  public VirtualCardBinder get() {
    // Every call makes a new VirtualCardBinder, but the arguments it receives are only as fresh as
    // their providers make them, for example one shared repository if that provider is scoped.
    return newInstance(authApiWorkerProvider.get(), authInfoRepositoryProvider.get(), userErrorBuilderProvider.get());
  }

  public static VirtualCardBinder_Factory create(Provider<AuthApiWorker> authApiWorkerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<UserErrorBuilder> userErrorBuilderProvider) {
    return new VirtualCardBinder_Factory(authApiWorkerProvider, authInfoRepositoryProvider, userErrorBuilderProvider);
  }

  /**
   * The argument order here must match the VirtualCardBinder constructor.
   */
  public static VirtualCardBinder newInstance(AuthApiWorker authApiWorker,
      AuthInfoRepository authInfoRepository, UserErrorBuilder userErrorBuilder) {
    return new VirtualCardBinder(authApiWorker, authInfoRepository, userErrorBuilder);
  }
}
