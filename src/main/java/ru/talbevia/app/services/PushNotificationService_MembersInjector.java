/*
 * Dagger members injector that sets four fields of PushNotificationService: the resume-app
 * listener, the metrics manager, the auth info loader and the notification image loader. An
 * instance built with create() or the constructor holds providers. On injectMembers it reads each
 * provider once and assigns the results. The static inject methods do the actual field writes and
 * are also called directly by DaggerPushNotificationServiceComponent, which supplies values
 * without going through providers.
 */
package ru.talbevia.app.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talbevia.app.domain.OnResumeAppListener;
import ru.talbevia.app.helper.AppMetricaManager;
import ru.talbevia.app.services.interactor.NotificationImageLoader;
import ru.talbevia.app.ui.activity.main.AuthInfoLoader;

public final class PushNotificationService_MembersInjector implements MembersInjector<PushNotificationService> {
  private final Provider<OnResumeAppListener> onResumeAppListenerProvider;

  private final Provider<AppMetricaManager> appMetricaManagerProvider;

  private final Provider<AuthInfoLoader> authInfoLoaderProvider;

  private final Provider<NotificationImageLoader> notificationImageLoaderProvider;

  public PushNotificationService_MembersInjector(
      Provider<OnResumeAppListener> onResumeAppListenerProvider,
      Provider<AppMetricaManager> appMetricaManagerProvider,
      Provider<AuthInfoLoader> authInfoLoaderProvider,
      Provider<NotificationImageLoader> notificationImageLoaderProvider) {
    this.onResumeAppListenerProvider = onResumeAppListenerProvider;
    this.appMetricaManagerProvider = appMetricaManagerProvider;
    this.authInfoLoaderProvider = authInfoLoaderProvider;
    this.notificationImageLoaderProvider = notificationImageLoaderProvider;
  }

  public static MembersInjector<PushNotificationService> create(
      Provider<OnResumeAppListener> onResumeAppListenerProvider,
      Provider<AppMetricaManager> appMetricaManagerProvider,
      Provider<AuthInfoLoader> authInfoLoaderProvider,
      Provider<NotificationImageLoader> notificationImageLoaderProvider) {
    return new PushNotificationService_MembersInjector(onResumeAppListenerProvider, appMetricaManagerProvider, authInfoLoaderProvider, notificationImageLoaderProvider);
  }

  @Override
  public void injectMembers(PushNotificationService instance) {
    // Every injectMembers call runs each provider's get() in this field order. If one throws, the
    // fields before it are already set and those after it keep their prior values.
    injectOnResumeAppListener(instance, onResumeAppListenerProvider.get());
    injectAppMetricaManager(instance, appMetricaManagerProvider.get());
    injectAuthInfoLoader(instance, authInfoLoaderProvider.get());
    injectNotificationImageLoader(instance, notificationImageLoaderProvider.get());
  }

  public static void injectOnResumeAppListener(PushNotificationService instance,
      OnResumeAppListener onResumeAppListener) {
    // These direct writes mean the fields in PushNotificationService cannot be private. The static
    // setters store whatever is passed, including null, with no checks.
    instance.onResumeAppListener = onResumeAppListener;
  }

  public static void injectAppMetricaManager(PushNotificationService instance,
      AppMetricaManager appMetricaManager) {
    instance.appMetricaManager = appMetricaManager;
  }

  public static void injectAuthInfoLoader(PushNotificationService instance,
      AuthInfoLoader authInfoLoader) {
    instance.authInfoLoader = authInfoLoader;
  }

  public static void injectNotificationImageLoader(PushNotificationService instance,
      NotificationImageLoader notificationImageLoader) {
    instance.notificationImageLoader = notificationImageLoader;
  }
}
