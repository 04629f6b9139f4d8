/*
 * Assembles the object graph for AppInitProvider on top of a LegacyAppComponent, which is the
 * source of every outside dependency: preferences, auth, repositories, context, config, resume
 * listener and base app. Builder demands that component before build(). AppComponentImpl then
 * wires all providers once in its constructor, adapting each legacy accessor into a Provider and
 * wrapping both logout listeners, the profile initializer and the card prefs in DoubleCheck, so
 * each of those is created at most once per component. inject fills an AppInitProvider field by
 * field, mixing those cached objects with ones built fresh on each call. AppModule is accepted by
 * Builder but never read.
 */
package ru.talbevia.whiteLabel2022;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.talbevia.app.AppModuleInitializer;
import ru.talbevia.app.LegacyAppComponent;
import ru.talbevia.app.domain.mainprefs.AppPrefs;
import ru.talbevia.app.helper.AppMetricaManager;
import ru.talbevia.app.helper.LogoutListener;
import ru.talbevia.app.helper.LogoutListener_Factory;
import ru.talbevia.auth.AuthManager;
import ru.talbevia.baseapp.BaseAppInitProvider_MembersInjector;
import ru.talbevia.db.repository.CardRepository;
import ru.talbevia.db.repository.CouponRepository;
import ru.talbevia.db.repository.MasterClassRepository;
import ru.talbevia.db.repository.MessageRepository;
import ru.talbevia.db.repository.StockRepository;
import ru.talbevia.profile.ProfileModuleInitializer;
import ru.talbevia.profile.ProfileModuleInitializer_Factory;
import ru.talbevia.profile.db.repository.ProfileRepository;
import ru.talbevia.utils.android.MyCardPrefs;
import ru.talbevia.utils.android.MyCardPrefs_Factory;

/**
 * The private constructor blocks instantiation, so builder() is the only way in.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * One instance owns one set of cached objects; two components built from the same
   * LegacyAppComponent still get separate LogoutListener, ProfileModuleInitializer and MyCardPrefs
   * instances.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final LegacyAppComponent legacyAppComponent;

    private final AppComponentImpl appComponentImpl = this;

    private Provider<AppPrefs> appPrefsProvider;

    private Provider<AuthManager> authManagerProvider;

    private Provider<CardRepository> cardRepositoryProvider;

    private Provider<StockRepository> stockRepositoryProvider;

    private Provider<CouponRepository> couponRepositoryProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<MasterClassRepository> masterClassRepositoryProvider;

    private Provider<LogoutListener> logoutListenerProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<Context> contextProvider;

    private Provider<ru.talbevia.profile.hepler.LogoutListener> provideProfileLogoutListenerProvider;

    private Provider<ProfileModuleInitializer> profileModuleInitializerProvider;

    private Provider<MyCardPrefs> myCardPrefsProvider;

    /**
     * initialize runs inside the constructor because every provider field stays null until it
     * does, and inject reads them.
     */
    private AppComponentImpl(LegacyAppComponent legacyAppComponentParam) {
      this.legacyAppComponent = legacyAppComponentParam;
      initialize(legacyAppComponentParam);
    }

    /**
     * Unscoped: every call builds a new AppModuleInitializer, but each one wraps the same cached
     * LogoutListener.
     */
    private AppModuleInitializer appModuleInitializer() {
      return new AppModuleInitializer(logoutListenerProvider.get());
    }

    private AppMetricaManager appMetricaManager() {
      // A new AppMetricaManager on each call; if baseApp() returns null, an exception is thrown
      // instead of passing null into the constructor.
      return new AppMetricaManager(Preconditions.checkNotNullFromComponent(legacyAppComponent.baseApp()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LegacyAppComponent legacyAppComponentParam) {
      // Order matters: each factory captures the provider fields as they are at that moment, so
      // the legacy adapters must be assigned before the factories that read them. Moving a factory
      // above one of its inputs would make it capture null.
      this.appPrefsProvider = new AppPrefsProvider(legacyAppComponentParam);
      this.authManagerProvider = new AuthManagerProvider(legacyAppComponentParam);
      this.cardRepositoryProvider = new CardRepositoryProvider(legacyAppComponentParam);
      this.stockRepositoryProvider = new StockRepositoryProvider(legacyAppComponentParam);
      this.couponRepositoryProvider = new CouponRepositoryProvider(legacyAppComponentParam);
      this.messageRepositoryProvider = new MessageRepositoryProvider(legacyAppComponentParam);
      this.masterClassRepositoryProvider = new MasterClassRepositoryProvider(legacyAppComponentParam);
      // DoubleCheck turns LogoutListener into a per-component singleton. The first get() runs the
      // factory, which pulls all seven inputs from the legacy adapters, and later gets return that
      // same object.
      this.logoutListenerProvider = DoubleCheck.provider(LogoutListener_Factory.create(appPrefsProvider, authManagerProvider, cardRepositoryProvider, stockRepositoryProvider, couponRepositoryProvider, messageRepositoryProvider, masterClassRepositoryProvider));
      this.profileRepositoryProvider = new ProfileRepositoryProvider(legacyAppComponentParam);
      this.contextProvider = new ContextProvider(legacyAppComponentParam);
      // The profile-module LogoutListener is a separate type from the one above, but both share
      // authManagerProvider. contextProvider is also reused below for MyCardPrefs.
      this.provideProfileLogoutListenerProvider = DoubleCheck.provider(ru.talbevia.profile.hepler.LogoutListener_Factory.create(profileRepositoryProvider, contextProvider, authManagerProvider));
      // Wraps the cached profile LogoutListener, so the initializer and its listener are both
      // built only on first use.
      this.profileModuleInitializerProvider = DoubleCheck.provider(ProfileModuleInitializer_Factory.create(provideProfileLogoutListenerProvider));
      // Cached, so every inject call receives the same MyCardPrefs, built from the legacy context
      // the first time it is needed.
      this.myCardPrefsProvider = DoubleCheck.provider(MyCardPrefs_Factory.create(contextProvider));
    }

    @Override
    public void inject(AppInitProvider appInitProvider) {
      injectAppInitProvider(appInitProvider);
    }

    private AppInitProvider injectAppInitProvider(AppInitProvider instance) {
      // Mirrors the order in AppInitProvider_MembersInjector.injectMembers, base class first. The
      // config and resume listener are re-read from the legacy component on every injection and
      // null-checked each time.
      BaseAppInitProvider_MembersInjector.injectBaseAppConfig(instance, Preconditions.checkNotNullFromComponent(legacyAppComponent.baseAppConfig()));
      AppInitProvider_MembersInjector.injectAppModuleInitializer(instance, appModuleInitializer());
      // A scoped value: repeated injects share one ProfileModuleInitializer, while the
      // AppModuleInitializer and AppMetricaManager around it are rebuilt on each call.
      AppInitProvider_MembersInjector.injectProfileModuleInitializer(instance, profileModuleInitializerProvider.get());
      AppInitProvider_MembersInjector.injectOnResumeAppListener(instance, Preconditions.checkNotNullFromComponent(legacyAppComponent.onResumeAppListener()));
      AppInitProvider_MembersInjector.injectAppMetricaManager(instance, appMetricaManager());
      AppInitProvider_MembersInjector.injectMyCardPrefs(instance, myCardPrefsProvider.get());
      // Returns the same instance it received; inject ignores this result.
      return instance;
    }

    /**
     * Each adapter below goes back to its legacy accessor on every get(), caches nothing and
     * throws if the accessor returns null. Any reuse comes only from the DoubleCheck wrappers
     * built on top of them.
     */
    private static final class AppPrefsProvider implements Provider<AppPrefs> {
      private final LegacyAppComponent legacyAppComponent;

      AppPrefsProvider(LegacyAppComponent legacyAppComponent) {
        this.legacyAppComponent = legacyAppComponent;
      }

      @Override
      public AppPrefs get() {
        return Preconditions.checkNotNullFromComponent(legacyAppComponent.appPrefs());
      }
    }

    private static final class AuthManagerProvider implements Provider<AuthManager> {
      private final LegacyAppComponent legacyAppComponent;

      AuthManagerProvider(LegacyAppComponent legacyAppComponent) {
        this.legacyAppComponent = legacyAppComponent;
      }

      @Override
      public AuthManager get() {
        return Preconditions.checkNotNullFromComponent(legacyAppComponent.authManager());
      }
    }

    private static final class CardRepositoryProvider implements Provider<CardRepository> {
      private final LegacyAppComponent legacyAppComponent;

      CardRepositoryProvider(LegacyAppComponent legacyAppComponent) {
        this.legacyAppComponent = legacyAppComponent;
      }

      @Override
      public CardRepository get() {
        return Preconditions.checkNotNullFromComponent(legacyAppComponent.cardRepository());
      }
    }

    private static final class StockRepositoryProvider implements Provider<StockRepository> {
      private final LegacyAppComponent legacyAppComponent;

      StockRepositoryProvider(LegacyAppComponent legacyAppComponent) {
        this.legacyAppComponent = legacyAppComponent;
      }

      @Override
      public StockRepository get() {
        return Preconditions.checkNotNullFromComponent(legacyAppComponent.stockRepository());
      }
    }

    private static final class CouponRepositoryProvider implements Provider<CouponRepository> {
      private final LegacyAppComponent legacyAppComponent;

      CouponRepositoryProvider(LegacyAppComponent legacyAppComponent) {
        this.legacyAppComponent = legacyAppComponent;
      }

      @Override
      public CouponRepository get() {
        return Preconditions.checkNotNullFromComponent(legacyAppComponent.couponRepository());
      }
    }

    private static final class MessageRepositoryProvider implements Provider<MessageRepository> {
      private final LegacyAppComponent legacyAppComponent;

      MessageRepositoryProvider(LegacyAppComponent legacyAppComponent) {
        this.legacyAppComponent = legacyAppComponent;
      }

      @Override
      public MessageRepository get() {
        return Preconditions.checkNotNullFromComponent(legacyAppComponent.messageRepository());
      }
    }

    private static final class MasterClassRepositoryProvider implements Provider<MasterClassRepository> {
      private final LegacyAppComponent legacyAppComponent;

      MasterClassRepositoryProvider(LegacyAppComponent legacyAppComponent) {
        this.legacyAppComponent = legacyAppComponent;
      }

      @Override
      public MasterClassRepository get() {
        return Preconditions.checkNotNullFromComponent(legacyAppComponent.masterClassRepository());
      }
    }

    private static final class ProfileRepositoryProvider implements Provider<ProfileRepository> {
      private final LegacyAppComponent legacyAppComponent;

      ProfileRepositoryProvider(LegacyAppComponent legacyAppComponent) {
        this.legacyAppComponent = legacyAppComponent;
      }

      @Override
      public ProfileRepository get() {
        return Preconditions.checkNotNullFromComponent(legacyAppComponent.profileRepository());
      }
    }

    /**
     * This single Context source feeds both MyCardPrefs and the profile LogoutListener.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final LegacyAppComponent legacyAppComponent;

      ContextProvider(LegacyAppComponent legacyAppComponent) {
        this.legacyAppComponent = legacyAppComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(legacyAppComponent.context());
      }
    }
  }

  public static final class Builder {
    private LegacyAppComponent legacyAppComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // A null module is still rejected, even though the module is dropped afterwards.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder legacyAppComponent(LegacyAppComponent legacyAppComponent) {
      // A null component fails here when set, not later; calling this again replaces the earlier
      // value.
      this.legacyAppComponent = Preconditions.checkNotNull(legacyAppComponent);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException when legacyAppComponent was never set. Each successful
      // build() creates a fresh AppComponentImpl with its own cached objects.
      Preconditions.checkBuilderRequirement(legacyAppComponent, LegacyAppComponent.class);
      return new AppComponentImpl(legacyAppComponent);
    }
  }
}
