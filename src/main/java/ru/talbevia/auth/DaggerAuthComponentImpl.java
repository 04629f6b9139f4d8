/*
 * Assembles the auth feature's object graph: a builder collects the modules and an ApiComponent,
 * fills in defaults for the optional modules, and constructs a root component whose initialize
 * step links providers in dependency order. Providers wrapped in DoubleCheck or SingleCheck build
 * their object on the first get() and reuse it for the life of that root component, while
 * unwrapped ones build a new object on every get(). The captcha, authorization-screen,
 * authorization and registration child components keep a reference to the root and read its
 * provider fields directly, so they share the root's cached database, repository and API worker. A
 * root must be built before any child component can be requested, and registration components are
 * reached only through an authorization component.
 */
package ru.talbevia.auth;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.talbevia.api.ApiComponent;
import ru.talbevia.api.helper.ResponseConverter;
import ru.talbevia.api.helper.SessionIdProvider;
import ru.talbevia.auth.api.AuthApiWorker;
import ru.talbevia.auth.api.AuthRetrofitBuilder;
import ru.talbevia.auth.api.AuthRetrofitBuilder_Factory;
import ru.talbevia.auth.api.captcha.CaptchaApiWorker;
import ru.talbevia.auth.db.AuthDataBase;
import ru.talbevia.auth.db.AuthDbModule;
import ru.talbevia.auth.db.AuthDbModule_AppDatabaseFactory;
import ru.talbevia.auth.db.AuthDbModule_DbTransactionFactory;
import ru.talbevia.auth.db.MapperModule;
import ru.talbevia.auth.db.MapperModule_AuthInfoMapperFactory;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.auth.db.room.mapper.AuthInfoMapper;
import ru.talbevia.auth.db.room.repository.AuthInfoRepositoryImpl;
import ru.talbevia.auth.db.room.repository.AuthInfoRepositoryImpl_Factory;
import ru.talbevia.auth.di.CaptchaDataModule;
import ru.talbevia.auth.di.CaptchaDataModule_ApiWorker$auth_releaseFactory;
import ru.talbevia.auth.di.CaptchaDataModule_ProvideCaptchaRepositoryFactory;
import ru.talbevia.auth.di.CaptchaDataModule_ProvideCaptchaRetrofitFactory;
import ru.talbevia.auth.di.CaptchaDataModule_ProvideValidateUseCaseFactory;
import ru.talbevia.auth.domain.repository.CaptchaRepository;
import ru.talbevia.auth.domain.useCase.ValidateCaptchaToken;
import ru.talbevia.auth.helper.SessionIdProviderImpl;
import ru.talbevia.auth.helper.UserErrorBuilder;
import ru.talbevia.auth.interactor.VirtualCardBinder;
import ru.talbevia.auth.model.AuthConfig;
import ru.talbevia.auth.ui.activity.authorization.AuthorizationActivity;
import ru.talbevia.auth.ui.activity.authorization.AuthorizationComponent;
import ru.talbevia.auth.ui.activity.authorization.AuthorizationPresenter;
import ru.talbevia.auth.ui.activity.authorization.AuthorizationScreenComponent;
import ru.talbevia.auth.ui.activity.authorization.AuthorizationViewState;
import ru.talbevia.auth.ui.fragment.captcha.CaptchaViewModel;
import ru.talbevia.auth.ui.fragment.captcha.CaptchaViewModel_Factory;
import ru.talbevia.auth.ui.fragment.captcha.di.CaptchaComponent;
import ru.talbevia.auth.ui.fragment.captcha.di.CaptchaModule;
import ru.talbevia.auth.ui.fragment.captcha.di.CaptchaModule_ViewModelFactoryFactory;
import ru.talbevia.auth.ui.fragment.registration.Registration;
import ru.talbevia.auth.ui.fragment.registration.RegistrationComponent;
import ru.talbevia.auth.ui.fragment.registration.RegistrationPresenter;
import ru.talbevia.auth.ui.navigation.AuthNavigator;
import ru.talbevia.db.DbTransaction;
import ru.talbevia.db.prefs.FavoriteShopPreferencesService;
import ru.talbevia.db.prefs.FavoriteShopPreferencesService_Factory;
import ru.talbevia.db.prefs.SecretPreferencesService;
import ru.talbevia.db.prefs.SecretPreferencesService_Factory;
import ru.talbevia.ui.activity.base.ActivityModule;
import ru.talbevia.utils.android.ApplicationInfo;
import ru.talbevia.utils.android.DeviceInfo;

/**
 * The graph can only be obtained through builder(), because the constructor is private and the
 * class has no other entry point.
 */
public final class DaggerAuthComponentImpl {

  private DaggerAuthComponentImpl() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * authModule and apiComponent are required; authDbModule, mapperModule and captchaDataModule are
   * optional and fall back to no-argument instances in build(). Each setter throws
   * NullPointerException on a null argument instead of storing it, and calling a setter twice
   * keeps the last value.
   */
  public static final class Builder {
    private AuthModule authModule;

    private AuthDbModule authDbModule;

    private MapperModule mapperModule;

    private CaptchaDataModule captchaDataModule;

    private ApiComponent apiComponent;

    private Builder() {}

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder authDbModule(AuthDbModule authDbModule) {
      this.authDbModule = Preconditions.checkNotNull(authDbModule);
      return this;
    }

    public Builder mapperModule(MapperModule mapperModule) {
      this.mapperModule = Preconditions.checkNotNull(mapperModule);
      return this;
    }

    public Builder captchaDataModule(CaptchaDataModule captchaDataModule) {
      this.captchaDataModule = Preconditions.checkNotNull(captchaDataModule);
      return this;
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when authModule or apiComponent was
     * never set, so a missing required part fails here rather than on first use. Each call makes a
     * new root with its own set of cached singletons, so two builds do not share a database or API
     * worker.
     */
    public AuthComponentImpl build() {
      Preconditions.checkBuilderRequirement(authModule, AuthModule.class);
      if (authDbModule == null) {
        this.authDbModule = new AuthDbModule();
      }
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      if (captchaDataModule == null) {
        this.captchaDataModule = new CaptchaDataModule();
      }
      Preconditions.checkBuilderRequirement(apiComponent, ApiComponent.class);
      return new AuthComponentImplImpl(authModule, authDbModule, mapperModule, captchaDataModule, apiComponent);
    }
  }

  private static final class AuthComponentImplImpl implements AuthComponentImpl {
    /**
     * This self-reference is handed to every child component so they can reach the root's provider
     * fields.
     */
    private final AuthComponentImplImpl authComponentImplImpl = this;

    private final AuthModule authModule;

    /**
     * Every provider field is filled only by initialize, which the constructor calls before any
     * public method can run.
     */
    private Provider<ApplicationInfo> applicationInfo$auth_releaseProvider;

    private Provider<DeviceInfo> deviceInfo$auth_releaseProvider;

    private Provider<AuthConfig> authConfig$auth_releaseProvider;

    private Provider<OkHttpClient> httpClientProvider;

    private Provider<AuthHttpClientBuilder> authHttpClientBuilderProvider;

    private Provider<AuthRetrofitBuilder> authRetrofitBuilderProvider;

    private Provider<ResponseConverter> responseConverterProvider;

    private Provider<SecretPreferencesService> secretPreferencesServiceProvider;

    private Provider<Context> contextProvider;

    private Provider<AuthDataBase> appDatabaseProvider;

    private Provider<FavoriteShopPreferencesService> favoriteShopPreferencesServiceProvider;

    private Provider<AuthInfoRepositoryImpl> authInfoRepositoryImplProvider;

    private Provider<AuthApiWorker> authApiWorkerProvider;

    private Provider<AuthInfoMapper> authInfoMapperProvider;

    private Provider<AuthManager> authManagerProvider;

    private Provider<DbTransaction> dbTransactionProvider;

    private Provider<CaptchaRepository> provideCaptchaRepositoryProvider;

    private Provider<CaptchaApiWorker> apiWorker$auth_releaseProvider;

    private Provider<Retrofit> provideCaptchaRetrofitProvider;

    private Provider<ValidateCaptchaToken> provideValidateUseCaseProvider;

    private AuthComponentImplImpl(AuthModule authModule,
        AuthDbModule authDbModuleParam, MapperModule mapperModuleParam,
        CaptchaDataModule captchaDataModuleParam, ApiComponent apiComponentParam) {
      this.authModule = authModule;
      initialize(authModule, authDbModuleParam, mapperModuleParam, captchaDataModuleParam, apiComponentParam);

    }

    /**
     * Builds a fresh SecretPreferencesService on each call from the module's context; it is
     * separate from secretPreferencesServiceProvider, which also creates a new one per get() and
     * feeds the API worker.
     */
    @SuppressWarnings("unchecked")
    private SecretPreferencesService secretPreferencesService() {
      return new SecretPreferencesService(AuthModule_ContextFactory.context(authModule));
    }

    /**
     * The repository is resolved eagerly and is the root's cached instance, whereas the API worker
     * is passed as a provider, so it is only created or fetched when the session id provider calls
     * get(). A new SessionIdProviderImpl is built per call.
     */
    @SuppressWarnings("unchecked")
    private SessionIdProviderImpl sessionIdProviderImpl() {
      return new SessionIdProviderImpl(authInfoRepositoryImplProvider.get(), authApiWorkerProvider, secretPreferencesService());
    }

    /**
     * Order matters: each provider is created after every provider it takes, for example the
     * database after the context and the repository after the mapper, database and favorite-shop
     * preferences. The factories only hold provider references, so nothing is actually built until
     * something calls get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AuthModule authModule, final AuthDbModule authDbModuleParam,
        final MapperModule mapperModuleParam, final CaptchaDataModule captchaDataModuleParam,
        final ApiComponent apiComponentParam) {
      // SingleCheck caches the first result without locking, so under a race the mapper may be
      // built more than once, but a single instance is kept afterward.
      this.authInfoMapperProvider = SingleCheck.provider(MapperModule_AuthInfoMapperFactory.create(mapperModuleParam));
      this.contextProvider = AuthModule_ContextFactory.create(authModule);
      // DoubleCheck gives one database per root component, created lazily and guarded for
      // concurrent first access.
      this.appDatabaseProvider = DoubleCheck.provider(AuthDbModule_AppDatabaseFactory.create(authDbModuleParam, contextProvider));
      // Unscoped, so each repository creation would receive a new FavoriteShopPreferencesService;
      // because the repository itself is cached, this happens once per root.
      this.favoriteShopPreferencesServiceProvider = FavoriteShopPreferencesService_Factory.create(contextProvider);
      this.authInfoRepositoryImplProvider = DoubleCheck.provider(AuthInfoRepositoryImpl_Factory.create(authInfoMapperProvider, appDatabaseProvider, favoriteShopPreferencesServiceProvider));
      this.applicationInfo$auth_releaseProvider = AuthModule_ApplicationInfo$auth_releaseFactory.create(authModule);
      this.deviceInfo$auth_releaseProvider = AuthModule_DeviceInfo$auth_releaseFactory.create(authModule);
      // The HTTP client and response converter come from ApiComponent through the small adapter
      // classes below, which ask ApiComponent again on every get() and cache nothing themselves.
      this.httpClientProvider = new HttpClientProvider(apiComponentParam);
      this.authHttpClientBuilderProvider = AuthHttpClientBuilder_Factory.create(applicationInfo$auth_releaseProvider, deviceInfo$auth_releaseProvider, httpClientProvider);
      this.authRetrofitBuilderProvider = AuthRetrofitBuilder_Factory.create(authHttpClientBuilderProvider);
      this.responseConverterProvider = new ResponseConverterProvider(apiComponentParam);
      this.authConfig$auth_releaseProvider = AuthModule_AuthConfig$auth_releaseFactory.create(authModule);
      this.secretPreferencesServiceProvider = SecretPreferencesService_Factory.create(contextProvider);
      // Cached so every consumer, including SessionIdProviderImpl and the registration presenter,
      // shares one API worker built from the auth Retrofit builder, the shared response converter,
      // the module's config and secret preferences.
      this.authApiWorkerProvider = DoubleCheck.provider(AuthModule_AuthApiWorkerFactory.create(authModule, authRetrofitBuilderProvider, responseConverterProvider, authConfig$auth_releaseProvider, secretPreferencesServiceProvider));
      this.dbTransactionProvider = SingleCheck.provider(AuthDbModule_DbTransactionFactory.create(authDbModuleParam, appDatabaseProvider));
      // The raw Provider cast passes the repository provider into the factory without a generic
      // type mismatch; the manager is cached, as is the DbTransaction it receives.
      this.authManagerProvider = DoubleCheck.provider(AuthManager_Factory.create(dbTransactionProvider, ((Provider) authInfoRepositoryImplProvider)));
      // The captcha Retrofit and its API worker are cached, but the captcha repository and
      // validate use case below are not, so each new CaptchaViewModel gets a fresh repository and
      // use case over the same worker.
      this.provideCaptchaRetrofitProvider = DoubleCheck.provider(CaptchaDataModule_ProvideCaptchaRetrofitFactory.create(captchaDataModuleParam));
      this.apiWorker$auth_releaseProvider = DoubleCheck.provider(CaptchaDataModule_ApiWorker$auth_releaseFactory.create(captchaDataModuleParam, provideCaptchaRetrofitProvider, responseConverterProvider));
      this.provideCaptchaRepositoryProvider = CaptchaDataModule_ProvideCaptchaRepositoryFactory.create(captchaDataModuleParam, apiWorker$auth_releaseProvider);
      this.provideValidateUseCaseProvider = CaptchaDataModule_ProvideValidateUseCaseFactory.create(captchaDataModuleParam, provideCaptchaRepositoryProvider);
    }

    @Override
    public AuthInfoRepository authInfoRepository() {
      return authInfoRepositoryImplProvider.get();
    }

    @Override
    public AuthApiWorker authApiWorker() {
      return authApiWorkerProvider.get();
    }

    /**
     * Calls the module method directly on each call and does not go through
     * authConfig$auth_releaseProvider, so nothing here caches the config.
     */
    @Override
    public AuthConfig authConfig() {
      return AuthModule_AuthConfig$auth_releaseFactory.authConfig$auth_release(authModule);
    }

    @Override
    public AuthNavigator authNavigator() {
      return AuthModule_AuthNavigator$auth_releaseFactory.authNavigator$auth_release(authModule);
    }

    /**
     * A new SessionIdProviderImpl is built every time and handed to the module method, which
     * decides which SessionIdProvider is actually returned.
     */
    @Override
    public SessionIdProvider sessionIdProvider() {
      return AuthModule_SessionIdProvider$auth_releaseFactory.sessionIdProvider$auth_release(authModule, sessionIdProviderImpl());
    }

    @Override
    public AuthManager authManager() {
      return authManagerProvider.get();
    }

    /**
     * Each call returns a new builder bound to this root, so captcha components created from the
     * same root share its cached captcha worker.
     */
    @Override
    public CaptchaComponent.Builder captchaComponent() {
      return new CaptchaComponentBuilder(authComponentImplImpl);
    }

    @Override
    public AuthorizationScreenComponent authorizationScreenComponent() {
      return new AuthorizationScreenComponentImpl(authComponentImplImpl);
    }

    /**
     * checkNotNullFromComponent throws NullPointerException when ApiComponent returns null, so a
     * missing client surfaces at the first get() rather than later inside OkHttp.
     */
    private static final class HttpClientProvider implements Provider<OkHttpClient> {
      private final ApiComponent apiComponent;

      HttpClientProvider(ApiComponent apiComponent) {
        this.apiComponent = apiComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(apiComponent.httpClient());
      }
    }

    private static final class ResponseConverterProvider implements Provider<ResponseConverter> {
      private final ApiComponent apiComponent;

      ResponseConverterProvider(ApiComponent apiComponent) {
        this.apiComponent = apiComponent;
      }

      @Override
      public ResponseConverter get() {
        return Preconditions.checkNotNullFromComponent(apiComponent.responseConverter());
      }
    }
  }

  /**
   * Supplies a new CaptchaModule to each built component; callers cannot pass their own module.
   */
  private static final class CaptchaComponentBuilder implements CaptchaComponent.Builder {
    private final AuthComponentImplImpl authComponentImplImpl;

    private CaptchaComponentBuilder(AuthComponentImplImpl authComponentImplImpl) {
      this.authComponentImplImpl = authComponentImplImpl;
    }

    @Override
    public CaptchaComponent build() {
      return new CaptchaComponentImpl(authComponentImplImpl, new CaptchaModule());
    }
  }

  private static final class CaptchaComponentImpl implements CaptchaComponent {
    private final CaptchaModule captchaModule;

    private final CaptchaComponentImpl captchaComponentImpl = this;

    private final AuthComponentImplImpl authComponentImplImpl;

    /**
     * Built from the root's validate-use-case provider, which is always set by the time this runs
     * because the root's constructor finishes initialize before any child can be created.
     */
    private Provider<CaptchaViewModel> captchaViewModelProvider;

    private CaptchaComponentImpl(AuthComponentImplImpl authComponentImplImpl,
        CaptchaModule captchaModuleParam) {
      this.authComponentImplImpl = authComponentImplImpl;
      this.captchaModule = captchaModuleParam;
      initialize(captchaModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CaptchaModule captchaModuleParam) {
      this.captchaViewModelProvider = CaptchaViewModel_Factory.create(authComponentImplImpl.provideValidateUseCaseProvider);
    }

    /**
     * The module method wraps captchaViewModelProvider; each call creates a new factory, and the
     * view model provider behind it yields a new CaptchaViewModel per get().
     */
    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return CaptchaModule_ViewModelFactoryFactory.viewModelFactory(captchaModule, captchaViewModelProvider);
    }
  }

  /**
   * Holds no state besides the root; each authorizationComponent call creates an independent
   * child.
   */
  private static final class AuthorizationScreenComponentImpl implements AuthorizationScreenComponent {
    private final AuthorizationScreenComponentImpl authorizationScreenComponentImpl = this;

    private final AuthComponentImplImpl authComponentImplImpl;

    private AuthorizationScreenComponentImpl(AuthComponentImplImpl authComponentImplImpl) {
      this.authComponentImplImpl = authComponentImplImpl;
    }

    /**
     * A null activityModule throws NullPointerException here; the module is checked but the
     * resulting component does not store it.
     */
    @Override
    public AuthorizationComponent authorizationComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new AuthorizationComponentImpl(authComponentImplImpl, authorizationScreenComponentImpl, activityModule);
    }
  }

  private static final class AuthorizationComponentImpl implements AuthorizationComponent {
    private final AuthorizationComponentImpl authorizationComponentImpl = this;

    private final AuthorizationScreenComponentImpl authorizationScreenComponentImpl;

    private final AuthComponentImplImpl authComponentImplImpl;

    private AuthorizationComponentImpl(AuthComponentImplImpl authComponentImplImpl,
        AuthorizationScreenComponentImpl authorizationScreenComponentImpl,
        ActivityModule activityModuleParam) {
      this.authComponentImplImpl = authComponentImplImpl;
      this.authorizationScreenComponentImpl = authorizationScreenComponentImpl;

    }

    @Override
    public void inject(AuthorizationActivity activity) {
    }

    /**
     * Every call creates a new presenter with a fresh AuthorizationViewState, while the repository
     * is the root's single cached instance.
     */
    @Override
    public AuthorizationPresenter authorizationPresenter() {
      return new AuthorizationPresenter(new AuthorizationViewState(), authComponentImplImpl.authInfoRepositoryImplProvider.get());
    }

    /**
     * Each call creates a new registration component linked to the root, this screen component and
     * this authorization component.
     */
    @Override
    public RegistrationComponent registrationComponent() {
      return new RegistrationComponentImpl(authComponentImplImpl, authorizationScreenComponentImpl, authorizationComponentImpl);
    }
  }

  private static final class RegistrationComponentImpl implements RegistrationComponent {
    private final RegistrationComponentImpl registrationComponentImpl = this;

    private final AuthorizationScreenComponentImpl authorizationScreenComponentImpl;

    private final AuthComponentImplImpl authComponentImplImpl;

    private final AuthorizationComponentImpl authorizationComponentImpl;

    private RegistrationComponentImpl(AuthComponentImplImpl authComponentImplImpl,
        AuthorizationScreenComponentImpl authorizationScreenComponentImpl,
        AuthorizationComponentImpl authorizationComponentImpl) {
      this.authComponentImplImpl = authComponentImplImpl;
      this.authorizationScreenComponentImpl = authorizationScreenComponentImpl;
      this.authorizationComponentImpl = authorizationComponentImpl;

    }

    @Override
    public void inject(Registration fragment) {
    }

    /**
     * Each call creates a new presenter; the repository and API worker are the root's cached
     * instances, and virtualCardBinder() receives those same two objects plus a new
     * UserErrorBuilder, so presenter and binder work on shared state.
     */
    @Override
    public RegistrationPresenter presenter() {
      return new RegistrationPresenter(authComponentImplImpl.authInfoRepositoryImplProvider.get(), authComponentImplImpl.authApiWorkerProvider.get(), virtualCardBinder());
    }

    /**
     * Uses the context from the root's AuthModule, so error messages are built from the same
     * context as the preferences services.
     */
    @SuppressWarnings("unchecked")
    private UserErrorBuilder userErrorBuilder() {
      return new UserErrorBuilder(AuthModule_ContextFactory.context(authComponentImplImpl.authModule));
    }

    @SuppressWarnings("unchecked")
    private VirtualCardBinder virtualCardBinder() {
      return new VirtualCardBinder(authComponentImplImpl.authApiWorkerProvider.get(), authComponentImplImpl.authInfoRepositoryImplProvider.get(), userErrorBuilder());
    }
  }
}
