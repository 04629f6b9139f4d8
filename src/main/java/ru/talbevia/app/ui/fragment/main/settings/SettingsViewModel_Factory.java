/*
 * Builds SettingsViewModel instances from three dependencies: a UserSettingsLoader, a
 * UserSettingsWorker and the main activity's Navigator. Each is held as a Provider and resolved
 * only inside get, in constructor order, and each call makes a new view model. create and the
 * constructor only store the Providers; newInstance is the plain constructor call.
 */
package ru.talbevia.app.ui.fragment.main.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.ui.activity.main.Navigator;
import ru.talbevia.app.ui.fragment.main.settings.interactor.UserSettingsLoader;
import ru.talbevia.app.ui.fragment.main.settings.interactor.UserSettingsWorker;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<UserSettingsLoader> loaderProvider;

  private final Provider<UserSettingsWorker> workerProvider;

  private final Provider<Navigator> navigatorProvider;

  public SettingsViewModel_Factory(Provider<UserSettingsLoader> loaderProvider,
      Provider<UserSettingsWorker> workerProvider, Provider<Navigator> navigatorProvider) {
    this.loaderProvider = loaderProvider;
    this.workerProvider = workerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Loader, worker and navigator are resolved in that order; if any Provider throws, the
    // exception leaves get and no view model is made.
    return newInstance(loaderProvider.get(), workerProvider.get(), navigatorProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<UserSettingsLoader> loaderProvider,
      Provider<UserSettingsWorker> workerProvider, Provider<Navigator> navigatorProvider) {
    return new SettingsViewModel_Factory(loaderProvider, workerProvider, navigatorProvider);
  }

  public static SettingsViewModel newInstance(UserSettingsLoader loader, UserSettingsWorker worker,
      Navigator navigator) {
    return new SettingsViewModel(loader, worker, navigator);
  }
}
