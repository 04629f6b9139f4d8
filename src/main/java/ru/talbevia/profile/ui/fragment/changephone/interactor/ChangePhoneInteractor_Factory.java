/*
 * Creates ChangePhoneInteractor objects for Dagger from providers of the auth info repository, the
 * profile API worker and a UserErrorBuilder. The create method only records the providers. Each
 * get() resolves all three and calls the interactor constructor. The newInstance method takes
 * already resolved objects.
 */
package ru.talbevia.profile.ui.fragment.changephone.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.auth.helper.UserErrorBuilder;
import ru.talbevia.profile.api.ProfileApiWorker;

public final class ChangePhoneInteractor_Factory implements Factory<ChangePhoneInteractor> {
  /**
   * The providers are held so that resolution is deferred to get(); which instances they return is
   * up to each provider.
   */
  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<ProfileApiWorker> profileApiWorkerProvider;

  private final Provider<UserErrorBuilder> userErrorBuilderProvider;

  public ChangePhoneInteractor_Factory(
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<ProfileApiWorker> profileApiWorkerProvider,
      Provider<UserErrorBuilder> userErrorBuilderProvider) {
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.profileApiWorkerProvider = profileApiWorkerProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
  }

  @Override
  public ChangePhoneInteractor get() {
    // Builds a new interactor on every call, resolving repository, API worker and error builder in
    // that order to match the constructor.
    return new ChangePhoneInteractor(
        authInfoRepositoryProvider.get(),
        profileApiWorkerProvider.get(),
        userErrorBuilderProvider.get());
  }

  public static ChangePhoneInteractor_Factory create(
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<ProfileApiWorker> profileApiWorkerProvider,
      Provider<UserErrorBuilder> userErrorBuilderProvider) {
    return new ChangePhoneInteractor_Factory(
        authInfoRepositoryProvider, profileApiWorkerProvider, userErrorBuilderProvider);
  }

  /**
   * Bypasses the providers, so the caller is responsible for passing the three dependencies in
   * constructor order.
   */
  public static ChangePhoneInteractor newInstance(
      AuthInfoRepository authInfoRepository,
      ProfileApiWorker profileApiWorker,
      UserErrorBuilder userErrorBuilder) {
    return new ChangePhoneInteractor(authInfoRepository, profileApiWorker, userErrorBuilder);
  }
}
