/*
 * Builds UserSettingsWorker objects from four dependencies: the user settings repository, the
 * AppApiWorker, the AuthInfoRepository and a SimpleApiUserErrorBuilder. It takes the same three
 * dependencies as the loader factory beside it and adds the error builder as a fourth. Providers
 * are kept in fields from construction and resolved only when get runs, and each call builds a new
 * worker. newInstance is the direct constructor call for callers that already hold the four
 * objects.
 */
package ru.talbevia.app.ui.fragment.main.settings.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.db.repository.UserSettingsRepository;

public final class UserSettingsWorker_Factory implements Factory<UserSettingsWorker> {
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<AppApiWorker> appApiWorkerProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  public UserSettingsWorker_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<AppApiWorker> appApiWorkerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.appApiWorkerProvider = appApiWorkerProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
  }

  @Override
  public UserSettingsWorker get() {
    // The four Providers are resolved left to right in constructor order; if any throws, the
    // remaining ones are skipped and no worker is built.
    return newInstance(userSettingsRepositoryProvider.get(), appApiWorkerProvider.get(), authInfoRepositoryProvider.get(), userErrorBuilderProvider.get());
  }

  public static UserSettingsWorker_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<AppApiWorker> appApiWorkerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    return new UserSettingsWorker_Factory(userSettingsRepositoryProvider, appApiWorkerProvider, authInfoRepositoryProvider, userErrorBuilderProvider);
  }

  /**
   * Argument order here must match the UserSettingsWorker constructor; the two repositories have
   * different types, so swapping them would not compile.
   */
  public static UserSettingsWorker newInstance(UserSettingsRepository userSettingsRepository,
      AppApiWorker appApiWorker, AuthInfoRepository authInfoRepository,
      SimpleApiUserErrorBuilder userErrorBuilder) {
    return new UserSettingsWorker(userSettingsRepository, appApiWorker, authInfoRepository, userErrorBuilder);
  }
}
