/*
 * Dagger component that injects a PushRegistrationService with the push API worker and the auth
 * info repository, both taken straight from LegacyAppComponent. The builder needs a non-null
 * LegacyAppComponent before build(). Each inject() call looks both objects up again from that
 * component.
 */
package ru.talbevia.app.services.pushregistrationservice;

import dagger.internal.Preconditions;

import ru.talbevia.app.LegacyAppComponent;

public final class DaggerPushRegistrationServiceComponent {
  private DaggerPushRegistrationServiceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LegacyAppComponent legacyAppComponent;

    private Builder() {
    }

    public Builder legacyAppComponent(LegacyAppComponent legacyAppComponent) {
      // A null argument fails here with a NullPointerException rather than later at build().
      this.legacyAppComponent = Preconditions.checkNotNull(legacyAppComponent);
      return this;
    }

    public PushRegistrationServiceComponent build() {
      Preconditions.checkBuilderRequirement(legacyAppComponent, LegacyAppComponent.class);
      return new PushRegistrationServiceComponentImpl(legacyAppComponent);
    }
  }

  private static final class PushRegistrationServiceComponentImpl implements PushRegistrationServiceComponent {
    private final LegacyAppComponent legacyAppComponent;

    private final PushRegistrationServiceComponentImpl pushRegistrationServiceComponentImpl = this;

    private PushRegistrationServiceComponentImpl(LegacyAppComponent legacyAppComponentParam) {
      this.legacyAppComponent = legacyAppComponentParam;
    }

    @Override
    public void inject(PushRegistrationService pushRegistrationService) {
      injectPushRegistrationService(pushRegistrationService);
    }

    private PushRegistrationService injectPushRegistrationService(
        PushRegistrationService instance) {
      // checkNotNullFromComponent throws if the legacy component returns null for either
      // dependency. The worker is assigned before the repository is looked up.
      PushRegistrationService_MembersInjector.injectPushApiWorker(instance, Preconditions.checkNotNullFromComponent(legacyAppComponent.pushApiWorker()));
      PushRegistrationService_MembersInjector.injectAuthInfoRepository(instance, Preconditions.checkNotNullFromComponent(legacyAppComponent.authInfoRepository()));
      return instance;
    }
  }
}
