/*
 * Dagger component that fills the dependency fields of a PushNotificationService using objects
 * exposed by LegacyAppComponent. The Builder must receive a non-null LegacyAppComponent before
 * build(), which wraps it in a private implementation. Each inject() call takes the resume
 * listener straight from the legacy component and constructs new AppMetricaManager, AuthInfoLoader
 * and NotificationImageLoader objects. It then writes all four into the service through the
 * members injector's static setters.
 */
package ru.talbevia.app.services;

import dagger.internal.Preconditions;

import ru.talbevia.app.LegacyAppComponent;
import ru.talbevia.app.helper.AppMetricaManager;
import ru.talbevia.app.services.interactor.NotificationImageLoader;
import ru.talbevia.app.ui.activity.main.AuthInfoLoader;

public final class DaggerPushNotificationServiceComponent {
  private DaggerPushNotificationServiceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LegacyAppComponent legacyAppComponent;

    private Builder() {
    }

    public Builder legacyAppComponent(LegacyAppComponent legacyAppComponent) {
      // A null argument is rejected at once with a NullPointerException, so build() only has to
      // catch the case where this setter was never called.
      this.legacyAppComponent = Preconditions.checkNotNull(legacyAppComponent);
      return this;
    }

    public PushNotificationServiceComponent build() {
      // Throws IllegalStateException naming LegacyAppComponent if the builder was never given one.
      Preconditions.checkBuilderRequirement(legacyAppComponent, LegacyAppComponent.class);
      return new PushNotificationServiceComponentImpl(legacyAppComponent);
    }
  }

  private static final class PushNotificationServiceComponentImpl implements PushNotificationServiceComponent {
    private final LegacyAppComponent legacyAppComponent;

    private final PushNotificationServiceComponentImpl pushNotificationServiceComponentImpl = this;

    private PushNotificationServiceComponentImpl(LegacyAppComponent legacyAppComponentParam) {
      this.legacyAppComponent = legacyAppComponentParam;
    }

    private AppMetricaManager appMetricaManager() {
      // Each call builds a new manager. checkNotNullFromComponent throws if the legacy component
      // returns null for baseApp().
      return new AppMetricaManager(Preconditions.checkNotNullFromComponent(legacyAppComponent.baseApp()));
    }

    private AuthInfoLoader authInfoLoader() {
      return new AuthInfoLoader(Preconditions.checkNotNullFromComponent(legacyAppComponent.authInfoRepository()));
    }

    private NotificationImageLoader notificationImageLoader() {
      return new NotificationImageLoader(Preconditions.checkNotNullFromComponent(legacyAppComponent.context()));
    }

    @Override
    public void inject(PushNotificationService service) {
      injectPushNotificationService(service);
    }

    private PushNotificationService injectPushNotificationService(PushNotificationService instance) {
      // The listener is taken from the legacy component as is, while the other three fields get
      // freshly constructed objects on each injection.
      PushNotificationService_MembersInjector.injectOnResumeAppListener(instance, Preconditions.checkNotNullFromComponent(legacyAppComponent.onResumeAppListener()));
      PushNotificationService_MembersInjector.injectAppMetricaManager(instance, appMetricaManager());
      PushNotificationService_MembersInjector.injectAuthInfoLoader(instance, authInfoLoader());
      PushNotificationService_MembersInjector.injectNotificationImageLoader(instance, notificationImageLoader());
      return instance;
    }
  }
}
