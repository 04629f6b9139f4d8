/*
 * Fills the dependency fields of an AppInitProvider that already exists, using six Providers
 * captured at construction. injectMembers takes one value from each provider and hands it to a
 * matching static setter. The BaseAppConfig goes through BaseAppInitProvider_MembersInjector
 * instead of a setter here. The static setters can also be called on their own, and
 * DaggerAppComponent does exactly that, assigning each field without ever building this injector.
 */
package ru.talbevia.whiteLabel2022;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talbevia.app.AppModuleInitializer;
import ru.talbevia.app.domain.OnResumeAppListener;
import ru.talbevia.app.helper.AppMetricaManager;
import ru.talbevia.baseapp.BaseAppConfig;
import ru.talbevia.baseapp.BaseAppInitProvider_MembersInjector;
import ru.talbevia.profile.ProfileModuleInitializer;
import ru.talbevia.utils.android.MyCardPrefs;

public final class AppInitProvider_MembersInjector implements MembersInjector<AppInitProvider> {
  /**
   * This value is handed to BaseAppInitProvider_MembersInjector rather than assigned by a setter
   * in this class.
   */
  private final Provider<BaseAppConfig> baseAppConfigProvider;

  private final Provider<AppModuleInitializer> appModuleInitializerProvider;

  private final Provider<ProfileModuleInitializer> profileModuleInitializerProvider;

  private final Provider<OnResumeAppListener> onResumeAppListenerProvider;

  private final Provider<AppMetricaManager> appMetricaManagerProvider;

  private final Provider<MyCardPrefs> myCardPrefsProvider;

  public AppInitProvider_MembersInjector(Provider<BaseAppConfig> baseAppConfigProvider,
      Provider<AppModuleInitializer> appModuleInitializerProvider,
      Provider<ProfileModuleInitializer> profileModuleInitializerProvider,
      Provider<OnResumeAppListener> onResumeAppListenerProvider,
      Provider<AppMetricaManager> appMetricaManagerProvider,
      Provider<MyCardPrefs> myCardPrefsProvider) {
    this.baseAppConfigProvider = baseAppConfigProvider;
    this.appModuleInitializerProvider = appModuleInitializerProvider;
    this.profileModuleInitializerProvider = profileModuleInitializerProvider;
    this.onResumeAppListenerProvider = onResumeAppListenerProvider;
    this.appMetricaManagerProvider = appMetricaManagerProvider;
    this.myCardPrefsProvider = myCardPrefsProvider;
  }

  public static MembersInjector<AppInitProvider> create(
      Provider<BaseAppConfig> baseAppConfigProvider,
      Provider<AppModuleInitializer> appModuleInitializerProvider,
      Provider<ProfileModuleInitializer> profileModuleInitializerProvider,
      Provider<OnResumeAppListener> onResumeAppListenerProvider,
      Provider<AppMetricaManager> appMetricaManagerProvider,
      Provider<MyCardPrefs> myCardPrefsProvider) {
    // Nothing is validated or cached here; a null provider only fails, with a
    // NullPointerException, when injectMembers calls get() on it.
    return new AppInitProvider_MembersInjector(baseAppConfigProvider, appModuleInitializerProvider, profileModuleInitializerProvider, onResumeAppListenerProvider, appMetricaManagerProvider, myCardPrefsProvider);
  }

  @Override
  public void injectMembers(AppInitProvider instance) {
    // The base-class value is set first, then this class's fields in declaration order. Each get()
    // runs just before its setter, so if one provider throws, the fields after it stay unassigned
    // while those before it are already set.
    BaseAppInitProvider_MembersInjector.injectBaseAppConfig(instance, baseAppConfigProvider.get());
    injectAppModuleInitializer(instance, appModuleInitializerProvider.get());
    injectProfileModuleInitializer(instance, profileModuleInitializerProvider.get());
    injectOnResumeAppListener(instance, onResumeAppListenerProvider.get());
    injectAppMetricaManager(instance, appMetricaManagerProvider.get());
    injectMyCardPrefs(instance, myCardPrefsProvider.get());
  }

  public static void injectAppModuleInitializer(AppInitProvider instance,
      AppModuleInitializer appModuleInitializer) {
    // This is a plain field write with no null check, so whatever the caller passes, including
    // null, is stored. Writing the field from another class means it cannot be private.
    instance.appModuleInitializer = appModuleInitializer;
  }

  public static void injectProfileModuleInitializer(AppInitProvider instance,
      ProfileModuleInitializer profileModuleInitializer) {
    instance.profileModuleInitializer = profileModuleInitializer;
  }

  public static void injectOnResumeAppListener(AppInitProvider instance,
      OnResumeAppListener onResumeAppListener) {
    instance.onResumeAppListener = onResumeAppListener;
  }

  public static void injectAppMetricaManager(AppInitProvider instance,
      AppMetricaManager appMetricaManager) {
    instance.appMetricaManager = appMetricaManager;
  }

  /**
   * Same pattern as the other setters: a later call overwrites any value already stored on the
   * instance.
   */
  public static void injectMyCardPrefs(AppInitProvider instance, MyCardPrefs myCardPrefs) {
    instance.myCardPrefs = myCardPrefs;
  }
}
