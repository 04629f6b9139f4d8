/*
 * Creates FirebaseInteractor objects from a push API worker, an AuthInfoRepository and an Android
 * Context, each drawn from its Provider on every get(). The same repository type also feeds
 * AuthInfoLoader, so whether both use one repository object depends on the providers they are
 * given.
 */
package ru.talbevia.app.ui.activity.main.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.api.push.PushApiWorker;
import ru.talbevia.auth.db.repository.AuthInfoRepository;

public final class FirebaseInteractor_Factory implements Factory<FirebaseInteractor> {
  private final Provider<PushApiWorker> pushApiWorkerProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<Context> contextProvider;

  public FirebaseInteractor_Factory(
      Provider<PushApiWorker> pushApiWorkerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<Context> contextProvider) {
    this.pushApiWorkerProvider = pushApiWorkerProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseInteractor get() {
    return newInstance(
        pushApiWorkerProvider.get(), authInfoRepositoryProvider.get(), contextProvider.get());
  }

  public static FirebaseInteractor_Factory create(
      Provider<PushApiWorker> pushApiWorkerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<Context> contextProvider) {
    return new FirebaseInteractor_Factory(
        pushApiWorkerProvider, authInfoRepositoryProvider, contextProvider);
  }

  public static FirebaseInteractor newInstance(
      PushApiWorker pushApiWorker, AuthInfoRepository authInfoRepository, Context context) {
    return new FirebaseInteractor(pushApiWorker, authInfoRepository, context);
  }
}
