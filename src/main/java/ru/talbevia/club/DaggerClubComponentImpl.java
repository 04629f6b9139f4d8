/*
 * Wires the club feature's object graph. A builder collects the club module, the optional database
 * and mapper modules, and the API, auth and main-screen components, then builds a root component
 * whose initialize step creates one provider per dependency. The database, repository,
 * transaction, API worker, club navigator and loading-state manager are cached once per root
 * component, so every screen built from that root shares them. Each screen component keeps a
 * reference to the root and builds its own uncached providers on top of the shared ones, then
 * exposes either a ViewModelProvider.Factory or field injection. Screens that take parameters go
 * through a builder whose build fails until those parameters are set.
 */
package ru.talbevia.club;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import retrofit2.Retrofit;

import ru.talbevia.api.ApiComponent;
import ru.talbevia.api.helper.ResponseConverter;
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder_Factory;
import ru.talbevia.auth.AuthComponent;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.club.api.ClubApiWorker;
import ru.talbevia.club.api.PartnerConfig;
import ru.talbevia.club.db.ClubDataBase;
import ru.talbevia.club.db.LocalDbModule;
import ru.talbevia.club.db.LocalDbModule_ClubDatabaseFactory;
import ru.talbevia.club.db.LocalDbModule_DbTransactionFactory;
import ru.talbevia.club.db.MapperModule;
import ru.talbevia.club.db.MapperModule_ClubMapperFactory;
import ru.talbevia.club.db.room.mapper.ClubMapper;
import ru.talbevia.club.db.room.repository.ClubRepositoryImpl;
import ru.talbevia.club.db.room.repository.ClubRepositoryImpl_Factory;
import ru.talbevia.club.ui.fragment.clubalert.ClubAlertComponent;
import ru.talbevia.club.ui.fragment.clubalert.ClubAlertFragment;
import ru.talbevia.club.ui.fragment.clubalert.ClubAlertFragment_MembersInjector;
import ru.talbevia.club.ui.fragment.clubdetail.ClubDetailComponent;
import ru.talbevia.club.ui.fragment.clubdetail.ClubDetailModule;
import ru.talbevia.club.ui.fragment.clubdetail.ClubDetailModule_ViewModelFactoryFactory;
import ru.talbevia.club.ui.fragment.clubdetail.interactor.ClubDetailLoader;
import ru.talbevia.club.ui.fragment.clubdetail.interactor.ClubDetailLoader_Factory;
import ru.talbevia.club.ui.fragment.clubdetail.interactor.ClubManager;
import ru.talbevia.club.ui.fragment.clubdetail.interactor.ClubManager_Factory;
import ru.talbevia.club.ui.fragment.clubdetail.interactor.InfoDiscountStateLoader;
import ru.talbevia.club.ui.fragment.clubdetail.interactor.InfoDiscountStateLoader_Factory;
import ru.talbevia.club.ui.fragment.clubdetail.interactor.UserDiscountChecker;
import ru.talbevia.club.ui.fragment.clubdetail.interactor.UserDiscountChecker_Factory;
import ru.talbevia.club.ui.fragment.clubdetail.model.ClubDetailParams;
import ru.talbevia.club.ui.fragment.clubdetail.viewmodel.ClubDetailViewModel;
import ru.talbevia.club.ui.fragment.clubdetail.viewmodel.ClubDetailViewModel_Factory;
import ru.talbevia.club.ui.fragment.clubsection.ClubSectionComponent;
import ru.talbevia.club.ui.fragment.clubsection.ClubSectionModule;
import ru.talbevia.club.ui.fragment.clubsection.ClubSectionModule_ViewModelFactoryFactory;
import ru.talbevia.club.ui.fragment.clubsection.fragment.LoadingStateManager;
import ru.talbevia.club.ui.fragment.clubsection.fragment.LoadingStateManager_Factory;
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.ClubListComponent;
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.ClubListModule;
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.ClubListModule_ViewModelFactoryFactory;
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.interactor.ClubListLoader;
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.interactor.ClubListLoader_Factory;
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.interactor.ClubListSynchronizer;
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.interactor.ClubListSynchronizer_Factory;
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.model.ClubListParams;
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.viewmodel.ClubListViewModel;
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.viewmodel.ClubListViewModel_Factory;
import ru.talbevia.club.ui.fragment.clubsection.viewmodel.ClubSectionViewModel;
import ru.talbevia.club.ui.fragment.clubsection.viewmodel.ClubSectionViewModel_Factory;
import ru.talbevia.club.ui.fragment.userdiscount.UserDiscountComponent;
import ru.talbevia.club.ui.fragment.userdiscount.UserDiscountModule;
import ru.talbevia.club.ui.fragment.userdiscount.UserDiscountModule_ViewModelFactoryFactory;
import ru.talbevia.club.ui.fragment.userdiscount.UserDiscountViewModel;
import ru.talbevia.club.ui.fragment.userdiscount.UserDiscountViewModel_Factory;
import ru.talbevia.club.ui.fragment.userdiscount.interactor.UserDiscountLoader;
import ru.talbevia.club.ui.fragment.userdiscount.interactor.UserDiscountLoader_Factory;
import ru.talbevia.club.ui.navigator.ClubNavigator;
import ru.talbevia.club.ui.navigator.ClubNavigator_Factory;
import ru.talbevia.db.DbTransaction;
import ru.talbevia.mainscreen.activity.main.MainScreenComponent;
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator;
import ru.talbevia.ui.android.ResourceManagerImpl;
import ru.talbevia.ui.android.ResourceManagerImpl_Factory;

/**
 * Dagger component of the club module.
 * Initialises its dependencies, such as database, ApiWorkers..
 */
public final class DaggerClubComponentImpl {

    /**
     * Private, so the graph can only be obtained through builder().
     */
    private DaggerClubComponentImpl() {
    }

    /**
     * Each call returns an independent builder. Each root component it builds owns its own cached
     * singletons.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Root graph. Its provider fields are assigned once in initialize, in dependency order. The
     * nested screen components read these fields directly, so renaming or removing one affects
     * every screen that wires from it.
     */
    private static final class ClubComponentImplImpl implements ClubComponentImpl {
        private Provider<PartnerConfig> partnerConfigProvider;

        private Provider<Retrofit> apiRetrofitProvider;

        private Provider<ResponseConverter> responseConverterProvider;

        private Provider<AuthInfoRepository> authInfoRepositoryProvider;

        /**
         * Cached context. Besides the database, it feeds ResourceManagerImpl and every
         * SimpleApiUserErrorBuilder created by the screen components.
         */
        private Provider<Context> providesContextProvider;

        /**
         * Cached with SingleCheck. This does not lock, so concurrent first calls may invoke the
         * mapper module more than once, though later calls return the stored instance.
         */
        private Provider<ClubMapper> clubMapperProvider;

        private Provider<ClubDataBase> clubDatabaseProvider;

        /**
         * Cached, so every screen reads and writes through one repository instance backed by the
         * one database.
         */
        private Provider<ClubRepositoryImpl> clubRepositoryImplProvider;

        /**
         * Shares the cached database with the repository, so transactional work and repository
         * reads reach the same database instance.
         */
        private Provider<DbTransaction> dbTransactionProvider;

        /**
         * Cached API worker built from Retrofit, the response converter, auth info and partner
         * config. It is shared by the detail, section and user discount screens.
         */
        private Provider<ClubApiWorker> apiWorker$club_releaseProvider;

        private Provider<FragmentNavigator> navigatorProvider;

        /**
         * Cached, so the alert fragment and every view model that navigates receive the same club
         * navigator.
         */
        private Provider<ClubNavigator> clubNavigatorProvider;

        /**
         * Not cached: every get() yields a new ResourceManagerImpl over the shared context.
         */
        private Provider<ResourceManagerImpl> resourceManagerImplProvider;

        /**
         * Cached, so the section and list view models receive the same loading-state manager.
         */
        private Provider<LoadingStateManager> loadingStateManagerProvider;

        /**
         * Self reference handed to the screen components so they can reach the shared providers.
         */
        private final ClubComponentImplImpl clubComponentImplImpl = this;

        /**
         * Receives modules and components that the builder has already checked are non-null. All
         * wiring happens in initialize, before any accessor can be called.
         */
        private ClubComponentImplImpl(ClubModule clubModuleParam, LocalDbModule localDbModule,
                MapperModule mapperModuleParam, ApiComponent apiComponentParam,
                AuthComponent authComponentParam, MainScreenComponent mainScreenComponentParam) {

            initialize(clubModuleParam, localDbModule, mapperModuleParam, apiComponentParam, authComponentParam, mainScreenComponentParam);

        }

        /**
         * Order matters here. Each factory captures the provider fields that exist when it is
         * created, so a provider must be assigned before any factory that takes it. A field read
         * before assignment would be passed as null.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ClubModule clubModuleParam,
                final LocalDbModule localDbModule,
                final MapperModule mapperModuleParam, final ApiComponent apiComponentParam,
                final AuthComponent authComponentParam,
                final MainScreenComponent mainScreenComponentParam) {
            this.clubMapperProvider = SingleCheck.provider(MapperModule_ClubMapperFactory
                    .create(mapperModuleParam));
            // The context provider is created and stored inside this same expression. That puts it
            // in place before the database factory captures it, and before the resource manager
            // factory reads it further down.
            this.clubDatabaseProvider = DoubleCheck.provider(LocalDbModule_ClubDatabaseFactory
                    .create(localDbModule,
                            (this.providesContextProvider = DoubleCheck.provider(
                                    ClubModule_ProvidesContextFactory
                                            .create(clubModuleParam)))));
            // The repository and the transaction below both wrap the same cached database
            // provider.
            this.clubRepositoryImplProvider = DoubleCheck
                    .provider(ClubRepositoryImpl_Factory.create(this.clubMapperProvider,
                            this.clubDatabaseProvider));
            this.dbTransactionProvider = DoubleCheck
                    .provider(LocalDbModule_DbTransactionFactory.create(localDbModule,
                            this.clubDatabaseProvider));
            // These three adapters query the parent components on every get() without caching.
            // Their only consumer is the cached API worker, which limits how often they are read.
            this.apiRetrofitProvider = new ApiRetrofitProvider(apiComponentParam);
            this.responseConverterProvider = new ResponseConverterProvider(apiComponentParam);
            this.authInfoRepositoryProvider = new AuthInfoRepositoryProvider(authComponentParam);
            // SingleCheck cache, like the mapper: no locking on the first call.
            this.partnerConfigProvider = SingleCheck.provider(ClubModule_PartnerConfigFactory
                    .create(clubModuleParam));
            // DoubleCheck makes the worker a singleton for this root. Only providers are handed
            // over here; the parent components are queried when the worker is first requested.
            this.apiWorker$club_releaseProvider = DoubleCheck
                    .provider(ClubModule_ApiWorker$club_releaseFactory
                            .create(clubModuleParam,
                                    this.apiRetrofitProvider,
                                    this.responseConverterProvider,
                                    this.authInfoRepositoryProvider,
                                    this.partnerConfigProvider));
            // The main-screen navigator adapter is stored while the cached club navigator is
            // wired. Because the club navigator is cached, the adapter is read only when the club
            // navigator is first created.
            this.clubNavigatorProvider = DoubleCheck
                    .provider(ClubNavigator_Factory.create(
                            (this.navigatorProvider = new NavigatorProvider(
                                    mainScreenComponentParam))));
            // Must come after the context provider exists; see the field for the lack of caching.
            this.resourceManagerImplProvider = ResourceManagerImpl_Factory
                    .create(this.providesContextProvider);
            // Takes no inputs, so its position in the order is free.
            this.loadingStateManagerProvider = DoubleCheck
                    .provider(LoadingStateManager_Factory.create());
        }

        /**
         * Returns a fresh builder on each call. No detail graph exists until build() succeeds with
         * params set.
         */
        @Override
        public ClubDetailComponent.Builder clubDetailComponent() {
            return new ClubDetailComponentBuilder(clubComponentImplImpl);
        }

        /**
         * Same pattern as the detail builder, requiring list params.
         */
        @Override
        public ClubListComponent.Builder clubListComponent() {
            return new ClubListComponentBuilder(clubComponentImplImpl);
        }

        /**
         * Section, user discount and alert components take no parameters and are constructed
         * directly. Each call yields a new component with its own uncached providers.
         */
        @Override
        public ClubSectionComponent clubSectionComponent() {
            return new ClubSectionComponentImpl(clubComponentImplImpl);
        }

        @Override
        public UserDiscountComponent userDiscountComponent() {
            return new UserDiscountComponentImpl(clubComponentImplImpl);
        }

        @Override
        public ClubAlertComponent clubAlertComponent() {
            return new ClubAlertComponentImpl(clubComponentImplImpl);
        }

        /**
         * Exposes the API component's response converter as a provider. On every get(),
         * checkNotNullFromComponent throws NullPointerException if the parent returns null.
         */
        private static final class ResponseConverterProvider implements Provider<ResponseConverter> {
            private final ApiComponent apiComponent;

            ResponseConverterProvider(ApiComponent apiComponentParam) {

                this.apiComponent = apiComponentParam;
            }

            @Override
            public ResponseConverter get() {

                return Preconditions
                        .checkNotNullFromComponent(this.apiComponent.responseConverter());
            }
        }

        /**
         * Same adapter pattern, for the main-screen navigator. Its sole consumer is the cached
         * club navigator.
         */
        private static final class NavigatorProvider implements Provider<FragmentNavigator> {
            private final MainScreenComponent mainScreenComponent;

            NavigatorProvider(MainScreenComponent mainScreenComponentParam) {

                this.mainScreenComponent = mainScreenComponentParam;
            }

            @Override
            public FragmentNavigator get() {

                return Preconditions
                        .checkNotNullFromComponent(this.mainScreenComponent.navigator());
            }
        }

        /**
         * Auth repository adapter. Its sole consumer is the cached API worker factory.
         */
        private static final class AuthInfoRepositoryProvider
                implements Provider<AuthInfoRepository> {
            private final AuthComponent authComponent;

            AuthInfoRepositoryProvider(AuthComponent authComponentParam) {

                this.authComponent = authComponentParam;
            }

            @Override
            public AuthInfoRepository get() {

                return Preconditions
                        .checkNotNullFromComponent(this.authComponent.authInfoRepository());
            }
        }

        /**
         * Retrofit adapter, also consumed only by the API worker factory.
         */
        private static final class ApiRetrofitProvider implements Provider<Retrofit> {
            private final ApiComponent apiComponent;

            ApiRetrofitProvider(ApiComponent apiComponentParam) {

                this.apiComponent = apiComponentParam;
            }

            @Override
            public Retrofit get() {

                return Preconditions.checkNotNullFromComponent(this.apiComponent.apiRetrofit());
            }
        }
    }

    /**
     * Collects the one required ClubDetailParams before a detail graph is created.
     */
    private static final class ClubDetailComponentBuilder implements ClubDetailComponent.Builder {
        private final ClubComponentImplImpl clubComponentImplImpl;

        private ClubDetailParams setParams;

        private ClubDetailComponentBuilder(ClubComponentImplImpl clubComponentImplImpl) {

            this.clubComponentImplImpl = clubComponentImplImpl;
        }

        @Override
        public ClubDetailComponentBuilder setParams(ClubDetailParams setParamsParam) {

            // Rejects null at once with NullPointerException. A missing value at build time can
            // therefore only mean setParams was never called.
            this.setParams = Preconditions.checkNotNull(setParamsParam);

            return this;
        }

        @Override
        public ClubDetailComponent build() {
            // Throws IllegalStateException naming ClubDetailParams if setParams was skipped. Each
            // successful build creates a new ClubDetailModule.
            Preconditions.checkBuilderRequirement(this.setParams, ClubDetailParams.class);

            return new ClubDetailComponentImpl(this.clubComponentImplImpl,
                    new ClubDetailModule(),
                    this.setParams);
        }
    }

    /**
     * Per-screen graph for club detail. The params stay fixed for its lifetime. All other
     * providers here are uncached, so each view model request gets a fresh manager, loaders,
     * checker and error builder. The repository, transaction, API worker, navigator and context
     * come cached from the root.
     */
    private static final class ClubDetailComponentImpl implements ClubDetailComponent {
        private Provider<SimpleApiUserErrorBuilder> simpleApiUserErrorBuilderProvider;

        private Provider<ClubManager> clubManagerProvider;

        private Provider<UserDiscountChecker> userDiscountCheckerProvider;

        private Provider<InfoDiscountStateLoader> infoDiscountStateLoaderProvider;

        private Provider<ClubDetailLoader> clubDetailLoaderProvider;

        private Provider<ClubDetailParams> setParamsProvider;

        private Provider<ClubDetailViewModel> clubDetailViewModelProvider;

        private final ClubDetailModule clubDetailModule;

        private final ClubComponentImplImpl clubComponentImplImpl;

        private final ClubDetailComponentImpl clubDetailComponentImpl = this;

        @SuppressWarnings("unchecked")
        private ClubDetailComponentImpl(
                final ClubComponentImplImpl clubComponentImplImplParam,
                final ClubDetailModule clubDetailModuleParam, final ClubDetailParams setParamsParam) {

            this.clubComponentImplImpl = clubComponentImplImplParam;
            this.clubDetailModule = clubDetailModuleParam;
            initialize(clubDetailModuleParam, setParamsParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final ClubDetailModule clubDetailModuleParam,
                final ClubDetailParams setParamsParam) {
            // InstanceFactory wraps the params, so every get() returns the exact object given to
            // the builder.
            this.setParamsProvider = InstanceFactory.create(setParamsParam);
            // The raw casts let the ClubRepositoryImpl provider be passed where the factory
            // declares a different provider type. The unchecked warning is suppressed on the
            // method.
            this.clubManagerProvider = ClubManager_Factory
                    .create((javax.inject.Provider) this.clubComponentImplImpl.clubRepositoryImplProvider,
                            this.clubComponentImplImpl.dbTransactionProvider,
                            this.clubComponentImplImpl.apiWorker$club_releaseProvider);
            // Combines repository data with the uncached resource manager, so each loader built
            // here gets a new ResourceManagerImpl.
            this.infoDiscountStateLoaderProvider = InfoDiscountStateLoader_Factory
                    .create((javax.inject.Provider) this.clubComponentImplImpl.clubRepositoryImplProvider,
                            (javax.inject.Provider) this.clubComponentImplImpl.resourceManagerImplProvider);
            // The error builder needs only the root's context.
            this.simpleApiUserErrorBuilderProvider = SimpleApiUserErrorBuilder_Factory
                    .create(this.clubComponentImplImpl.providesContextProvider);
            // The checker gets the same worker, transaction and repository as the club manager
            // above, so both act on one database and one API worker.
            this.userDiscountCheckerProvider = UserDiscountChecker_Factory
                    .create(this.clubComponentImplImpl.apiWorker$club_releaseProvider,
                            this.clubComponentImplImpl.dbTransactionProvider,
                            (javax.inject.Provider) this.clubComponentImplImpl.clubRepositoryImplProvider);
            this.clubDetailLoaderProvider = ClubDetailLoader_Factory
                    .create((javax.inject.Provider) this.clubComponentImplImpl.clubRepositoryImplProvider);
            // Only providers are passed to the factory. Instances are obtained when the view model
            // itself is requested.
            this.clubDetailViewModelProvider = ClubDetailViewModel_Factory
                    .create(this.setParamsProvider,
                            this.clubManagerProvider,
                            this.clubComponentImplImpl.clubNavigatorProvider,
                            this.infoDiscountStateLoaderProvider,
                            this.simpleApiUserErrorBuilderProvider,
                            this.userDiscountCheckerProvider,
                            this.clubDetailLoaderProvider,
                            (javax.inject.Provider) this.clubComponentImplImpl.resourceManagerImplProvider);
        }

        /**
         * Hands the module the view-model provider. The module decides how ViewModelProvider turns
         * that provider into view models.
         */
        @Override
        public ViewModelProvider.Factory viewModelFactory() {

            return ClubDetailModule_ViewModelFactoryFactory
                    .viewModelFactory(this.clubDetailModule, this.clubDetailViewModelProvider);
        }
    }

    /**
     * Same contract as the detail builder: setParams rejects null, and build throws
     * IllegalStateException until ClubListParams are set.
     */
    private static final class ClubListComponentBuilder implements ClubListComponent.Builder {
        private final ClubComponentImplImpl clubComponentImplImpl;

        private ClubListParams setParams;

        private ClubListComponentBuilder(ClubComponentImplImpl clubComponentImplImpl) {

            this.clubComponentImplImpl = clubComponentImplImpl;
        }

        @Override
        public ClubListComponentBuilder setParams(ClubListParams setParamsParam) {

            this.setParams = Preconditions.checkNotNull(setParamsParam);

            return this;
        }

        @Override
        public ClubListComponent build() {
            Preconditions.checkBuilderRequirement(this.setParams, ClubListParams.class);

            return new ClubListComponentImpl(this.clubComponentImplImpl,
                    new ClubListModule(),
                    this.setParams);
        }
    }

    /**
     * Section graph. Its constructor creates its own ClubSectionModule because this component
     * takes no builder input.
     */
    private static final class ClubSectionComponentImpl implements ClubSectionComponent {
        private final ClubSectionModule clubSectionModule;

        private final ClubComponentImplImpl clubComponentImplImpl;

        private Provider<ClubListSynchronizer> clubListSynchronizerProvider;

        private Provider<SimpleApiUserErrorBuilder> simpleApiUserErrorBuilderProvider;

        private Provider<ClubSectionViewModel> clubSectionViewModelProvider;

        private final ClubSectionComponentImpl clubSectionComponentImpl = this;

        @SuppressWarnings("unchecked")
        private ClubSectionComponentImpl(final ClubComponentImplImpl clubComponentImplImplParam) {

            this.clubComponentImplImpl = clubComponentImplImplParam;
            this.clubSectionModule = new ClubSectionModule();
            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Like the detail manager, the synchronizer draws on the root's repository,
            // transaction and API worker. It is uncached here, so each view model gets its own
            // instance.
            this.clubListSynchronizerProvider = ClubListSynchronizer_Factory
                    .create((javax.inject.Provider) this.clubComponentImplImpl.clubRepositoryImplProvider,
                            this.clubComponentImplImpl.dbTransactionProvider,
                            this.clubComponentImplImpl.apiWorker$club_releaseProvider);
            this.simpleApiUserErrorBuilderProvider = SimpleApiUserErrorBuilder_Factory
                    .create(this.clubComponentImplImpl.providesContextProvider);
            // Receives the root's cached loading-state manager, the same instance that list view
            // models receive.
            this.clubSectionViewModelProvider = ClubSectionViewModel_Factory
                    .create(this.clubListSynchronizerProvider,
                            this.simpleApiUserErrorBuilderProvider,
                            this.clubComponentImplImpl.loadingStateManagerProvider);
        }

        @Override
        public ViewModelProvider.Factory viewModelFactory() {

            return ClubSectionModule_ViewModelFactoryFactory
                    .viewModelFactory(this.clubSectionModule, this.clubSectionViewModelProvider);
        }
    }

    /**
     * Per-screen graph for a club list. The params are fixed for its lifetime; the loader and view
     * model providers are uncached.
     */
    private static final class ClubListComponentImpl implements ClubListComponent {
        private Provider<ClubListParams> setParamsProvider;

        private Provider<ClubListLoader> clubListLoaderProvider;

        private Provider<ClubListViewModel> clubListViewModelProvider;

        private final ClubListModule clubListModule;

        private final ClubComponentImplImpl clubComponentImplImpl;

        private final ClubListComponentImpl clubListComponentImpl = this;

        @SuppressWarnings("unchecked")
        private ClubListComponentImpl(
                final ClubComponentImplImpl clubComponentImplImplParam,
                final ClubListModule clubListModuleParam, final ClubListParams setParamsParam) {

            this.clubComponentImplImpl = clubComponentImplImplParam;
            this.clubListModule = clubListModuleParam;
            initialize(clubListModuleParam, setParamsParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final ClubListModule clubListModuleParam,
                final ClubListParams setParamsParam) {
            // Every get() returns the same params object passed to the builder.
            this.setParamsProvider = InstanceFactory.create(setParamsParam);
            // The loader reads only the repository.
            this.clubListLoaderProvider = ClubListLoader_Factory
                    .create((javax.inject.Provider) this.clubComponentImplImpl.clubRepositoryImplProvider);
            // The list view model combines the shared loading-state manager and navigator with its
            // own params and loader.
            this.clubListViewModelProvider = ClubListViewModel_Factory
                    .create(this.clubComponentImplImpl.loadingStateManagerProvider,
                            this.setParamsProvider, this.clubListLoaderProvider,
                            this.clubComponentImplImpl.clubNavigatorProvider);
        }

        @Override
        public ViewModelProvider.Factory viewModelFactory() {

            return ClubListModule_ViewModelFactoryFactory
                    .viewModelFactory(this.clubListModule, this.clubListViewModelProvider);
        }
    }

    /**
     * User discount graph. Like the section graph, it creates its own module and needs no
     * parameters.
     */
    private static final class UserDiscountComponentImpl implements UserDiscountComponent {
        private Provider<UserDiscountLoader> userDiscountLoaderProvider;

        private Provider<SimpleApiUserErrorBuilder> simpleApiUserErrorBuilderProvider;

        private Provider<UserDiscountViewModel> userDiscountViewModelProvider;

        private final UserDiscountModule userDiscountModule;

        private final ClubComponentImplImpl clubComponentImplImpl;

        private final UserDiscountComponentImpl userDiscountComponentImpl = this;

        @SuppressWarnings("unchecked")
        private UserDiscountComponentImpl(ClubComponentImplImpl clubComponentImplImplParam) {

            this.clubComponentImplImpl = clubComponentImplImplParam;
            this.userDiscountModule = new UserDiscountModule();
            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // The loader uses the API worker and the repository, both cached in the root. A new
            // loader is built for each view model request.
            this.userDiscountLoaderProvider = UserDiscountLoader_Factory
                    .create(this.clubComponentImplImpl.apiWorker$club_releaseProvider,
                            (javax.inject.Provider) this.clubComponentImplImpl.clubRepositoryImplProvider);
            this.simpleApiUserErrorBuilderProvider = SimpleApiUserErrorBuilder_Factory
                    .create(this.clubComponentImplImpl.providesContextProvider);
            // Uses the same cached club navigator as the detail and list screens.
            this.userDiscountViewModelProvider = UserDiscountViewModel_Factory
                    .create(this.userDiscountLoaderProvider, this.simpleApiUserErrorBuilderProvider,
                            this.clubComponentImplImpl.clubNavigatorProvider);
        }

        @Override
        public ViewModelProvider.Factory viewModelFactory() {

            return UserDiscountModule_ViewModelFactoryFactory
                    .viewModelFactory(this.userDiscountModule, this.userDiscountViewModelProvider);
        }
    }

    /**
     * The alert screen uses field injection instead of a view-model factory, so it holds no
     * providers of its own.
     */
    private static final class ClubAlertComponentImpl implements ClubAlertComponent {
        private final ClubComponentImplImpl clubComponentImplImpl;

        private final ClubAlertComponentImpl clubAlertComponentImpl = this;

        private ClubAlertComponentImpl(ClubComponentImplImpl clubComponentImplImplParam) {

            this.clubComponentImplImpl = clubComponentImplImplParam;
        }

        /**
         * Sets only the navigator field. Call it before the fragment uses that field.
         */
        @Override
        public void inject(ClubAlertFragment fragment) {

            injectClubAlertFragment(fragment);
        }

        /**
         * Calls get() right away. The first injection of any screen that needs the club navigator
         * therefore creates it, which in turn queries the main-screen component for its navigator.
         * Returns the same fragment instance.
         */
        private ClubAlertFragment injectClubAlertFragment(ClubAlertFragment instance) {

            ClubAlertFragment_MembersInjector
                    .injectNavigator(instance, this.clubComponentImplImpl.clubNavigatorProvider.get());

            return instance;
        }
    }

    /**
     * Setters may be called in any order, and repeated calls keep the last value. Null arguments
     * throw NullPointerException immediately, not at build time.
     */
    public static final class Builder {
        private ClubModule clubModule;

        private LocalDbModule localDbModule;

        private MapperModule mapperModule;

        private ApiComponent apiComponent;

        private AuthComponent authComponent;

        private MainScreenComponent mainScreenComponent;

        private Builder() {
        }

        /**
         * Provides necessary dependencies
         */
        public Builder clubModule(ClubModule clubModuleParam) {

            this.clubModule = Preconditions.checkNotNull(clubModuleParam);

            return this;
        }

        /**
         * Provides database dependencies
         */
        public Builder localDbModule(LocalDbModule localDbModuleParam) {

            this.localDbModule = Preconditions.checkNotNull(localDbModuleParam);

            return this;
        }

        /**
         * Provides mapper dependencies
         */
        public Builder mapperModule(MapperModule mapperModuleParam) {

            this.mapperModule = Preconditions.checkNotNull(mapperModuleParam);

            return this;
        }

        /**
         * Provides Api Component from other modules dependencies
         */
        public Builder apiComponent(ApiComponent apiComponentParam) {

            this.apiComponent = Preconditions.checkNotNull(apiComponentParam);

            return this;
        }

        /**
         * Provides Auth Component from other modules dependencies
         */
        public Builder authComponent(AuthComponent authComponentParam) {

            this.authComponent = Preconditions.checkNotNull(authComponentParam);

            return this;
        }

        /**
         * Provides Main Screen Component from other modules dependencies
         */
        public Builder mainScreenComponent(MainScreenComponent mainScreenComponentParam) {

            this.mainScreenComponent = Preconditions.checkNotNull(mainScreenComponentParam);

            return this;
        }

        /**
         * The first missing required piece throws IllegalStateException naming its class. The
         * checks run in this order: club module, then API, then auth, then main-screen component.
         */
        public ClubComponentImpl build() {
            Preconditions.checkBuilderRequirement(this.clubModule, ClubModule.class);
            // The database and mapper modules are optional. When they are not supplied, a fresh
            // no-argument instance is used.
            if (this.localDbModule == null) {
                this.localDbModule = new LocalDbModule();
            }
            if (this.mapperModule == null) {
                this.mapperModule = new MapperModule();
            }
            Preconditions.checkBuilderRequirement(this.apiComponent, ApiComponent.class);
            Preconditions.checkBuilderRequirement(this.authComponent, AuthComponent.class);
            Preconditions
                    .checkBuilderRequirement(this.mainScreenComponent, MainScreenComponent.class);

            // Builder fields are not cleared. Calling build twice yields two roots that share the
            // same module and component objects, but each root has its own cached singletons, such
            // as a separate database instance.
            return new ClubComponentImplImpl(this.clubModule,
                    this.localDbModule,
                    this.mapperModule,
                    this.apiComponent,
                    this.authComponent,
                    this.mainScreenComponent);
        }
    }
}
