/*
 * Builds UserSettingsLoader objects from a settings repository, an AppApiWorker and an
 * AuthInfoRepository, each behind a Provider. The three Providers are stored when the factory is
 * created and read only in get, so the dependencies are not requested until a loader is.
 * newInstance passes its arguments straight to the constructor in the same order: settings
 * repository, API worker, auth repository.
 */
package ru.talbevia.app.ui.fragment.main.settings.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.db.repository.UserSettingsRepository;

public final class UserSettingsLoader_Factory implements Factory<UserSettingsLoader> {
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<AppApiWorker> appApiWorkerProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  public UserSettingsLoader_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<AppApiWorker> appApiWorkerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.appApiWorkerProvider = appApiWorkerProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
  }

  @Override
  public UserSettingsLoader get() {
    // A new loader is constructed on every call; the three Providers are resolved left to right,
    // and if one throws, the later ones are not asked.
    return newInstance(userSettingsRepositoryProvider.get(), appApiWorkerProvider.get(), authInfoRepositoryProvider.get());
  }

  public static UserSettingsLoader_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<AppApiWorker> appApiWorkerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    return new UserSettingsLoader_Factory(userSettingsRepositoryProvider, appApiWorkerProvider, authInfoRepositoryProvider);
  }

  public static UserSettingsLoader newInstance(UserSettingsRepository userSettingsRepository,
      AppApiWorker appApiWorker, AuthInfoRepository authInfoRepository) {
    return new UserSettingsLoader(userSettingsRepository, appApiWorker, authInfoRepository);
  }
}
