/*
 * Dagger members injector that sets PushRegistrationService's pushApiWorker and authInfoRepository
 * fields. injectMembers reads each provider once per call and assigns the results. The static
 * inject methods perform the plain field writes and are also used by
 * DaggerPushRegistrationServiceComponent.
 */
package ru.talbevia.app.services.pushregistrationservice;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talbevia.app.api.push.PushApiWorker;
import ru.talbevia.auth.db.repository.AuthInfoRepository;

public final class PushRegistrationService_MembersInjector implements MembersInjector<PushRegistrationService> {
  private final Provider<PushApiWorker> pushApiWorkerProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  public PushRegistrationService_MembersInjector(Provider<PushApiWorker> pushApiWorkerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    this.pushApiWorkerProvider = pushApiWorkerProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
  }

  public static MembersInjector<PushRegistrationService> create(
      Provider<PushApiWorker> pushApiWorkerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    return new PushRegistrationService_MembersInjector(pushApiWorkerProvider, authInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(PushRegistrationService instance) {
    // The worker is resolved and stored before the repository, so if the repository provider
    // throws, the worker field is already set.
    injectPushApiWorker(instance, pushApiWorkerProvider.get());
    injectAuthInfoRepository(instance, authInfoRepositoryProvider.get());
  }

  public static void injectPushApiWorker(PushRegistrationService instance,
      PushApiWorker pushApiWorker) {
    // Assigns without null checks, and requires the field to be non-private so this same-package
    // class can write it.
    instance.pushApiWorker = pushApiWorker;
  }

  public static void injectAuthInfoRepository(PushRegistrationService instance,
      AuthInfoRepository authInfoRepository) {
    instance.authInfoRepository = authInfoRepository;
  }
}
