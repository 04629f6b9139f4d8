/*
 * Builds and holds the object graph for the profile feature. A builder collects four required
 * inputs (the profile module and the API, auth and main-screen components) and two optional
 * modules, then creates one component that sets up every provider in a fixed order and caches the
 * wrapped ones for its whole life. That component hands out the profile repository, the API
 * worker, both profile mappers, the module initializer and the profile navigator. It also opens
 * five screen-level components and a builder for the phone-confirmation one. Each screen component
 * keeps only a reference back to the parent and reads its providers and fields directly, so
 * objects cached in the parent are shared by every screen, while presenters, view states and
 * helpers are made anew on each call.
 */
package ru.talbevia.profile;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import retrofit2.Retrofit;

import ru.talbevia.api.ApiComponent;
import ru.talbevia.api.helper.ResponseConverter;
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.auth.AuthComponent;
import ru.talbevia.auth.AuthManager;
import ru.talbevia.auth.helper.UserErrorBuilder;
import ru.talbevia.db.prefs.SecretPreferencesService;
import ru.talbevia.db.prefs.SecretPreferencesService_Factory;
import ru.talbevia.mainscreen.activity.main.MainScreenComponent;
import ru.talbevia.mainscreen.activity.main.navigator.ActivityNavigator;
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator;
import ru.talbevia.profile.api.ProfileApiWorker;
import ru.talbevia.profile.db.repository.ProfileRepository;
import ru.talbevia.profile.db.room.MapperModule;
import ru.talbevia.profile.db.room.MapperModule_ProfileMapperFactory;
import ru.talbevia.profile.db.room.ProfileDataBase;
import ru.talbevia.profile.db.room.ProfileDbModule;
import ru.talbevia.profile.db.room.ProfileDbModule_AppDatabaseFactory;
import ru.talbevia.profile.db.room.mapper.ProfileMapper;
import ru.talbevia.profile.db.room.repository.ProfileRepositoryImpl;
import ru.talbevia.profile.db.room.repository.ProfileRepositoryImpl_Factory;
import ru.talbevia.profile.hepler.LogoutListener;
import ru.talbevia.profile.hepler.LogoutListener_Factory;
import ru.talbevia.profile.interactor.ProfileLoader;
import ru.talbevia.profile.ui.fragment.changeemailaddress.ChangeEmailAddressComponent;
import ru.talbevia.profile.ui.fragment.changeemailaddress.ChangeEmailAddressFragment;
import ru.talbevia.profile.ui.fragment.changeemailaddress.ChangeEmailAddressPresenter;
import ru.talbevia.profile.ui.fragment.changeemailaddress.ChangeEmailAddressViewState;
import ru.talbevia.profile.ui.fragment.changepassword.ChangePasswordComponent;
import ru.talbevia.profile.ui.fragment.changepassword.ChangePasswordFragment;
import ru.talbevia.profile.ui.fragment.changepassword.ChangePasswordPresenter;
import ru.talbevia.profile.ui.fragment.changepassword.ChangePasswordViewState;
import ru.talbevia.profile.ui.fragment.changephone.ChangePhoneComponent;
import ru.talbevia.profile.ui.fragment.changephone.ChangePhoneFragment;
import ru.talbevia.profile.ui.fragment.changephone.ChangePhoneFragment_MembersInjector;
import ru.talbevia.profile.ui.fragment.changephone.ChangePhonePresenter;
import ru.talbevia.profile.ui.fragment.changephone.ChangePhoneViewState;
import ru.talbevia.profile.ui.fragment.changephone.interactor.ChangePhoneInteractor;
import ru.talbevia.profile.ui.fragment.changeprofile.ChangeProfileComponent;
import ru.talbevia.profile.ui.fragment.changeprofile.ChangeProfileFragment;
import ru.talbevia.profile.ui.fragment.changeprofile.ChangeProfilePresenter;
import ru.talbevia.profile.ui.fragment.changeprofile.ChangeProfileViewState;
import ru.talbevia.profile.ui.fragment.changeprofile.interactor.ChangeProfileWorker;
import ru.talbevia.profile.ui.fragment.confirm_mobile_phone.ConfirmMobilePhoneComponent;
import ru.talbevia.profile.ui.fragment.confirm_mobile_phone.ConfirmMobilePhoneFragment;
import ru.talbevia.profile.ui.fragment.confirm_mobile_phone.ConfirmMobilePhoneFragment_MembersInjector;
import ru.talbevia.profile.ui.fragment.confirm_mobile_phone.ConfirmMobilePhonePresenter;
import ru.talbevia.profile.ui.fragment.my_profile.MyProfileComponent;
import ru.talbevia.profile.ui.fragment.my_profile.MyProfileFragment;
import ru.talbevia.profile.ui.fragment.my_profile.MyProfileFragment_MembersInjector;
import ru.talbevia.profile.ui.fragment.my_profile.MyProfilePresenter;
import ru.talbevia.profile.ui.fragment.my_profile.MyProfileViewState;
import ru.talbevia.profile.ui.navigation.ProfileNavigator;
import ru.talbevia.profile.ui.navigation.ProfileNavigator_Factory;
import ru.talbevia.utils.android.MyCardPrefs;
import ru.talbevia.utils.android.MyCardPrefs_Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerProfileComponentImpl {
  // Cannot be instantiated; builder() is the only way in.
  private DaggerProfileComponentImpl() {
  }

  // Each call returns a fresh, empty Builder, so separate builders share no state.
  public static Builder builder() {
    return new Builder();
  }

  // Setters may be called in any order and more than once, and the last value wins; completeness
  // is checked only in build().
  public static final class Builder {
    /**
     * Required. It supplies the Context, the API worker and the API-side mapper factories.
     */
    private ProfileModule profileModule;

    /**
     * Optional. build() falls back to a new ProfileDbModule, which supplies the database.
     */
    private ProfileDbModule profileDbModule;

    /**
     * Optional. It defaults to a new MapperModule that supplies the database-side ProfileMapper.
     */
    private MapperModule mapperModule;

    /**
     * Required. Retrofit and the ResponseConverter are asked of it on demand, not copied at build
     * time.
     */
    private ApiComponent apiComponent;

    /**
     * Required. It provides AuthManager, the auth info repository and the auth API worker.
     */
    private AuthComponent authComponent;

    /**
     * Required. Its fragment and activity navigators are combined into ProfileNavigator.
     */
    private MainScreenComponent mainScreenComponent;

    private Builder() {
    }

    /**
     * Passing null throws a NullPointerException immediately; every setter in this builder behaves
     * the same way.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder profileDbModule(ProfileDbModule profileDbModule) {
      this.profileDbModule = Preconditions.checkNotNull(profileDbModule);
      return this;
    }

    public Builder mapperModule(MapperModule mapperModule) {
      this.mapperModule = Preconditions.checkNotNull(mapperModule);
      return this;
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }

    public Builder authComponent(AuthComponent authComponent) {
      this.authComponent = Preconditions.checkNotNull(authComponent);
      return this;
    }

    public Builder mainScreenComponent(MainScreenComponent mainScreenComponent) {
      this.mainScreenComponent = Preconditions.checkNotNull(mainScreenComponent);
      return this;
    }

    /**
     * Each call creates a new component with its own caches. Two builds from one builder share
     * module objects but no cached instances such as the database or the API worker.
     */
    public ProfileComponentImpl build() {
      // Throws IllegalStateException naming the class when the value was never set. The checks run
      // in this order, so if both profileModule and authComponent are unset, the error names
      // ProfileModule.
      Preconditions.checkBuilderRequirement(profileModule, ProfileModule.class);
      // The default is stored back into the builder, so a later build() reuses this same module
      // object.
      if (profileDbModule == null) {
        this.profileDbModule = new ProfileDbModule();
      }
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      Preconditions.checkBuilderRequirement(apiComponent, ApiComponent.class);
      Preconditions.checkBuilderRequirement(authComponent, AuthComponent.class);
      Preconditions.checkBuilderRequirement(mainScreenComponent, MainScreenComponent.class);
      return new ProfileComponentImplImpl(profileModule, profileDbModule, mapperModule, apiComponent, authComponent, mainScreenComponent);
    }
  }

  // Owns the shared providers. Anything wrapped in DoubleCheck is created at most once per
  // instance and reused by every screen component made from it.
  private static final class ProfileComponentImplImpl implements ProfileComponentImpl {
    /**
     * Self-reference handed to each screen component and to the confirmation builder so they can
     * reach the providers below.
     */
    private final ProfileComponentImplImpl profileComponentImplImpl = this;

    /**
     * DoubleCheck-wrapped, so the database is built once per component even under concurrent first
     * access.
     */
    private Provider<ProfileDataBase> appDatabaseProvider;

    /**
     * Not cached: each get() asks the profile module's factory for a Context again.
     */
    private Provider<Context> contextProvider;

    /**
     * One shared repository per component. The same instance backs profileRepository() and is
     * passed to LogoutListener.
     */
    private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

    /**
     * Adapter fields, not cached here. Each get() re-queries the API component.
     */
    private Provider<Retrofit> apiRetrofitProvider;

    private Provider<ResponseConverter> responseConverterProvider;

    /**
     * Nothing here caches it. Its only consumer in this class is the API worker's factory.
     */
    private Provider<SecretPreferencesService> secretPreferencesServiceProvider;

    private Provider<ProfileApiWorker> profileApiWorkerProvider;

    /**
     * Database-side mapper under SingleCheck: it is memoized, but without locking, so under
     * concurrent first use the factory may run more than once.
     */
    private Provider<ProfileMapper> profileMapperProvider;

    /**
     * API-side mapper. It is a different type with the same simple name as the field above and is
     * also SingleCheck-wrapped.
     */
    private Provider<ru.talbevia.profile.api.mapper.ProfileMapper> apiProfileMapperProvider;

    private Provider<AuthManager> authManagerProvider;

    /**
     * Cached. The module initializer and every MyProfile presenter get this same listener.
     */
    private Provider<LogoutListener> logoutListenerProvider;

    private Provider<ProfileModuleInitializer> profileModuleInitializerProvider;

    private Provider<FragmentNavigator> navigatorProvider;

    private Provider<ActivityNavigator> activityNavigatorProvider;

    /**
     * Cached navigator built from the two adapters above. Fragments and presenters all receive
     * this one instance.
     */
    private Provider<ProfileNavigator> profileNavigatorProvider;

    /**
     * Cached. It is used only when building MyProfile presenters.
     */
    private Provider<MyCardPrefs> myCardPrefsProvider;

    /**
     * Kept as a field because the screen components call authInfoRepository(), authApiWorker() and
     * authManager() on it directly instead of going through a provider.
     */
    private final AuthComponent authComponent;

    /**
     * Kept so the screen components can get a Context from it for their error builders.
     */
    private final ProfileModule profileModule;

    private ProfileComponentImplImpl(ProfileModule profileModuleParam,
        ProfileDbModule profileDbModuleParam, MapperModule mapperModuleParam,
        ApiComponent apiComponentParam, AuthComponent authComponentParam,
        MainScreenComponent mainScreenComponentParam) {
      this.authComponent = authComponentParam;
      this.profileModule = profileModuleParam;
      // Every provider field is assigned inside this call, so none of the accessors below can run
      // against an unset provider.
      initialize(profileModuleParam, profileDbModuleParam, mapperModuleParam, apiComponentParam, authComponentParam, mainScreenComponentParam);

    }

    /**
     * Order matters. Each factory captures the provider object it is given at create time, so
     * every provider must be assigned before it is passed on; moving the contextProvider line
     * below appDatabaseProvider would hand a null to the database factory. No profile object is
     * built here, only the providers that will build them on first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProfileModule profileModuleParam,
        final ProfileDbModule profileDbModuleParam, final MapperModule mapperModuleParam,
        final ApiComponent apiComponentParam, final AuthComponent authComponentParam,
        final MainScreenComponent mainScreenComponentParam) {
      // Comes first because the repository factory two lines down takes it.
      this.profileMapperProvider = SingleCheck.provider(MapperModule_ProfileMapperFactory.create(mapperModuleParam));
      this.contextProvider = ProfileModule_ContextFactory.create(profileModuleParam);
      // DoubleCheck calls the wrapped factory at most once, so the database is made a single time
      // however often it is requested.
      this.appDatabaseProvider = DoubleCheck.provider(ProfileDbModule_AppDatabaseFactory.create(profileDbModuleParam, contextProvider));
      // Depends on both providers above, which is why they are assigned earlier.
      this.profileRepositoryImplProvider = DoubleCheck.provider(ProfileRepositoryImpl_Factory.create(profileMapperProvider, appDatabaseProvider));
      // These adapters defer to ApiComponent on every get(); nothing is read from it yet.
      this.apiRetrofitProvider = new ApiRetrofitProvider(apiComponentParam);
      this.responseConverterProvider = new ResponseConverterProvider(apiComponentParam);
      this.secretPreferencesServiceProvider = SecretPreferencesService_Factory.create(contextProvider);
      // Cached, so every screen component shares this one worker.
      this.profileApiWorkerProvider = DoubleCheck.provider(ProfileModule_ProfileApiWorkerFactory.create(profileModuleParam, apiRetrofitProvider, responseConverterProvider, secretPreferencesServiceProvider));
      this.apiProfileMapperProvider = SingleCheck.provider(ProfileModule_ProfileMapperFactory.create(profileModuleParam));
      this.authManagerProvider = new AuthManagerProvider(authComponentParam);
      // The raw cast lets the repository provider pass where the factory expects a
      // javax.inject.Provider. The object behind it is still the shared DoubleCheck repository.
      this.logoutListenerProvider = DoubleCheck.provider(LogoutListener_Factory.create((javax.inject.Provider) profileRepositoryImplProvider, contextProvider, authManagerProvider));
      // Must follow the logout listener, which is its only input.
      this.profileModuleInitializerProvider = DoubleCheck.provider(ProfileModuleInitializer_Factory.create(logoutListenerProvider));
      this.navigatorProvider = new NavigatorProvider(mainScreenComponentParam);
      this.activityNavigatorProvider = new ActivityNavigatorProvider(mainScreenComponentParam);
      // Uses both main-screen adapters, so they are assigned on the two lines above.
      this.profileNavigatorProvider = DoubleCheck.provider(ProfileNavigator_Factory.create(navigatorProvider, activityNavigatorProvider));
      this.myCardPrefsProvider = DoubleCheck.provider(MyCardPrefs_Factory.create(contextProvider));
    }

    /**
     * Returns the shared ProfileRepositoryImpl, typed as the ProfileRepository interface.
     */
    @Override
    public ProfileRepository profileRepository() {
      return profileRepositoryImplProvider.get();
    }

    @Override
    public ProfileApiWorker profileApiWorker() {
      return profileApiWorkerProvider.get();
    }

    /**
     * The names cross over: profileMapper() returns the API-side mapper, while profileDBMapper()
     * below returns the database-side one.
     */
    @Override
    public ru.talbevia.profile.api.mapper.ProfileMapper profileMapper() {
      return apiProfileMapperProvider.get();
    }

    @Override
    public ProfileMapper profileDBMapper() {
      return profileMapperProvider.get();
    }

    /**
     * Returns a new builder on each call; a token must be set before its build().
     */
    @Override
    public ConfirmMobilePhoneComponent.Builder confirmMobilePhoneComponent() {
      return new ConfirmMobilePhoneComponentBuilder(profileComponentImplImpl);
    }

    @Override
    public ProfileModuleInitializer profileInitializer() {
      return profileModuleInitializerProvider.get();
    }

    @Override
    public ProfileNavigator navigator() {
      return profileNavigatorProvider.get();
    }

    /**
     * Each call creates a new screen component. Screen components keep no cache of their own, so
     * only objects held by this parent are shared between them.
     */
    @Override
    public ChangeProfileComponent changeProfileComponent() {
      return new ChangeProfileComponentImpl(profileComponentImplImpl);
    }

    @Override
    public ChangePasswordComponent changePasswordComponent() {
      return new ChangePasswordComponentImpl(profileComponentImplImpl);
    }

    @Override
    public MyProfileComponent myProfileComponent() {
      return new MyProfileComponentImpl(profileComponentImplImpl);
    }

    @Override
    public ChangePhoneComponent changePhoneComponent() {
      return new ChangePhoneComponentImpl(profileComponentImplImpl);
    }

    @Override
    public ChangeEmailAddressComponent changeEmailAddressComponent() {
      return new ChangeEmailAddressComponentImpl(profileComponentImplImpl);
    }

    /**
     * Fetches Retrofit from ApiComponent on each get(). If the API component returns null,
     * checkNotNullFromComponent throws a NullPointerException.
     */
    private static final class ApiRetrofitProvider implements Provider<Retrofit> {
      private final ApiComponent apiComponent;

      ApiRetrofitProvider(ApiComponent apiComponent) {
        this.apiComponent = apiComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(apiComponent.apiRetrofit());
      }
    }

    /**
     * Same on-demand pattern as the Retrofit adapter, for the ResponseConverter.
     */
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

    /**
     * Calls authManager() on the auth component on each get(), with the same null check.
     */
    private static final class AuthManagerProvider implements Provider<AuthManager> {
      private final AuthComponent authComponent;

      AuthManagerProvider(AuthComponent authComponent) {
        this.authComponent = authComponent;
      }

      @Override
      public AuthManager get() {
        return Preconditions.checkNotNullFromComponent(authComponent.authManager());
      }
    }

    /**
     * Asks the main-screen component for its fragment navigator on each get().
     */
    private static final class NavigatorProvider implements Provider<FragmentNavigator> {
      private final MainScreenComponent mainScreenComponent;

      NavigatorProvider(MainScreenComponent mainScreenComponent) {
        this.mainScreenComponent = mainScreenComponent;
      }

      @Override
      public FragmentNavigator get() {
        return Preconditions.checkNotNullFromComponent(mainScreenComponent.navigator());
      }
    }

    /**
     * Asks the main-screen component for its activity navigator on each get().
     */
    private static final class ActivityNavigatorProvider implements Provider<ActivityNavigator> {
      private final MainScreenComponent mainScreenComponent;

      ActivityNavigatorProvider(MainScreenComponent mainScreenComponent) {
        this.mainScreenComponent = mainScreenComponent;
      }

      @Override
      public ActivityNavigator get() {
        return Preconditions.checkNotNullFromComponent(mainScreenComponent.activityNavigator());
      }
    }
  }

  // Holds no caches. The helpers below are rebuilt on each presenter() call, while the worker,
  // repository, navigator, logout listener and card prefs come from the parent's shared instances.
  private static final class MyProfileComponentImpl implements MyProfileComponent {
    private final MyProfileComponentImpl myProfileComponentImpl = this;

    private final ProfileComponentImplImpl profileComponentImplImpl;

    private MyProfileComponentImpl(ProfileComponentImplImpl profileComponentImplImpl) {
      this.profileComponentImplImpl = profileComponentImplImpl;
    }

    /**
     * Creates a new UserErrorBuilder on every call, using a Context obtained from the profile
     * module.
     */
    private UserErrorBuilder userErrorBuilder() {
      return new UserErrorBuilder(ProfileModule_ContextFactory.context(profileComponentImplImpl.profileModule));
    }

    /**
     * Combines the auth info repository, the shared worker and repository, a fresh
     * UserErrorBuilder and the API-side mapper. The database-side mapper is not passed in.
     */
    private ProfileLoader profileLoader() {
      return new ProfileLoader(Preconditions.checkNotNullFromComponent(profileComponentImplImpl.authComponent.authInfoRepository()), profileComponentImplImpl.profileApiWorkerProvider.get(), profileComponentImplImpl.profileRepositoryImplProvider.get(), userErrorBuilder(), profileComponentImplImpl.apiProfileMapperProvider.get());
    }

    private SimpleApiUserErrorBuilder simpleApiUserErrorBuilder() {
      return new SimpleApiUserErrorBuilder(ProfileModule_ContextFactory.context(profileComponentImplImpl.profileModule));
    }

    @Override
    public MyProfilePresenter presenter() {
      // Calling presenter() twice yields two presenters with separate view states and loaders but
      // the same ProfileApiWorker, LogoutListener and MyCardPrefs. AuthManager is read straight
      // from authComponent rather than through authManagerProvider; both call authManager() on it.
      return new MyProfilePresenter(new MyProfileViewState(), profileLoader(), profileComponentImplImpl.logoutListenerProvider.get(), Preconditions.checkNotNullFromComponent(profileComponentImplImpl.authComponent.authManager()), profileComponentImplImpl.myCardPrefsProvider.get(), simpleApiUserErrorBuilder(), Preconditions.checkNotNullFromComponent(profileComponentImplImpl.authComponent.authApiWorker()), Preconditions.checkNotNullFromComponent(profileComponentImplImpl.authComponent.authInfoRepository()));
    }

    @Override
    public void inject(MyProfileFragment myProfileFragment) {
      injectMyProfileFragment(myProfileFragment);
    }

    /**
     * Only the navigator is written into the fragment, and it is the parent's cached instance.
     */
    private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
      MyProfileFragment_MembersInjector.injectNavigator(instance, profileComponentImplImpl.profileNavigatorProvider.get());
      return instance;
    }
  }

  // Carries the token from its builder and passes it unchanged to every presenter it creates.
  private static final class ConfirmMobilePhoneComponentImpl implements ConfirmMobilePhoneComponent {
    private final ConfirmMobilePhoneComponentImpl confirmMobilePhoneComponentImpl = this;

    private final ProfileComponentImplImpl profileComponentImplImpl;

    private final String token;

    private ConfirmMobilePhoneComponentImpl(ProfileComponentImplImpl profileComponentImplImpl,
        String tokenParam) {
      this.profileComponentImplImpl = profileComponentImplImpl;
      this.token = tokenParam;
    }

    /**
     * Each presenter from this component gets the token captured at build time; a different token
     * needs a newly built component.
     */
    @Override
    public ConfirmMobilePhonePresenter presenter() {
      return new ConfirmMobilePhonePresenter(Preconditions.checkNotNullFromComponent(profileComponentImplImpl.authComponent.authInfoRepository()), profileComponentImplImpl.profileApiWorkerProvider.get(), token);
    }

    @Override
    public void inject(ConfirmMobilePhoneFragment fragment) {
      injectConfirmMobilePhoneFragment(fragment);
    }

    private ConfirmMobilePhoneFragment injectConfirmMobilePhoneFragment(
        ConfirmMobilePhoneFragment instance) {
      ConfirmMobilePhoneFragment_MembersInjector.injectNavigator(instance, profileComponentImplImpl.profileNavigatorProvider.get());
      return instance;
    }
  }

  // A fresh builder is created for each confirmMobilePhoneComponent() call, so tokens never leak
  // between uses.
  private static final class ConfirmMobilePhoneComponentBuilder implements ConfirmMobilePhoneComponent.Builder {
    private final ProfileComponentImplImpl profileComponentImplImpl;

    private String token;

    private ConfirmMobilePhoneComponentBuilder(ProfileComponentImplImpl profileComponentImplImpl) {
      this.profileComponentImplImpl = profileComponentImplImpl;
    }

    @Override
    public ConfirmMobilePhoneComponentBuilder token(String token) {
      // Null is rejected here with a NullPointerException; repeated calls overwrite the earlier
      // token.
      this.token = Preconditions.checkNotNull(token);
      return this;
    }

    @Override
    public ConfirmMobilePhoneComponent build() {
      // If token() was never called, this throws IllegalStateException naming String.
      Preconditions.checkBuilderRequirement(token, String.class);
      return new ConfirmMobilePhoneComponentImpl(profileComponentImplImpl, token);
    }
  }

  // Builds its presenter from a ChangeProfileWorker and a ProfileLoader, each with its own new
  // UserErrorBuilder.
  private static final class ChangeProfileComponentImpl implements ChangeProfileComponent {
    private final ChangeProfileComponentImpl changeProfileComponentImpl = this;

    private final ProfileComponentImplImpl profileComponentImplImpl;

    private ChangeProfileComponentImpl(ProfileComponentImplImpl profileComponentImplImpl) {
      this.profileComponentImplImpl = profileComponentImplImpl;
    }

    private UserErrorBuilder userErrorBuilder() {
      return new UserErrorBuilder(ProfileModule_ContextFactory.context(profileComponentImplImpl.profileModule));
    }

    /**
     * userErrorBuilder() runs once here and once in profileLoader(), so a single presenter ends up
     * holding two separate UserErrorBuilder instances.
     */
    private ChangeProfileWorker changeProfileWorker() {
      return new ChangeProfileWorker(Preconditions.checkNotNullFromComponent(profileComponentImplImpl.authComponent.authInfoRepository()), profileComponentImplImpl.profileApiWorkerProvider.get(), userErrorBuilder());
    }

    /**
     * Same ingredients as the MyProfile loader, so both screens' loaders share the parent's worker
     * and repository.
     */
    private ProfileLoader profileLoader() {
      return new ProfileLoader(Preconditions.checkNotNullFromComponent(profileComponentImplImpl.authComponent.authInfoRepository()), profileComponentImplImpl.profileApiWorkerProvider.get(), profileComponentImplImpl.profileRepositoryImplProvider.get(), userErrorBuilder(), profileComponentImplImpl.apiProfileMapperProvider.get());
    }

    private SimpleApiUserErrorBuilder simpleApiUserErrorBuilder() {
      return new SimpleApiUserErrorBuilder(ProfileModule_ContextFactory.context(profileComponentImplImpl.profileModule));
    }

    /**
     * The view state is created new for each call, so presenters never share screen state.
     */
    @Override
    public ChangeProfilePresenter presenter() {
      return new ChangeProfilePresenter(new ChangeProfileViewState(), changeProfileWorker(), profileLoader(), profileComponentImplImpl.profileNavigatorProvider.get(), simpleApiUserErrorBuilder());
    }

    /**
     * Nothing is injected into ChangeProfileFragment; the call returns without effect.
     */
    @Override
    public void inject(ChangeProfileFragment fragment) {
    }
  }

  // Builds the phone-change presenter and injects the shared navigator into its fragment.
  private static final class ChangePhoneComponentImpl implements ChangePhoneComponent {
    private final ChangePhoneComponentImpl changePhoneComponentImpl = this;

    private final ProfileComponentImplImpl profileComponentImplImpl;

    private ChangePhoneComponentImpl(ProfileComponentImplImpl profileComponentImplImpl) {
      this.profileComponentImplImpl = profileComponentImplImpl;
    }

    private UserErrorBuilder userErrorBuilder() {
      return new UserErrorBuilder(ProfileModule_ContextFactory.context(profileComponentImplImpl.profileModule));
    }

    /**
     * The interactor gets the auth info repository, the shared worker and a fresh
     * UserErrorBuilder.
     */
    private ChangePhoneInteractor changePhoneInteractor() {
      return new ChangePhoneInteractor(Preconditions.checkNotNullFromComponent(profileComponentImplImpl.authComponent.authInfoRepository()), profileComponentImplImpl.profileApiWorkerProvider.get(), userErrorBuilder());
    }

    private SimpleApiUserErrorBuilder simpleApiUserErrorBuilder() {
      return new SimpleApiUserErrorBuilder(ProfileModule_ContextFactory.context(profileComponentImplImpl.profileModule));
    }

    @Override
    public ChangePhonePresenter presenter() {
      // The same cached navigator reaches both this presenter and, through inject(), the fragment.
      return new ChangePhonePresenter(new ChangePhoneViewState(), changePhoneInteractor(), profileComponentImplImpl.profileNavigatorProvider.get(), simpleApiUserErrorBuilder());
    }

    @Override
    public void inject(ChangePhoneFragment fragment) {
      injectChangePhoneFragment(fragment);
    }

    private ChangePhoneFragment injectChangePhoneFragment(ChangePhoneFragment instance) {
      ChangePhoneFragment_MembersInjector.injectNavigator(instance, profileComponentImplImpl.profileNavigatorProvider.get());
      return instance;
    }
  }

  // Its presenter takes the auth info repository, the shared worker and the navigator directly,
  // with no error-builder helpers.
  private static final class ChangePasswordComponentImpl implements ChangePasswordComponent {
    private final ChangePasswordComponentImpl changePasswordComponentImpl = this;

    private final ProfileComponentImplImpl profileComponentImplImpl;

    private ChangePasswordComponentImpl(ProfileComponentImplImpl profileComponentImplImpl) {
      this.profileComponentImplImpl = profileComponentImplImpl;
    }

    @Override
    public ChangePasswordPresenter presenter() {
      return new ChangePasswordPresenter(new ChangePasswordViewState(), Preconditions.checkNotNullFromComponent(profileComponentImplImpl.authComponent.authInfoRepository()), profileComponentImplImpl.profileApiWorkerProvider.get(), profileComponentImplImpl.profileNavigatorProvider.get());
    }

    /**
     * No fields are injected into ChangePasswordFragment.
     */
    @Override
    public void inject(ChangePasswordFragment fragment) {
    }
  }

  // Same shape as the password component: one presenter factory and an inject() that sets nothing.
  private static final class ChangeEmailAddressComponentImpl implements ChangeEmailAddressComponent {
    private final ChangeEmailAddressComponentImpl changeEmailAddressComponentImpl = this;

    private final ProfileComponentImplImpl profileComponentImplImpl;

    private ChangeEmailAddressComponentImpl(ProfileComponentImplImpl profileComponentImplImpl) {
      this.profileComponentImplImpl = profileComponentImplImpl;
    }

    /**
     * Each call builds a new view state, while the worker and navigator are the parent's shared
     * instances.
     */
    @Override
    public ChangeEmailAddressPresenter presenter() {
      return new ChangeEmailAddressPresenter(new ChangeEmailAddressViewState(), Preconditions.checkNotNullFromComponent(profileComponentImplImpl.authComponent.authInfoRepository()), profileComponentImplImpl.profileApiWorkerProvider.get(), profileComponentImplImpl.profileNavigatorProvider.get());
    }

    /**
     * No fields are injected into ChangeEmailAddressFragment.
     */
    @Override
    public void inject(ChangeEmailAddressFragment fragment) {
    }
  }
}
