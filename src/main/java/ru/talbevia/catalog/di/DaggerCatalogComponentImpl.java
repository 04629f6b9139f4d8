/*
 * Wires the catalog feature's object graph with Dagger. A static builder takes four modules and
 * four parent components, then produces one catalog component, which hands out six child component
 * builders. The catalog component holds providers for network, database, mapper and cross-feature
 * dependencies. Three of them (API worker, context and database) are memoized, so every child
 * built from the same catalog component shares one instance of each. Each child reads those
 * providers while it is being constructed, layers interactor and navigator providers on top, and
 * exposes a ViewModelProvider.Factory backed by a one-entry map from a view model class to its
 * provider.
 */
package ru.talbevia.catalog.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import retrofit2.Retrofit;

import ru.talbevia.api.ApiComponent;
import ru.talbevia.api.helper.ResponseConverter;
import ru.talbevia.auth.AuthComponent;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.catalog.api.CatalogApiWorker;
import ru.talbevia.catalog.db.CatalogDataBase;
import ru.talbevia.catalog.db.repository.CatalogRepository;
import ru.talbevia.catalog.domain.CatalogProductsInteractor;
import ru.talbevia.catalog.domain.CatalogProductsInteractor_Factory;
import ru.talbevia.catalog.domain.PromotionalProductsInteractor;
import ru.talbevia.catalog.domain.PromotionalProductsInteractor_Factory;
import ru.talbevia.catalog.domain.SearchShopBonusesInteractor;
import ru.talbevia.catalog.domain.SearchShopBonusesInteractor_Factory;
import ru.talbevia.catalog.mapper.category.CategoryMapper;
import ru.talbevia.catalog.mapper.products.ProductsMapper;
import ru.talbevia.catalog.mapper.shopbonuses.ShopBonusesMapper;
import ru.talbevia.catalog.navigator.CatalogNavigator;
import ru.talbevia.catalog.navigator.CatalogNavigator_Factory;
import ru.talbevia.catalog.ui.catalogproducts.di.CatalogProductsComponent;
import ru.talbevia.catalog.ui.catalogproducts.models.CatalogProductsParams;
import ru.talbevia.catalog.ui.catalogproducts.viewModels.CatalogProductsViewModel;
import ru.talbevia.catalog.ui.catalogproducts.viewModels.CatalogProductsViewModel_Factory;
import ru.talbevia.catalog.ui.productdetails.di.ProductDetailsComponent;
import ru.talbevia.catalog.ui.productdetails.model.ProductDetailsParams;
import ru.talbevia.catalog.ui.productdetails.viewModels.ProductDetailsViewModel;
import ru.talbevia.catalog.ui.productdetails.viewModels.ProductDetailsViewModel_Factory;
import ru.talbevia.catalog.ui.promotionalproducts.di.PromotionalProductsComponent;
import ru.talbevia.catalog.ui.promotionalproducts.viewmodels.PromotionalProductsViewModel;
import ru.talbevia.catalog.ui.promotionalproducts.viewmodels.PromotionalProductsViewModel_Factory;
import ru.talbevia.catalog.ui.searchshopbonuses.di.SearchShopBonusesComponent;
import ru.talbevia.catalog.ui.searchshopbonuses.viewmodels.SearchShopBonusesViewModel;
import ru.talbevia.catalog.ui.searchshopbonuses.viewmodels.SearchShopBonusesViewModel_Factory;
import ru.talbevia.catalog.ui.shopbonuses.di.ShopBonusesComponent;
import ru.talbevia.catalog.ui.shopcatalog.di.ShopCatalogComponent;
import ru.talbevia.db.prefs.FavoriteShopPreferencesService;
import ru.talbevia.db.prefs.FavoriteShopPreferencesService_Factory;
import ru.talbevia.mainscreen.activity.main.MainScreenComponent;
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator;
import ru.talbevia.shops.ShopsComponent;
import ru.talbevia.shops.api.ApiWorker;
import ru.talbevia.shops.api.mapper.ShopsMapper;
import ru.talbevia.shops.db.repository.ShopsRepository;
import ru.talbevia.ui.android.ResourceManagerImpl;
import ru.talbevia.ui.android.ResourceManagerImpl_Factory;

/**
 * Holds only the static builder() entry point and private nested implementations. The suppressed
 * unchecked and raw-type warnings come from the raw Provider casts in the child components' map
 * and factory wiring.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DaggerCatalogComponentImpl {
    // Private, so the type is reached only through builder(). It has no instance state.
    private DaggerCatalogComponentImpl() {
    }

    // Each call returns a fresh Builder with every field unset, so inputs given to one builder
    // never carry over to another.
    public static Builder builder() {
        return new Builder();
    }

    // Collects the inputs for one catalog component. Setters return this for chaining and may be
    // called in any order. A later call to the same setter replaces the earlier value.
    public static final class Builder {
        private CatalogModule catalogModule;

        private CatalogLocalDbModule catalogLocalDbModule;

        private CatalogRepositoryModule catalogRepositoryModule;

        private MapperModule mapperModule;

        private ApiComponent apiComponent;

        private AuthComponent authComponent;

        private MainScreenComponent mainScreenComponent;

        private ShopsComponent shopsComponent;

        private Builder() {
        }

        /**
         * checkNotNull throws a NullPointerException at once, so a null module can't reach
         * build(). CatalogModule has no default and must be set before build().
         */
        public Builder catalogModule(CatalogModule catalogModule) {
            this.catalogModule = Preconditions.checkNotNull(catalogModule);
            return this;
        }

        /**
         * Optional: build() substitutes a new CatalogLocalDbModule if this is never called.
         */
        public Builder catalogLocalDbModule(CatalogLocalDbModule catalogLocalDbModule) {
            this.catalogLocalDbModule = Preconditions.checkNotNull(catalogLocalDbModule);
            return this;
        }

        public Builder catalogRepositoryModule(
                CatalogRepositoryModule catalogRepositoryModule) {
            this.catalogRepositoryModule = Preconditions.checkNotNull(catalogRepositoryModule);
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

        public Builder shopsComponent(ShopsComponent shopsComponent) {
            this.shopsComponent = Preconditions.checkNotNull(shopsComponent);
            return this;
        }

        /**
         * Validates and fills in the inputs, then constructs the graph. A missing required input
         * makes checkBuilderRequirement throw an IllegalStateException naming the absent class.
         * The defaults are stored back into this builder, so a second build() reuses the same
         * module objects. It still yields a second, independent component, with its own memoized
         * API worker, context and database.
         */
        public CatalogComponentImpl build() {
            // Checked before the defaults are filled in, so an unset CatalogModule fails before
            // any default module is created.
            Preconditions.checkBuilderRequirement(catalogModule, CatalogModule.class);
            // The three optional modules are created with their no-argument constructors only when
            // left unset.
            if (catalogLocalDbModule == null) {
                this.catalogLocalDbModule = new CatalogLocalDbModule();
            }
            if (catalogRepositoryModule == null) {
                this.catalogRepositoryModule = new CatalogRepositoryModule();
            }
            if (mapperModule == null) {
                this.mapperModule = new MapperModule();
            }
            // All four parent components are required, because nothing in this file can create
            // them.
            Preconditions.checkBuilderRequirement(apiComponent, ApiComponent.class);
            Preconditions.checkBuilderRequirement(authComponent, AuthComponent.class);
            Preconditions.checkBuilderRequirement(mainScreenComponent, MainScreenComponent.class);
            Preconditions.checkBuilderRequirement(shopsComponent, ShopsComponent.class);
            // The result is typed as the CatalogComponentImpl interface, so callers never see the
            // concrete class.
            return new CatalogComponentImplImpl(catalogModule, catalogLocalDbModule, catalogRepositoryModule, mapperModule, apiComponent, authComponent, mainScreenComponent, shopsComponent);
        }
    }

    // Builder for the product details child. It is bound to the catalog component that created it,
    // so the child reads that parent's providers. setParams is mandatory, and build() throws if it
    // was never called.
    private static final class ProductDetailsComponentBuilder implements ProductDetailsComponent.Builder {
        private final CatalogComponentImplImpl catalogComponentImplImpl;

        /**
         * Stays null until setParams succeeds, which is the state checkBuilderRequirement tests.
         */
        private ProductDetailsParams setParams;

        private ProductDetailsComponentBuilder(CatalogComponentImplImpl catalogComponentImplImpl) {
            this.catalogComponentImplImpl = catalogComponentImplImpl;
        }

        @Override
        public ProductDetailsComponentBuilder setParams(ProductDetailsParams params) {
            this.setParams = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public ProductDetailsComponent build() {
            Preconditions.checkBuilderRequirement(setParams, ProductDetailsParams.class);
            // This same params instance is handed to the child, which wraps it for every view
            // model it creates. Calling build() again on this builder passes the same params to a
            // second child.
            return new ProductDetailsComponentImpl(catalogComponentImplImpl, setParams);
        }
    }

    // Same pattern as the product details builder, but for catalog products params.
    private static final class CatalogProductsComponentBuilder implements CatalogProductsComponent.Builder {
        private final CatalogComponentImplImpl catalogComponentImplImpl;

        private CatalogProductsParams setParams;

        private CatalogProductsComponentBuilder(CatalogComponentImplImpl catalogComponentImplImpl) {
            this.catalogComponentImplImpl = catalogComponentImplImpl;
        }

        @Override
        public CatalogProductsComponentBuilder setParams(CatalogProductsParams params) {
            this.setParams = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public CatalogProductsComponent build() {
            // Throws if setParams was never called. The setter itself rejects null, so a stored
            // value is always non-null.
            Preconditions.checkBuilderRequirement(setParams, CatalogProductsParams.class);
            return new CatalogProductsComponentImpl(catalogComponentImplImpl, setParams);
        }
    }

    // A child builder with no inputs: build() can be called directly, and each call makes a new
    // child component with its own providers.
    private static final class PromotionalProductsComponentBuilder implements PromotionalProductsComponent.Builder {
        private final CatalogComponentImplImpl catalogComponentImplImpl;

        private PromotionalProductsComponentBuilder(CatalogComponentImplImpl catalogComponentImplImpl) {
            this.catalogComponentImplImpl = catalogComponentImplImpl;
        }

        @Override
        public PromotionalProductsComponent build() {
            return new PromotionalProductsComponentImpl(catalogComponentImplImpl);
        }
    }

    // No inputs either. Each build() creates a separate search child over the same parent
    // providers.
    private static final class SearchShopBonusesComponentBuilder implements SearchShopBonusesComponent.Builder {
        private final CatalogComponentImplImpl catalogComponentImplImpl;

        private SearchShopBonusesComponentBuilder(CatalogComponentImplImpl catalogComponentImplImpl) {
            this.catalogComponentImplImpl = catalogComponentImplImpl;
        }

        @Override
        public SearchShopBonusesComponent build() {
            return new SearchShopBonusesComponentImpl(catalogComponentImplImpl);
        }
    }

    // Builds the shop bonuses child. See that component for which view model its factory serves.
    private static final class ShopBonusesComponentBuilder implements ShopBonusesComponent.Builder {
        private final CatalogComponentImplImpl catalogComponentImplImpl;

        private ShopBonusesComponentBuilder(CatalogComponentImplImpl catalogComponentImplImpl) {
            this.catalogComponentImplImpl = catalogComponentImplImpl;
        }

        @Override
        public ShopBonusesComponent build() {
            return new ShopBonusesComponentImpl(catalogComponentImplImpl);
        }
    }

    // Builds the shop catalog child. Each call gives a new child sharing this parent's memoized
    // objects.
    private static final class ShopCatalogComponentBuilder implements ShopCatalogComponent.Builder {
        private final CatalogComponentImplImpl catalogComponentImplImpl;

        private ShopCatalogComponentBuilder(CatalogComponentImplImpl catalogComponentImplImpl) {
            this.catalogComponentImplImpl = catalogComponentImplImpl;
        }

        @Override
        public ShopCatalogComponent build() {
            return new ShopCatalogComponentImpl(catalogComponentImplImpl);
        }
    }

    // The catalog component itself. initialize() fills its provider fields once, and child
    // components in this outer class read them directly. Children are created only after the
    // constructor has run initialize(), so they never see an unset field.
    private static final class CatalogComponentImplImpl implements CatalogComponentImpl {
        /**
         * Points at this instance and is what each child builder receives, so every child of this
         * component shares its providers.
         */
        private final CatalogComponentImplImpl catalogComponentImplImpl;

        private Provider<FragmentNavigator> navigatorProvider;

        private Provider<Retrofit> apiRetrofitProvider;

        private Provider<ResponseConverter> responseConverterProvider;

        /**
         * Memoized per component: one CatalogApiWorker serves this component and all its children.
         */
        private Provider<CatalogApiWorker> apiWorker$catalog_releaseProvider;

        private Provider<Context> providesContextProvider;

        private Provider<CatalogDataBase> catalogDatabaseProvider;

        private Provider<CatalogRepository> provideRepositoryProvider;

        private Provider<CategoryMapper> provideCategoryMapperProvider;

        private Provider<ShopBonusesMapper> provideShopBonusesMapperProvider;

        private Provider<ShopsRepository> shopsRepositoryProvider;

        private Provider<ApiWorker> apiWorkerProvider;

        private Provider<AuthInfoRepository> authInfoRepositoryProvider;

        private Provider<ShopsMapper> provideShopsMapperProvider;

        private Provider<ResourceManagerImpl> resourceManagerImplProvider;

        private Provider<ProductsMapper> provideProductsMapperProvider;

        /**
         * Private, so only Builder.build() constructs it, after every required input has been
         * checked.
         */
        private CatalogComponentImplImpl(CatalogModule catalogModuleParam,
                                         CatalogLocalDbModule catalogLocalDbModuleParam,
                                         CatalogRepositoryModule catalogRepositoryModuleParam,
                                         MapperModule mapperModuleParam, ApiComponent apiComponentParam,
                                         AuthComponent authComponentParam,
                                         MainScreenComponent mainScreenComponentParam,
                                         ShopsComponent shopsComponentParam) {
            this.catalogComponentImplImpl = this;
            initialize(catalogModuleParam, catalogLocalDbModuleParam, catalogRepositoryModuleParam, mapperModuleParam, apiComponentParam, authComponentParam, mainScreenComponentParam, shopsComponentParam);
        }

        /**
         * Assigns providers in dependency order. Each factory captures the provider objects it is
         * given at the moment of the call, so a provider must be assigned before any line that
         * passes it on. For example, moving the context line below the database line would hand
         * the database factory a null provider.
         */
        private void initialize(final CatalogModule catalogModuleParam,
                                final CatalogLocalDbModule catalogLocalDbModuleParam,
                                final CatalogRepositoryModule catalogRepositoryModuleParam,
                                final MapperModule mapperModuleParam, final ApiComponent apiComponentParam,
                                final AuthComponent authComponentParam,
                                final MainScreenComponent mainScreenComponentParam,
                                final ShopsComponent shopsComponentParam) {
            // Bridges to the main screen component. The navigator is fetched anew on each get()
            // and is never cached here.
            this.navigatorProvider = new NavigatorProvider(mainScreenComponentParam);
            this.apiRetrofitProvider = new ApiRetrofitProvider(apiComponentParam);
            this.responseConverterProvider = new ResponseConverterProvider(apiComponentParam);
            // DoubleCheck memoizes the worker. The first get() calls the module factory with the
            // retrofit and response converter providers, and later calls return that same worker.
            // So the ApiComponent is asked for these two objects only once per catalog component.
            this.apiWorker$catalog_releaseProvider = DoubleCheck.provider(CatalogModule_ApiWorker$catalog_releaseFactory.create(catalogModuleParam, apiRetrofitProvider, responseConverterProvider));
            // The context is memoized as well. It feeds the database, the resource manager and
            // each child's favorite shop preferences service.
            this.providesContextProvider = DoubleCheck.provider(CatalogModule_ProvidesContextFactory.create(catalogModuleParam));
            // One database per catalog component. Without DoubleCheck, every repository request
            // would build a new database object.
            this.catalogDatabaseProvider = DoubleCheck.provider(CatalogLocalDbModule_CatalogDatabaseFactory.create(catalogLocalDbModuleParam, providesContextProvider));
            // Unscoped: each get() produces a new repository, but all of them wrap the single
            // memoized database.
            this.provideRepositoryProvider = CatalogRepositoryModule_ProvideRepositoryFactory.create(catalogRepositoryModuleParam, catalogDatabaseProvider);
            // All four mapper providers are unscoped, so every consumer gets its own mapper
            // instance.
            this.provideCategoryMapperProvider = MapperModule_ProvideCategoryMapperFactory.create(mapperModuleParam);
            this.provideShopBonusesMapperProvider = MapperModule_ProvideShopBonusesMapperFactory.create(mapperModuleParam);
            // Shops and auth dependencies come from their own feature components through the
            // bridging providers below.
            this.shopsRepositoryProvider = new ShopsRepositoryProvider(shopsComponentParam);
            this.apiWorkerProvider = new ApiWorkerProvider(shopsComponentParam);
            this.authInfoRepositoryProvider = new AuthInfoRepositoryProvider(authComponentParam);
            this.provideShopsMapperProvider = MapperModule_ProvideShopsMapperFactory.create(mapperModuleParam);
            // Each get() creates a new ResourceManagerImpl, all built on the shared context.
            this.resourceManagerImplProvider = ResourceManagerImpl_Factory.create(providesContextProvider);
            this.provideProductsMapperProvider = MapperModule_ProvideProductsMapperFactory.create(mapperModuleParam);
        }

        /**
         * Each call returns a fresh child builder and nothing is cached. Two calls therefore lead
         * to two separate child components that share this parent's memoized objects.
         */
        @Override
        public PromotionalProductsComponent.Builder promotionalProductsComponent() {
            return new PromotionalProductsComponentBuilder(catalogComponentImplImpl);
        }

        @Override
        public ShopCatalogComponent.Builder shopCatalogComponent() {
            return new ShopCatalogComponentBuilder(catalogComponentImplImpl);
        }

        @Override
        public ShopBonusesComponent.Builder shopBonusesComponent() {
            return new ShopBonusesComponentBuilder(catalogComponentImplImpl);
        }

        @Override
        public CatalogProductsComponent.Builder catalogProductsComponent() {
            return new CatalogProductsComponentBuilder(catalogComponentImplImpl);
        }

        @Override
        public ProductDetailsComponent.Builder productDetailsComponent() {
            return new ProductDetailsComponentBuilder(catalogComponentImplImpl);
        }

        @Override
        public SearchShopBonusesComponent.Builder searchShopBonusesComponent(
        ) {
            return new SearchShopBonusesComponentBuilder(catalogComponentImplImpl);
        }

        /**
         * Adapts a parent component accessor to a Provider. Every bridging provider below follows
         * the same pattern and does no caching of its own.
         */
        private static final class NavigatorProvider implements Provider<FragmentNavigator> {
            private final MainScreenComponent mainScreenComponent;

            NavigatorProvider(MainScreenComponent mainScreenComponent) {
                this.mainScreenComponent = mainScreenComponent;
            }

            @Override
            public FragmentNavigator get() {
                // checkNotNullFromComponent throws if the parent component returns null. A missing
                // binding therefore shows up when get() runs, not at build().
                return Preconditions.checkNotNullFromComponent(mainScreenComponent.navigator());
            }
        }

        private static final class ApiRetrofitProvider implements Provider<Retrofit> {
            private final ApiComponent apiComponent;

            ApiRetrofitProvider(ApiComponent apiComponent) {
                this.apiComponent = apiComponent;
            }

            @Override
            public Retrofit get() {
                // Called only when the memoized API worker is first created, because that worker
                // is this provider's only consumer.
                return Preconditions.checkNotNullFromComponent(apiComponent.apiRetrofit());
            }
        }

        private static final class ResponseConverterProvider implements Provider<ResponseConverter> {
            private final ApiComponent apiComponent;

            ResponseConverterProvider(ApiComponent apiComponent) {
                this.apiComponent = apiComponent;
            }

            @Override
            public ResponseConverter get() {
                // Like the retrofit provider, this is read only while the memoized API worker is
                // being created.
                return Preconditions.checkNotNullFromComponent(apiComponent.responseConverter());
            }
        }

        private static final class ShopsRepositoryProvider implements Provider<ShopsRepository> {
            private final ShopsComponent shopsComponent;

            ShopsRepositoryProvider(ShopsComponent shopsComponent) {
                this.shopsComponent = shopsComponent;
            }

            @Override
            public ShopsRepository get() {
                // Every interactor a child builds calls shopsRepository() again. Whether those
                // calls return one shared repository depends on the shops component.
                return Preconditions.checkNotNullFromComponent(shopsComponent.shopsRepository());
            }
        }

        private static final class ApiWorkerProvider implements Provider<ApiWorker> {
            private final ShopsComponent shopsComponent;

            ApiWorkerProvider(ShopsComponent shopsComponent) {
                this.shopsComponent = shopsComponent;
            }

            @Override
            public ApiWorker get() {
                // Supplies the shops feature's own API worker, which is distinct from the catalog
                // API worker memoized above.
                return Preconditions.checkNotNullFromComponent(shopsComponent.apiWorker());
            }
        }

        private static final class AuthInfoRepositoryProvider implements Provider<AuthInfoRepository> {
            private final AuthComponent authComponent;

            AuthInfoRepositoryProvider(AuthComponent authComponent) {
                this.authComponent = authComponent;
            }

            @Override
            public AuthInfoRepository get() {
                // Used by the promotional products, shop bonuses, shop catalog and catalog
                // products interactors, each time through a fresh call to the auth component.
                return Preconditions.checkNotNullFromComponent(authComponent.authInfoRepository());
            }
        }
    }

    // Child component for the promotional products screen. initialize() sets its four providers
    // once from the parent's providers. The view model provider is unscoped, so each view model
    // request yields a new view model with a new interactor, navigator and preferences service.
    private static final class PromotionalProductsComponentImpl implements PromotionalProductsComponent {
        private final CatalogComponentImplImpl catalogComponentImplImpl;

        private final PromotionalProductsComponentImpl promotionalProductsComponentImpl = this;

        private Provider<CatalogNavigator> catalogNavigatorProvider;

        private Provider<PromotionalProductsInteractor> promotionalProductsInteractorProvider;

        private Provider<FavoriteShopPreferencesService> favoriteShopPreferencesServiceProvider;

        private Provider<PromotionalProductsViewModel> promotionalProductsViewModelProvider;

        private PromotionalProductsComponentImpl(CatalogComponentImplImpl catalogComponentImplImpl
        ) {
            this.catalogComponentImplImpl = catalogComponentImplImpl;


            initialize();
        }

        /**
         * The map has exactly one key, so the resulting factory's map holds only this view model
         * class. Collections.singletonMap also makes the map immutable.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
            // The raw Provider cast lets a provider of the concrete view model stand in as a
            // provider of ViewModel. The outer class suppresses the resulting warnings.
            return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(PromotionalProductsViewModel.class, (Provider) promotionalProductsViewModelProvider);
        }

        /**
         * Builds a new ViewModelFactory and map on every call. They capture the provider field,
         * which is already set because initialize() runs in the constructor.
         */
        private ViewModelFactory viewModelFactory2() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize() {
            // Wraps the parent's bridging navigator provider, so each get() returns a new
            // CatalogNavigator.
            this.catalogNavigatorProvider = CatalogNavigator_Factory.create(catalogComponentImplImpl.navigatorProvider);
            // Passes eight providers in the order the interactor factory declares them: catalog
            // API worker, catalog repository, category and shop bonuses mappers, shops repository,
            // shops API worker, auth info repository, shops mapper.
            this.promotionalProductsInteractorProvider = PromotionalProductsInteractor_Factory.create(catalogComponentImplImpl.apiWorker$catalog_releaseProvider, catalogComponentImplImpl.provideRepositoryProvider, catalogComponentImplImpl.provideCategoryMapperProvider, catalogComponentImplImpl.provideShopBonusesMapperProvider, catalogComponentImplImpl.shopsRepositoryProvider, catalogComponentImplImpl.apiWorkerProvider, catalogComponentImplImpl.authInfoRepositoryProvider, catalogComponentImplImpl.provideShopsMapperProvider);
            // Each get() creates a new preferences service, built on the shared memoized context.
            this.favoriteShopPreferencesServiceProvider = FavoriteShopPreferencesService_Factory.create(catalogComponentImplImpl.providesContextProvider);
            // The resource manager provider is passed as a raw javax.inject.Provider. The view
            // model factory receives the navigator, interactor, resource manager and preferences
            // providers in that order.
            this.promotionalProductsViewModelProvider = PromotionalProductsViewModel_Factory.create(catalogNavigatorProvider, promotionalProductsInteractorProvider, (javax.inject.Provider) catalogComponentImplImpl.resourceManagerImplProvider, favoriteShopPreferencesServiceProvider);
        }

        /**
         * Delegates to viewModelFactory2(), so callers get a new factory on every call.
         */
        @Override
        public ViewModelProvider.Factory viewModelFactory() {
            return viewModelFactory2();
        }
    }

    // Child component for searching shop bonuses. It has the same shape as the promotional child
    // but a lighter interactor.
    private static final class SearchShopBonusesComponentImpl implements SearchShopBonusesComponent {
        private final CatalogComponentImplImpl catalogComponentImplImpl;

        private final SearchShopBonusesComponentImpl searchShopBonusesComponentImpl = this;

        private Provider<CatalogNavigator> catalogNavigatorProvider;

        private Provider<SearchShopBonusesInteractor> searchShopBonusesInteractorProvider;

        private Provider<FavoriteShopPreferencesService> favoriteShopPreferencesServiceProvider;

        private Provider<SearchShopBonusesViewModel> searchShopBonusesViewModelProvider;

        private SearchShopBonusesComponentImpl(CatalogComponentImplImpl catalogComponentImplImpl
        ) {
            this.catalogComponentImplImpl = catalogComponentImplImpl;


            initialize();
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
            // Keyed by SearchShopBonusesViewModel, the only class this child's factory has in its
            // map.
            return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(SearchShopBonusesViewModel.class, (Provider) searchShopBonusesViewModelProvider);
        }

        private ViewModelFactory viewModelFactory2() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize() {
            this.catalogNavigatorProvider = CatalogNavigator_Factory.create(catalogComponentImplImpl.navigatorProvider);
            // This interactor takes only the catalog repository and the shop bonuses mapper. It
            // never touches either API worker or the shops and auth components.
            this.searchShopBonusesInteractorProvider = SearchShopBonusesInteractor_Factory.create(catalogComponentImplImpl.provideRepositoryProvider, catalogComponentImplImpl.provideShopBonusesMapperProvider);
            this.favoriteShopPreferencesServiceProvider = FavoriteShopPreferencesService_Factory.create(catalogComponentImplImpl.providesContextProvider);
            this.searchShopBonusesViewModelProvider = SearchShopBonusesViewModel_Factory.create(catalogNavigatorProvider, searchShopBonusesInteractorProvider, (javax.inject.Provider) catalogComponentImplImpl.resourceManagerImplProvider, favoriteShopPreferencesServiceProvider);
        }

        @Override
        public ViewModelProvider.Factory viewModelFactory() {
            return viewModelFactory2();
        }
    }

    // Child component for shop bonuses. Its wiring, including the map key, matches the promotional
    // products child, so the factory it returns has PromotionalProductsViewModel in its map.
    private static final class ShopBonusesComponentImpl implements ShopBonusesComponent {
        private final CatalogComponentImplImpl catalogComponentImplImpl;

        private final ShopBonusesComponentImpl shopBonusesComponentImpl = this;

        private Provider<CatalogNavigator> catalogNavigatorProvider;

        private Provider<PromotionalProductsInteractor> promotionalProductsInteractorProvider;

        private Provider<FavoriteShopPreferencesService> favoriteShopPreferencesServiceProvider;

        private Provider<PromotionalProductsViewModel> promotionalProductsViewModelProvider;

        private ShopBonusesComponentImpl(CatalogComponentImplImpl catalogComponentImplImpl
        ) {
            this.catalogComponentImplImpl = catalogComponentImplImpl;


            initialize();
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
            return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(PromotionalProductsViewModel.class, (Provider) promotionalProductsViewModelProvider);
        }

        private ViewModelFactory viewModelFactory2() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize() {
            this.catalogNavigatorProvider = CatalogNavigator_Factory.create(catalogComponentImplImpl.navigatorProvider);
            // Same eight inputs in the same order as the promotional child, so each view model
            // gets its own interactor over the shared parent objects.
            this.promotionalProductsInteractorProvider = PromotionalProductsInteractor_Factory.create(catalogComponentImplImpl.apiWorker$catalog_releaseProvider, catalogComponentImplImpl.provideRepositoryProvider, catalogComponentImplImpl.provideCategoryMapperProvider, catalogComponentImplImpl.provideShopBonusesMapperProvider, catalogComponentImplImpl.shopsRepositoryProvider, catalogComponentImplImpl.apiWorkerProvider, catalogComponentImplImpl.authInfoRepositoryProvider, catalogComponentImplImpl.provideShopsMapperProvider);
            this.favoriteShopPreferencesServiceProvider = FavoriteShopPreferencesService_Factory.create(catalogComponentImplImpl.providesContextProvider);
            this.promotionalProductsViewModelProvider = PromotionalProductsViewModel_Factory.create(catalogNavigatorProvider, promotionalProductsInteractorProvider, (javax.inject.Provider) catalogComponentImplImpl.resourceManagerImplProvider, favoriteShopPreferencesServiceProvider);
        }

        @Override
        public ViewModelProvider.Factory viewModelFactory() {
            return viewModelFactory2();
        }
    }

    // Child component for the shop catalog. It also wires PromotionalProductsViewModel with the
    // eight-input interactor, so its factory's map holds only that class.
    private static final class ShopCatalogComponentImpl implements ShopCatalogComponent {
        private final CatalogComponentImplImpl catalogComponentImplImpl;

        private final ShopCatalogComponentImpl shopCatalogComponentImpl = this;

        private Provider<CatalogNavigator> catalogNavigatorProvider;

        private Provider<PromotionalProductsInteractor> promotionalProductsInteractorProvider;

        private Provider<FavoriteShopPreferencesService> favoriteShopPreferencesServiceProvider;

        private Provider<PromotionalProductsViewModel> promotionalProductsViewModelProvider;

        private ShopCatalogComponentImpl(CatalogComponentImplImpl catalogComponentImplImpl
        ) {
            this.catalogComponentImplImpl = catalogComponentImplImpl;


            initialize();
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
            // Same single key as the promotional child, so the map has no entry for any other view
            // model class.
            return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(PromotionalProductsViewModel.class, (Provider) promotionalProductsViewModelProvider);
        }

        private ViewModelFactory viewModelFactory2() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize() {
            this.catalogNavigatorProvider = CatalogNavigator_Factory.create(catalogComponentImplImpl.navigatorProvider);
            this.promotionalProductsInteractorProvider = PromotionalProductsInteractor_Factory.create(catalogComponentImplImpl.apiWorker$catalog_releaseProvider, catalogComponentImplImpl.provideRepositoryProvider, catalogComponentImplImpl.provideCategoryMapperProvider, catalogComponentImplImpl.provideShopBonusesMapperProvider, catalogComponentImplImpl.shopsRepositoryProvider, catalogComponentImplImpl.apiWorkerProvider, catalogComponentImplImpl.authInfoRepositoryProvider, catalogComponentImplImpl.provideShopsMapperProvider);
            this.favoriteShopPreferencesServiceProvider = FavoriteShopPreferencesService_Factory.create(catalogComponentImplImpl.providesContextProvider);
            this.promotionalProductsViewModelProvider = PromotionalProductsViewModel_Factory.create(catalogNavigatorProvider, promotionalProductsInteractorProvider, (javax.inject.Provider) catalogComponentImplImpl.resourceManagerImplProvider, favoriteShopPreferencesServiceProvider);
        }

        @Override
        public ViewModelProvider.Factory viewModelFactory() {
            return viewModelFactory2();
        }
    }

    // Child component for product details. It takes its params from the builder, and its
    // initialize() reads none of the parent's providers.
    private static final class ProductDetailsComponentImpl implements ProductDetailsComponent {
        private final CatalogComponentImplImpl catalogComponentImplImpl;

        private final ProductDetailsComponentImpl productDetailsComponentImpl = this;

        /**
         * Wraps the single params object from the builder, so every get() returns that same
         * instance.
         */
        private Provider<ProductDetailsParams> setParamsProvider;

        private Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

        /**
         * The params are non-null here because the builder checked them before calling this
         * constructor.
         */
        private ProductDetailsComponentImpl(CatalogComponentImplImpl catalogComponentImplImpl,
                                            ProductDetailsParams setParamsParam) {
            this.catalogComponentImplImpl = catalogComponentImplImpl;


            initialize(setParamsParam);

        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
            return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(ProductDetailsViewModel.class, (Provider) productDetailsViewModelProvider);
        }

        private ViewModelFactory viewModelFactory2() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(final ProductDetailsParams setParamsParam) {
            this.setParamsProvider = InstanceFactory.create(setParamsParam);
            // Each view model request builds a new ProductDetailsViewModel, but all of them
            // receive the same params.
            this.productDetailsViewModelProvider = ProductDetailsViewModel_Factory.create(setParamsProvider);
        }

        @Override
        public ViewModelProvider.Factory viewModelFactory() {
            return viewModelFactory2();
        }
    }

    // Child component for the catalog products list. It combines the builder's params with an
    // interactor over the shared API worker, repository, products mapper and auth info repository.
    private static final class CatalogProductsComponentImpl implements CatalogProductsComponent {
        private final CatalogComponentImplImpl catalogComponentImplImpl;

        private final CatalogProductsComponentImpl catalogProductsComponentImpl = this;

        private Provider<CatalogProductsParams> setParamsProvider;

        private Provider<CatalogProductsInteractor> catalogProductsInteractorProvider;

        private Provider<CatalogNavigator> catalogNavigatorProvider;

        private Provider<CatalogProductsViewModel> catalogProductsViewModelProvider;

        private CatalogProductsComponentImpl(CatalogComponentImplImpl catalogComponentImplImpl,
                                             CatalogProductsParams setParamsParam) {
            this.catalogComponentImplImpl = catalogComponentImplImpl;


            initialize(setParamsParam);

        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
            return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(CatalogProductsViewModel.class, (Provider) catalogProductsViewModelProvider);
        }

        private ViewModelFactory viewModelFactory2() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The params are wrapped first, because the view model factory below takes their provider
         * as its first argument. The interactor and navigator providers are assigned before that
         * factory line for the same reason.
         */
        private void initialize(final CatalogProductsParams setParamsParam) {
            this.setParamsProvider = InstanceFactory.create(setParamsParam);
            this.catalogProductsInteractorProvider = CatalogProductsInteractor_Factory.create(catalogComponentImplImpl.apiWorker$catalog_releaseProvider, catalogComponentImplImpl.provideRepositoryProvider, catalogComponentImplImpl.provideProductsMapperProvider, catalogComponentImplImpl.authInfoRepositoryProvider);
            this.catalogNavigatorProvider = CatalogNavigator_Factory.create(catalogComponentImplImpl.navigatorProvider);
            // Argument order here is params, interactor, navigator, resource manager. The other
            // view models put the navigator first, so each factory's parameter order must be
            // checked separately.
            this.catalogProductsViewModelProvider = CatalogProductsViewModel_Factory.create(setParamsProvider, catalogProductsInteractorProvider, catalogNavigatorProvider, (javax.inject.Provider) catalogComponentImplImpl.resourceManagerImplProvider);
        }

        /**
         * Returns a new factory per call, and all of them share this child's providers.
         */
        @Override
        public ViewModelProvider.Factory viewModelFactory() {
            return viewModelFactory2();
        }
    }
}
