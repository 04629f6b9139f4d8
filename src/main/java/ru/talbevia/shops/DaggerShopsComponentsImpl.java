/*
 * Builds and wires the object graph for the shops feature. A Builder collects modules and parent
 * components, then ShopsComponentsImplImpl turns them into a chain of providers for the database,
 * repositories, mappers, API worker, navigators and location services, most of them cached. Seven
 * nested component classes keep a reference to that root instance and create screen-level objects
 * on demand: presenters, view-model factories and delegates. They take the long-lived objects from
 * the root's providers. Providers must be created in dependency order inside initialize, because
 * each factory stores the provider references it is handed at creation.
 */
package ru.talbevia.shops;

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
import ru.talbevia.auth.helper.UserErrorBuilder;
import ru.talbevia.baseapp.BaseApp;
import ru.talbevia.baseapp.BaseAppComponent;
import ru.talbevia.db.prefs.FavoriteShopPreferencesService;
import ru.talbevia.mainscreen.activity.main.MainScreenComponent;
import ru.talbevia.mainscreen.activity.main.navigator.ActivityNavigator;
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator;
import ru.talbevia.mainscreen.activity.main.navigator.GlobalNavigator;
import ru.talbevia.profile.ProfileComponent;
import ru.talbevia.shops.api.ApiWorker;
import ru.talbevia.shops.api.MetroTypeIdConfig;
import ru.talbevia.shops.db.AppDatabase;
import ru.talbevia.shops.db.LocalDbModule;
import ru.talbevia.shops.db.LocalDbModule_AppDatabaseFactory;
import ru.talbevia.shops.db.MapperModule;
import ru.talbevia.shops.db.MapperModule_MetroMapperFactory;
import ru.talbevia.shops.db.MapperModule_RegionMapperFactory;
import ru.talbevia.shops.db.MapperModule_ShopsMapperFactory;
import ru.talbevia.shops.db.MapperModule_UserShopFilterMapperFactory;
import ru.talbevia.shops.db.repository.FilterRepository;
import ru.talbevia.shops.db.repository.ShopsRepository;
import ru.talbevia.shops.db.room.mapper.MetroMapper;
import ru.talbevia.shops.db.room.mapper.RegionMapper;
import ru.talbevia.shops.db.room.mapper.ShopsMapper;
import ru.talbevia.shops.db.room.mapper.UserShopFilterMapper;
import ru.talbevia.shops.db.room.repository.FilterRepositoryImpl;
import ru.talbevia.shops.db.room.repository.FilterRepositoryImpl_Factory;
import ru.talbevia.shops.db.room.repository.MetroRepositoryImpl;
import ru.talbevia.shops.db.room.repository.MetroRepositoryImpl_Factory;
import ru.talbevia.shops.db.room.repository.RegionRepositoryImpl;
import ru.talbevia.shops.db.room.repository.RegionRepositoryImpl_Factory;
import ru.talbevia.shops.db.room.repository.ShopsRepositoryImpl;
import ru.talbevia.shops.db.room.repository.ShopsRepositoryImpl_Factory;
import ru.talbevia.shops.db.room.repository.UserShopFilterRepositoryImpl;
import ru.talbevia.shops.db.room.repository.UserShopFilterRepositoryImpl_Factory;
import ru.talbevia.shops.helper.location.LocationProvider;
import ru.talbevia.shops.helper.location.LocationProviderImpl;
import ru.talbevia.shops.helper.location.LocationProviderImpl_Factory;
import ru.talbevia.shops.helper.location.LocationProviderModule;
import ru.talbevia.shops.helper.location.LocationProviderModule_LocationProviderFactory;
import ru.talbevia.shops.ui.delegate.AccessLocationDelegate;
import ru.talbevia.shops.ui.delegate.LocationSettingsDelegate;
import ru.talbevia.shops.ui.delegate.RtPermissionsDelegate;
import ru.talbevia.shops.ui.fragment.comment.CommentComponent;
import ru.talbevia.shops.ui.fragment.comment.CommentFragment;
import ru.talbevia.shops.ui.fragment.comment.CommentPresenter;
import ru.talbevia.shops.ui.fragment.comment.CommentViewState;
import ru.talbevia.shops.ui.fragment.comment.interactor.CommentUploader;
import ru.talbevia.shops.ui.fragment.comment.interactor.ShopLoader_Factory;
import ru.talbevia.shops.ui.fragment.commentlist.CommentListComponent;
import ru.talbevia.shops.ui.fragment.commentlist.CommentListModule;
import ru.talbevia.shops.ui.fragment.commentlist.CommentListModule_ViewModelFactoryFactory;
import ru.talbevia.shops.ui.fragment.commentlist.interactor.CommentListLoader;
import ru.talbevia.shops.ui.fragment.commentlist.interactor.CommentListLoader_Factory;
import ru.talbevia.shops.ui.fragment.commentlist.viewmodel.CommentListViewModel;
import ru.talbevia.shops.ui.fragment.commentlist.viewmodel.CommentListViewModel_Factory;
import ru.talbevia.shops.ui.fragment.filterlist.FilterListComponent;
import ru.talbevia.shops.ui.fragment.filterlist.FilterListFragment;
import ru.talbevia.shops.ui.fragment.filterlist.FilterListPresenter;
import ru.talbevia.shops.ui.fragment.filterlist.FilterListViewState;
import ru.talbevia.shops.ui.fragment.filterlist.interactor.FilterListLoader;
import ru.talbevia.shops.ui.fragment.filterlist.interactor.FilterSearcher;
import ru.talbevia.shops.ui.fragment.filtertype.FilterTypeComponent;
import ru.talbevia.shops.ui.fragment.filtertype.FilterTypeFragment;
import ru.talbevia.shops.ui.fragment.filtertype.FilterTypePresenter;
import ru.talbevia.shops.ui.fragment.filtertype.FilterTypeViewState;
import ru.talbevia.shops.ui.fragment.filtertype.interactor.FilterTypeModelProvider;
import ru.talbevia.shops.ui.fragment.filtertype.interactor.FilterTypeModelProvider_Factory;
import ru.talbevia.shops.ui.fragment.filtertype.interactor.UserShopFilterWorker;
import ru.talbevia.shops.ui.fragment.filtertype.model.FilterType;
import ru.talbevia.shops.ui.fragment.model.CommentParams;
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator;
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator_Factory;
import ru.talbevia.shops.ui.fragment.shop.ShopComponent;
import ru.talbevia.shops.ui.fragment.shop.ShopDetailModule;
import ru.talbevia.shops.ui.fragment.shop.ShopDetailModule_ViewModelFactoryFactory;
import ru.talbevia.shops.ui.fragment.shop.ShopViewModel;
import ru.talbevia.shops.ui.fragment.shop.ShopViewModel_Factory;
import ru.talbevia.shops.ui.fragment.shops.FragmentModule;
import ru.talbevia.shops.ui.fragment.shops.FragmentModule_ActivityFactory;
import ru.talbevia.shops.ui.fragment.shops.FragmentModule_FragmentFactory;
import ru.talbevia.shops.ui.fragment.shops.FragmentModule_GlobalNavigatorFactory;
import ru.talbevia.shops.ui.fragment.shops.Shops;
import ru.talbevia.shops.ui.fragment.shops.ShopsPresenter;
import ru.talbevia.shops.ui.fragment.shops.ShopsViewState;
import ru.talbevia.shops.ui.fragment.shops.Shops_MembersInjector;
import ru.talbevia.shops.ui.fragment.shops.shoploader.ShopLoader;
import ru.talbevia.shops.ui.fragment.thankyou.ThankYouComponent;
import ru.talbevia.shops.ui.fragment.thankyou.ThankYouFragment;
import ru.talbevia.shops.ui.fragment.thankyou.ThankYouFragment_MembersInjector;
import ru.talbevia.ui.android.ResourceManagerImpl;
import ru.talbevia.ui.share.EmptyDataSplashDelegate;

/**
 * Has no state of its own; builder() is its only public entry, and the private constructor
 * prevents instances.
 */
public final class DaggerShopsComponentsImpl {
  private DaggerShopsComponentsImpl() {
  }

  /**
   * Returns a new Builder on every call, so separate graphs can be assembled independently with no
   * shared inputs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the inputs of one graph and keeps them as given until build(). Each setter rejects
   * null at once with a NullPointerException from Preconditions.checkNotNull, so passing null
   * cannot be used to fall back to a default module.
   */
  public static final class Builder {
    private ShopsModule shopsModule;

    private LocalDbModule localDbModule;

    private MapperModule mapperModule;

    private LocationProviderModule locationProviderModule;

    private ApiComponent apiComponent;

    private BaseAppComponent baseAppComponent;

    private AuthComponent authComponent;

    private MainScreenComponent mainScreenComponent;

    private ProfileComponent profileComponent;

    private Builder() {
    }

    public Builder shopsModule(ShopsModule shopsModule) {
      this.shopsModule = Preconditions.checkNotNull(shopsModule);
      return this;
    }

    /**
     * Optional: if this is never called, build() substitutes a LocalDbModule made with its
     * no-argument constructor.
     */
    public Builder localDbModule(LocalDbModule localDbModule) {
      this.localDbModule = Preconditions.checkNotNull(localDbModule);
      return this;
    }

    public Builder mapperModule(MapperModule mapperModule) {
      this.mapperModule = Preconditions.checkNotNull(mapperModule);
      return this;
    }

    public Builder locationProviderModule(LocationProviderModule locationProviderModule) {
      this.locationProviderModule = Preconditions.checkNotNull(locationProviderModule);
      return this;
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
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

    public Builder profileComponent(ProfileComponent profileComponent) {
      this.profileComponent = Preconditions.checkNotNull(profileComponent);
      return this;
    }

    /**
     * Validates and completes the inputs, then passes them to the root graph constructor.
     * ShopsModule and all five components are mandatory. checkBuilderRequirement throws
     * IllegalStateException naming the first missing class in check order, so a builder missing
     * both ShopsModule and ApiComponent reports ShopsModule.
     */
    public ShopsComponentsImpl build() {
      Preconditions.checkBuilderRequirement(shopsModule, ShopsModule.class);
      // The three default modules are written back into the builder fields, so a second build() on
      // the same builder reuses these module instances instead of creating new ones.
      if (localDbModule == null) {
        this.localDbModule = new LocalDbModule();
      }
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      if (locationProviderModule == null) {
        this.locationProviderModule = new LocationProviderModule();
      }
      Preconditions.checkBuilderRequirement(apiComponent, ApiComponent.class);
      Preconditions.checkBuilderRequirement(baseAppComponent, BaseAppComponent.class);
      Preconditions.checkBuilderRequirement(authComponent, AuthComponent.class);
      Preconditions.checkBuilderRequirement(mainScreenComponent, MainScreenComponent.class);
      Preconditions.checkBuilderRequirement(profileComponent, ProfileComponent.class);
      // Argument order must match the constructor's parameter list; all nine values are non-null
      // by this point.
      return new ShopsComponentsImplImpl(shopsModule, localDbModule, mapperModule, locationProviderModule, apiComponent, baseAppComponent, authComponent, mainScreenComponent, profileComponent);
    }
  }

  /**
   * Builds a comment-screen component bound to one root graph. params must be set first, otherwise
   * build() throws IllegalStateException naming CommentParams.
   */
  private static final class CommentComponentBuilder implements CommentComponent.Builder {
    private final ShopsComponentsImplImpl shopsComponentsImplImpl;

    private CommentParams params;

    private CommentComponentBuilder(ShopsComponentsImplImpl shopsComponentsImplImpl) {
      this.shopsComponentsImplImpl = shopsComponentsImplImpl;
    }

    @Override
    public CommentComponentBuilder params(CommentParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public CommentComponent build() {
      Preconditions.checkBuilderRequirement(params, CommentParams.class);
      // Each build() yields a new component holding this params object, while the shared root
      // keeps supplying its cached repositories and navigator.
      return new CommentComponentImpl(shopsComponentsImplImpl, params);
    }
  }

  private static final class CommentListComponentBuilder implements CommentListComponent.Builder {
    private final ShopsComponentsImplImpl shopsComponentsImplImpl;

    private CommentParams params;

    private CommentListComponentBuilder(ShopsComponentsImplImpl shopsComponentsImplImpl) {
      this.shopsComponentsImplImpl = shopsComponentsImplImpl;
    }

    @Override
    public CommentListComponentBuilder params(CommentParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public CommentListComponent build() {
      Preconditions.checkBuilderRequirement(params, CommentParams.class);
      // A new CommentListModule is created for every component, so components never share a module
      // instance.
      return new CommentListComponentImpl(shopsComponentsImplImpl, new CommentListModule(), params);
    }
  }

  /**
   * Records the FilterType the list screen is built for. The field named setType mirrors the
   * builder method, and build() requires it.
   */
  private static final class FilterListComponentBuilder implements FilterListComponent.Builder {
    private final ShopsComponentsImplImpl shopsComponentsImplImpl;

    private FilterType setType;

    private FilterListComponentBuilder(ShopsComponentsImplImpl shopsComponentsImplImpl) {
      this.shopsComponentsImplImpl = shopsComponentsImplImpl;
    }

    @Override
    public FilterListComponentBuilder setType(FilterType type) {
      this.setType = Preconditions.checkNotNull(type);
      return this;
    }

    @Override
    public FilterListComponent build() {
      Preconditions.checkBuilderRequirement(setType, FilterType.class);
      return new FilterListComponentImpl(shopsComponentsImplImpl, setType);
    }
  }

  private static final class ShopComponentBuilder implements ShopComponent.Builder {
    private final ShopsComponentsImplImpl shopsComponentsImplImpl;

    private GlobalNavigator setGlobalNavigator;

    private ShopComponentBuilder(ShopsComponentsImplImpl shopsComponentsImplImpl) {
      this.shopsComponentsImplImpl = shopsComponentsImplImpl;
    }

    @Override
    public ShopComponentBuilder setGlobalNavigator(GlobalNavigator globalNavigator) {
      this.setGlobalNavigator = Preconditions.checkNotNull(globalNavigator);
      return this;
    }

    @Override
    public ShopComponent build() {
      Preconditions.checkBuilderRequirement(setGlobalNavigator, GlobalNavigator.class);
      // A fresh ShopDetailModule per build; the required GlobalNavigator is later wrapped as an
      // instance provider inside ShopComponentImpl.
      return new ShopComponentImpl(shopsComponentsImplImpl, new ShopDetailModule(), setGlobalNavigator);
    }
  }

  /**
   * Comment-screen graph with no caches of its own. Every presenter() call constructs a new
   * presenter with a new view state, uploader and loader, while the navigator, repository and API
   * worker come from the root's locked singletons.
   */
  private static final class CommentComponentImpl implements CommentComponent {
    private final ShopsComponentsImplImpl shopsComponentsImplImpl;

    private final CommentComponentImpl commentComponentImpl = this;

    private final CommentParams params;

    private CommentComponentImpl(ShopsComponentsImplImpl shopsComponentsImplImpl,
        CommentParams paramsParam) {
      this.shopsComponentsImplImpl = shopsComponentsImplImpl;
      this.params = paramsParam;
    }

    /**
     * Reads AuthInfoRepository directly from the auth component on each call;
     * checkNotNullFromComponent throws NullPointerException if that component returns null. The
     * ApiWorker is the root's single cached instance.
     */
    private CommentUploader commentUploader() {
      return new CommentUploader(Preconditions.checkNotNullFromComponent(shopsComponentsImplImpl.authComponent.authInfoRepository()), shopsComponentsImplImpl.apiWorker$shops_releaseProvider.get());
    }

    /**
     * Fully qualified because this ShopLoader shares its simple name with the imported shops-list
     * ShopLoader. This one takes only the shops repository.
     */
    private ru.talbevia.shops.ui.fragment.comment.interactor.ShopLoader shopLoader() {
      return new ru.talbevia.shops.ui.fragment.comment.interactor.ShopLoader(shopsComponentsImplImpl.shopsRepositoryImplProvider.get());
    }

    @Override
    public void inject(CommentFragment fragment) {
    }

    @Override
    public CommentPresenter presenter() {
      // params is the same object handed to the builder, so every presenter from this component
      // sees identical CommentParams.
      return new CommentPresenter(new CommentViewState(), params, shopsComponentsImplImpl.shopsNavigatorProvider.get(), commentUploader(), shopLoader());
    }
  }

  /**
   * Comment-list graph built from linked providers rather than direct construction. initialize
   * connects them once in the constructor, and viewModelFactory() hands the last provider in the
   * chain to the module.
   */
  private static final class CommentListComponentImpl implements CommentListComponent {
    private final ShopsComponentsImplImpl shopsComponentsImplImpl;

    private final CommentListModule commentListModule;

    private final CommentListComponentImpl commentListComponentImpl = this;

    private Provider<CommentParams> paramsProvider;

    private Provider<SimpleApiUserErrorBuilder> simpleApiUserErrorBuilderProvider;

    private Provider<CommentListLoader> commentListLoaderProvider;

    private Provider<CommentListViewModel> commentListViewModelProvider;

    private CommentListComponentImpl(ShopsComponentsImplImpl shopsComponentsImplImpl,
        CommentListModule commentListModuleParam, CommentParams paramsParam) {
      this.shopsComponentsImplImpl = shopsComponentsImplImpl;
      this.commentListModule = commentListModuleParam;

      initialize(commentListModuleParam, paramsParam);
    }

    /**
     * Order matters: each factory created here stores the providers it is given. paramsProvider
     * and simpleApiUserErrorBuilderProvider must exist before commentListLoaderProvider, and that
     * before commentListViewModelProvider. None of these is cached, so every get() on the
     * view-model provider builds a new loader and error builder.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommentListModule commentListModuleParam,
        final CommentParams paramsParam) {
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // Uses the root's contextProvider, which asks baseAppComponent for the context on every
      // get().
      this.simpleApiUserErrorBuilderProvider = SimpleApiUserErrorBuilder_Factory.create(shopsComponentsImplImpl.contextProvider);
      // This is the one place that takes auth data through authInfoRepositoryProvider instead of
      // calling authComponent directly; the result is the same repository call.
      this.commentListLoaderProvider = CommentListLoader_Factory.create(shopsComponentsImplImpl.apiWorker$shops_releaseProvider, simpleApiUserErrorBuilderProvider, shopsComponentsImplImpl.authInfoRepositoryProvider);
      this.commentListViewModelProvider = CommentListViewModel_Factory.create(paramsProvider, shopsComponentsImplImpl.shopsNavigatorProvider, commentListLoaderProvider);
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      // The module receives the provider rather than a built view model, so no
      // CommentListViewModel exists until get() is called on it.
      return CommentListModule_ViewModelFactoryFactory.viewModelFactory(commentListModule, commentListViewModelProvider);
    }
  }

  /**
   * Filter-list graph for one FilterType. Like the comment screen it builds presenters directly,
   * creating a new loader, searcher and error builder on each presenter() call.
   */
  private static final class FilterListComponentImpl implements FilterListComponent {
    private final ShopsComponentsImplImpl shopsComponentsImplImpl;

    private final FilterListComponentImpl filterListComponentImpl = this;

    private final FilterType setType;

    private FilterListComponentImpl(ShopsComponentsImplImpl shopsComponentsImplImpl,
        FilterType setTypeParam) {
      this.shopsComponentsImplImpl = shopsComponentsImplImpl;
      this.setType = setTypeParam;
    }

    private UserErrorBuilder userErrorBuilder() {
      // Takes the context straight from baseAppComponent rather than through contextProvider; the
      // same non-null check applies.
      return new UserErrorBuilder(Preconditions.checkNotNullFromComponent(shopsComponentsImplImpl.baseAppComponent.context()));
    }

    private FilterListLoader filterListLoader() {
      // Combines the filter, region and metro repositories with the API worker. All four come from
      // the root's DoubleCheck providers, so loaders in every component share them.
      return new FilterListLoader(shopsComponentsImplImpl.filterRepositoryImplProvider.get(), Preconditions.checkNotNullFromComponent(shopsComponentsImplImpl.authComponent.authInfoRepository()), userErrorBuilder(), shopsComponentsImplImpl.regionRepositoryImplProvider.get(), shopsComponentsImplImpl.metroRepositoryImplProvider.get(), shopsComponentsImplImpl.apiWorker$shops_releaseProvider.get());
    }

    private FilterSearcher filterSearcher() {
      // Searching uses only the cached metro and region repositories, with no API worker involved.
      return new FilterSearcher(shopsComponentsImplImpl.metroRepositoryImplProvider.get(), shopsComponentsImplImpl.regionRepositoryImplProvider.get());
    }

    @Override
    public void inject(FilterListFragment fragment) {
    }

    @Override
    public FilterListPresenter presenter() {
      // filterTypeModelProvider is a locked singleton in the root, so this screen and the
      // filter-type screen see the same instance. The resource manager is rebuilt on every call.
      return new FilterListPresenter(new FilterListViewState(), shopsComponentsImplImpl.shopsNavigatorProvider.get(), filterListLoader(), setType, shopsComponentsImplImpl.filterTypeModelProvider.get(), shopsComponentsImplImpl.resourceManagerImpl(), filterSearcher());
    }
  }

  /**
   * Filter-type graph with no inputs of its own; the root creates a new one for each
   * filterTypeComponent() call.
   */
  private static final class FilterTypeComponentImpl implements FilterTypeComponent {
    private final ShopsComponentsImplImpl shopsComponentsImplImpl;

    private final FilterTypeComponentImpl filterTypeComponentImpl = this;

    private FilterTypeComponentImpl(ShopsComponentsImplImpl shopsComponentsImplImpl) {
      this.shopsComponentsImplImpl = shopsComponentsImplImpl;
    }

    private UserShopFilterWorker userShopFilterWorker() {
      // Same construction as the shops-list worker: the auth repository is read per call, and the
      // user-shop-filter repository is the shared cached one.
      return new UserShopFilterWorker(Preconditions.checkNotNullFromComponent(shopsComponentsImplImpl.authComponent.authInfoRepository()), shopsComponentsImplImpl.userShopFilterRepositoryImplProvider.get());
    }

    @Override
    public void inject(FilterTypeFragment filterTypeFragment) {
    }

    @Override
    public FilterTypePresenter presenter() {
      return new FilterTypePresenter(new FilterTypeViewState(), shopsComponentsImplImpl.shopsNavigatorProvider.get(), userShopFilterWorker(), shopsComponentsImplImpl.filterTypeModelProvider.get(), shopsComponentsImplImpl.resourceManagerImpl());
    }
  }

  /**
   * Shop-detail graph. Its ShopViewModel provider chain is linked once in the constructor; the
   * GlobalNavigator given to the builder is its only input besides the module.
   */
  private static final class ShopComponentImpl implements ShopComponent {
    private final ShopsComponentsImplImpl shopsComponentsImplImpl;

    private final ShopDetailModule shopDetailModule;

    private final ShopComponentImpl shopComponentImpl = this;

    private Provider<GlobalNavigator> setGlobalNavigatorProvider;

    private Provider<ru.talbevia.shops.ui.fragment.comment.interactor.ShopLoader> shopLoaderProvider;

    private Provider<ShopViewModel> shopViewModelProvider;

    private ShopComponentImpl(ShopsComponentsImplImpl shopsComponentsImplImpl,
        ShopDetailModule shopDetailModuleParam, GlobalNavigator setGlobalNavigatorParam) {
      this.shopsComponentsImplImpl = shopsComponentsImplImpl;
      this.shopDetailModule = shopDetailModuleParam;

      initialize(shopDetailModuleParam, setGlobalNavigatorParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShopDetailModule shopDetailModuleParam,
        final GlobalNavigator setGlobalNavigatorParam) {
      // InstanceFactory turns the supplied navigator into a provider that returns that exact
      // object on every get().
      this.setGlobalNavigatorProvider = InstanceFactory.create(setGlobalNavigatorParam);
      // The raw javax.inject.Provider cast passes the cached repository provider without matching
      // its generic type; the unchecked warning it raises is the one suppressed on initialize.
      this.shopLoaderProvider = ShopLoader_Factory.create((javax.inject.Provider) shopsComponentsImplImpl.shopsRepositoryImplProvider);
      // Mixes provider lifetimes. shopsNavigatorProvider and the LocationProviderImpl behind
      // locationProvider are cached in the root. The favorite-shop preferences provider and
      // shopLoaderProvider are not, so each get() on shopViewModelProvider calls the module's
      // provide method again and builds a new loader.
      this.shopViewModelProvider = ShopViewModel_Factory.create(shopsComponentsImplImpl.shopsNavigatorProvider, setGlobalNavigatorProvider, shopsComponentsImplImpl.provideFavoriteShopIdPreferencesServiceProvider, shopsComponentsImplImpl.locationProvider, shopLoaderProvider);
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      // The module receives the provider rather than a view model, so construction waits until
      // get() is called on shopViewModelProvider.
      return ShopDetailModule_ViewModelFactoryFactory.viewModelFactory(shopDetailModule, shopViewModelProvider);
    }
  }

  /**
   * Shops-list graph tied to one FragmentModule, which supplies the fragment, activity and global
   * navigator. It injects members into the Shops fragment and also builds its presenter; each
   * delegate, loader and error builder is created anew per call.
   */
  private static final class ShopsComponentImpl implements ru.talbevia.shops.ui.fragment.shops.ShopsComponent {
    private final ShopsComponentsImplImpl shopsComponentsImplImpl;

    private final FragmentModule fragmentModule;

    private final ShopsComponentImpl shopsComponentImpl = this;

    private ShopsComponentImpl(ShopsComponentsImplImpl shopsComponentsImplImpl,
        FragmentModule fragmentModuleParam) {
      this.shopsComponentsImplImpl = shopsComponentsImplImpl;
      this.fragmentModule = fragmentModuleParam;
    }

    private EmptyDataSplashDelegate emptyDataSplashDelegate() {
      // The splash delegate is bound to the fragment obtained from fragmentModule.
      return new EmptyDataSplashDelegate(FragmentModule_FragmentFactory.fragment(fragmentModule));
    }

    private RtPermissionsDelegate rtPermissionsDelegate() {
      return new RtPermissionsDelegate(FragmentModule_ActivityFactory.activity(fragmentModule));
    }

    private LocationSettingsDelegate locationSettingsDelegate() {
      return new LocationSettingsDelegate(FragmentModule_ActivityFactory.activity(fragmentModule));
    }

    private AccessLocationDelegate accessLocationDelegate() {
      // Combines the root's single LocationProviderImpl with two new activity-bound delegates, so
      // two calls give two distinct permission and settings delegates.
      return new AccessLocationDelegate(shopsComponentsImplImpl.locationProviderImplProvider.get(), rtPermissionsDelegate(), locationSettingsDelegate());
    }

    private UserErrorBuilder userErrorBuilder() {
      return new UserErrorBuilder(Preconditions.checkNotNullFromComponent(shopsComponentsImplImpl.baseAppComponent.context()));
    }

    private ShopLoader shopLoader() {
      // The shops-list ShopLoader takes six collaborators. locationProvider() here calls the
      // location module each time, passing the cached LocationProviderImpl.
      return new ShopLoader(shopsComponentsImplImpl.shopsRepositoryImplProvider.get(), Preconditions.checkNotNullFromComponent(shopsComponentsImplImpl.authComponent.authInfoRepository()), userErrorBuilder(), shopsComponentsImplImpl.apiWorker$shops_releaseProvider.get(), shopsComponentsImplImpl.locationProvider(), shopsComponentsImplImpl.userShopFilterRepositoryImplProvider.get());
    }

    private UserShopFilterWorker userShopFilterWorker() {
      return new UserShopFilterWorker(Preconditions.checkNotNullFromComponent(shopsComponentsImplImpl.authComponent.authInfoRepository()), shopsComponentsImplImpl.userShopFilterRepositoryImplProvider.get());
    }

    @Override
    public void inject(Shops shops) {
      injectShops(shops);
    }

    /**
     * Sets five members in a fixed order. The activity navigator is a new instance of the shops
     * feature's own ActivityNavigator class, not the main-screen ActivityNavigator held by
     * activityNavigatorProvider.
     */
    private Shops injectShops(Shops instance) {
      Shops_MembersInjector.injectEmptyDataSplashDelegate(instance, emptyDataSplashDelegate());
      Shops_MembersInjector.injectAccessLocationDelegate(instance, accessLocationDelegate());
      Shops_MembersInjector.injectLocationProvider(instance, shopsComponentsImplImpl.locationProvider());
      Shops_MembersInjector.injectActivityNavigator(instance, new ru.talbevia.shops.ui.activity.ActivityNavigator());
      Shops_MembersInjector.injectNavigator(instance, shopsComponentsImplImpl.shopsNavigatorProvider.get());
      return instance;
    }

    @Override
    public ShopsPresenter presenter() {
      // Builds a second UserErrorBuilder, separate from the one inside shopLoader(). The
      // favorite-shop preferences service comes from calling the module's factory method directly
      // rather than through the root's provider field; both paths reach the same ShopsModule
      // method.
      return new ShopsPresenter(new ShopsViewState(), shopLoader(), userShopFilterWorker(), shopsComponentsImplImpl.shopsNavigatorProvider.get(), shopsComponentsImplImpl.resourceManagerImpl(), userErrorBuilder(), ShopsModule_ProvideFavoriteShopIdPreferencesServiceFactory.provideFavoriteShopIdPreferencesService(shopsComponentsImplImpl.shopsModule), shopsComponentsImplImpl.locationProvider(), FragmentModule_GlobalNavigatorFactory.globalNavigator(fragmentModule));
    }
  }

  /**
   * Thank-you graph whose only work is giving the fragment the root's shared ShopsNavigator.
   */
  private static final class ThankYouComponentImpl implements ThankYouComponent {
    private final ShopsComponentsImplImpl shopsComponentsImplImpl;

    private final ThankYouComponentImpl thankYouComponentImpl = this;

    private ThankYouComponentImpl(ShopsComponentsImplImpl shopsComponentsImplImpl) {
      this.shopsComponentsImplImpl = shopsComponentsImplImpl;
    }

    @Override
    public void inject(ThankYouFragment thankYouFragment) {
      injectThankYouFragment(thankYouFragment);
    }

    private ThankYouFragment injectThankYouFragment(ThankYouFragment instance) {
      // Takes the same DoubleCheck ShopsNavigator every other component uses, so navigation state
      // is shared rather than per screen.
      ThankYouFragment_MembersInjector.injectNavigator(instance, shopsComponentsImplImpl.shopsNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Root graph shared by every nested component. It keeps only the inputs its methods read later:
   * the auth and base app components and the location and shops modules. All other inputs are
   * captured in providers during initialize. The database, repositories, API worker and navigators
   * are cached with DoubleCheck, so each exists once per root graph.
   */
  private static final class ShopsComponentsImplImpl implements ShopsComponentsImpl {
    private final AuthComponent authComponent;

    private final ShopsComponentsImplImpl shopsComponentsImplImpl = this;

    private final BaseAppComponent baseAppComponent;

    private final LocationProviderModule locationProviderModule;

    private final ShopsModule shopsModule;

    private Provider<Context> contextProvider;

    private Provider<ShopsMapper> shopsMapperProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<ShopsRepositoryImpl> shopsRepositoryImplProvider;

    private Provider<FilterRepositoryImpl> filterRepositoryImplProvider;

    private Provider<FilterTypeModelProvider> filterTypeModelProvider;

    private Provider<ActivityNavigator> activityNavigatorProvider;

    private Provider<ShopsNavigator> shopsNavigatorProvider;

    private Provider<AuthInfoRepository> authInfoRepositoryProvider;

    private Provider<Retrofit> apiRetrofitProvider;

    private Provider<ResponseConverter> responseConverterProvider;

    private Provider<MetroTypeIdConfig> metroTypeIdConfigProvider;

    private Provider<ApiWorker> apiWorker$shops_releaseProvider;

    private Provider<RegionRepositoryImpl> regionRepositoryImplProvider;

    private Provider<MetroRepositoryImpl> metroRepositoryImplProvider;

    /**
     * Left uncached, so every get() calls the ShopsModule provide method again.
     */
    private Provider<FavoriteShopPreferencesService> provideFavoriteShopIdPreferencesServiceProvider;

    private Provider<LocationProviderImpl> locationProviderImplProvider;

    private Provider<UserShopFilterRepositoryImpl> userShopFilterRepositoryImplProvider;

    private Provider<MetroMapper> metroMapperProvider;

    private Provider<RegionMapper> regionMapperProvider;

    private Provider<BaseApp> baseAppProvider;

    private Provider<FragmentNavigator> navigatorProvider;

    /**
     * Shares its name with the locationProvider() method. The method returns a LocationProvider;
     * this field is the provider that ShopComponentImpl passes to its view model.
     */
    private Provider<LocationProvider> locationProvider;

    private Provider<UserShopFilterMapper> userShopFilterMapperProvider;

    private ShopsComponentsImplImpl(ShopsModule shopsModuleParam,
        LocalDbModule localDbModuleParam, MapperModule mapperModuleParam,
        LocationProviderModule locationProviderModuleParam, ApiComponent apiComponentParam,
        BaseAppComponent baseAppComponentParam, AuthComponent authComponentParam,
        MainScreenComponent mainScreenComponentParam, ProfileComponent profileComponentParam) {
      this.authComponent = authComponentParam;
      this.baseAppComponent = baseAppComponentParam;
      this.locationProviderModule = locationProviderModuleParam;
      this.shopsModule = shopsModuleParam;

      initialize(shopsModuleParam, localDbModuleParam, mapperModuleParam, locationProviderModuleParam, apiComponentParam, baseAppComponentParam, authComponentParam, mainScreenComponentParam, profileComponentParam);
    }

    /**
     * Not cached: each caller gets a new ResourceManagerImpl over the base app context.
     */
    private ResourceManagerImpl resourceManagerImpl() {
      return new ResourceManagerImpl(Preconditions.checkNotNullFromComponent(baseAppComponent.context()));
    }

    /**
     * Calls the location module each time with the one cached LocationProviderImpl, the same work
     * the locationProvider field performs on get().
     */
    private LocationProvider locationProvider() {
      return LocationProviderModule_LocationProviderFactory.locationProvider(locationProviderModule, locationProviderImplProvider.get());
    }

    /**
     * Assignment order follows dependencies. Each factory's create() stores the provider fields it
     * is passed, so a field used as an argument must already be set. For example, contextProvider
     * comes before appDatabaseProvider, and both navigator adapters come before
     * shopsNavigatorProvider. Moving a line above its inputs would pass null and fail on first
     * use.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ShopsModule shopsModuleParam,
        final LocalDbModule localDbModuleParam, final MapperModule mapperModuleParam,
        final LocationProviderModule locationProviderModuleParam,
        final ApiComponent apiComponentParam, final BaseAppComponent baseAppComponentParam,
        final AuthComponent authComponentParam, final MainScreenComponent mainScreenComponentParam,
        final ProfileComponent profileComponentParam) {
      this.contextProvider = new ContextProvider(baseAppComponentParam);
      // Mappers use SingleCheck, which caches the first value without locking. The database and
      // repositories use DoubleCheck, which locks so that concurrent first calls still share one
      // instance.
      this.shopsMapperProvider = SingleCheck.provider(MapperModule_ShopsMapperFactory.create(mapperModuleParam));
      // Nothing is opened here; the database is created on the first get(), using the context
      // fetched at that moment.
      this.appDatabaseProvider = DoubleCheck.provider(LocalDbModule_AppDatabaseFactory.create(localDbModuleParam, contextProvider));
      // The shops, filter, region, metro and user-shop-filter repositories all take this same
      // appDatabaseProvider, so they share one AppDatabase.
      this.shopsRepositoryImplProvider = DoubleCheck.provider(ShopsRepositoryImpl_Factory.create(shopsMapperProvider, appDatabaseProvider));
      this.filterRepositoryImplProvider = DoubleCheck.provider(FilterRepositoryImpl_Factory.create(appDatabaseProvider));
      this.filterTypeModelProvider = DoubleCheck.provider(FilterTypeModelProvider_Factory.create());
      // These adapters call mainScreenComponent on every get(). Because shopsNavigatorProvider
      // caches the ShopsNavigator, each adapter is normally asked only once, when that navigator
      // is first built.
      this.navigatorProvider = new NavigatorProvider(mainScreenComponentParam);
      this.activityNavigatorProvider = new ActivityNavigatorProvider(mainScreenComponentParam);
      this.shopsNavigatorProvider = DoubleCheck.provider(ShopsNavigator_Factory.create(navigatorProvider, activityNavigatorProvider));
      this.authInfoRepositoryProvider = new AuthInfoRepositoryProvider(authComponentParam);
      this.apiRetrofitProvider = new ApiRetrofitProvider(apiComponentParam);
      this.responseConverterProvider = new ResponseConverterProvider(apiComponentParam);
      this.metroTypeIdConfigProvider = SingleCheck.provider(ShopsModule_MetroTypeIdConfigFactory.create(shopsModuleParam));
      // The API worker depends on the shops module, on the Retrofit instance and response
      // converter from apiComponent, and on the metro type config. apiComponent is queried only
      // when the worker is first built.
      this.apiWorker$shops_releaseProvider = DoubleCheck.provider(ShopsModule_ApiWorker$shops_releaseFactory.create(shopsModuleParam, apiRetrofitProvider, responseConverterProvider, metroTypeIdConfigProvider));
      this.regionMapperProvider = SingleCheck.provider(MapperModule_RegionMapperFactory.create(mapperModuleParam));
      this.regionRepositoryImplProvider = DoubleCheck.provider(RegionRepositoryImpl_Factory.create(regionMapperProvider, appDatabaseProvider));
      this.metroMapperProvider = SingleCheck.provider(MapperModule_MetroMapperFactory.create(mapperModuleParam));
      this.metroRepositoryImplProvider = DoubleCheck.provider(MetroRepositoryImpl_Factory.create(metroMapperProvider, appDatabaseProvider));
      this.provideFavoriteShopIdPreferencesServiceProvider = ShopsModule_ProvideFavoriteShopIdPreferencesServiceFactory.create(shopsModuleParam);
      this.baseAppProvider = new BaseAppProvider(baseAppComponentParam);
      // baseAppProvider is assigned just above because this factory stores it; the base app is
      // read when the location impl is first created.
      this.locationProviderImplProvider = DoubleCheck.provider(LocationProviderImpl_Factory.create(baseAppProvider));
      // Uncached wrapper that re-runs the module method on each get(), though the
      // LocationProviderImpl behind it stays single.
      this.locationProvider = LocationProviderModule_LocationProviderFactory.create(locationProviderModuleParam, locationProviderImplProvider);
      this.userShopFilterMapperProvider = SingleCheck.provider(MapperModule_UserShopFilterMapperFactory.create(mapperModuleParam));
      this.userShopFilterRepositoryImplProvider = DoubleCheck.provider(UserShopFilterRepositoryImpl_Factory.create(userShopFilterMapperProvider, appDatabaseProvider));
    }

    /**
     * The exposed getters return the cached instances, so callers get the same objects the nested
     * components receive.
     */
    @Override
    public ShopsRepository shopsRepository() {
      return shopsRepositoryImplProvider.get();
    }

    @Override
    public FilterRepository filterRepository() {
      return filterRepositoryImplProvider.get();
    }

    @Override
    public FilterTypeModelProvider filterTypeModelProvider() {
      return filterTypeModelProvider.get();
    }

    @Override
    public ShopsNavigator navigator() {
      return shopsNavigatorProvider.get();
    }

    @Override
    public ApiWorker apiWorker() {
      return apiWorker$shops_releaseProvider.get();
    }

    @Override
    public ru.talbevia.shops.ui.fragment.shops.ShopsComponent shopsComponent(FragmentModule fragmentModule) {
      // The null check runs before construction. Each call makes a new ShopsComponentImpl, so two
      // fragments get separate delegate sets but share the root's singletons.
      Preconditions.checkNotNull(fragmentModule);
      return new ShopsComponentImpl(shopsComponentsImplImpl, fragmentModule);
    }

    @Override
    public FilterTypeComponent filterTypeComponent() {
      return new FilterTypeComponentImpl(shopsComponentsImplImpl);
    }

    @Override
    public ShopComponent.Builder shopComponent() {
      // Returns a builder rather than a component; the caller must set the GlobalNavigator and
      // call build().
      return new ShopComponentBuilder(shopsComponentsImplImpl);
    }

    @Override
    public FilterListComponent.Builder filterListComponent() {
      return new FilterListComponentBuilder(shopsComponentsImplImpl);
    }

    @Override
    public CommentListComponent.Builder commentListComponent() {
      return new CommentListComponentBuilder(shopsComponentsImplImpl);
    }

    @Override
    public CommentComponent.Builder commentComponent() {
      return new CommentComponentBuilder(shopsComponentsImplImpl);
    }

    @Override
    public ThankYouComponent thankYouComponent() {
      return new ThankYouComponentImpl(shopsComponentsImplImpl);
    }

    /**
     * Adapts baseAppComponent.context() to a Provider without caching, so each get() asks the
     * component again and throws NullPointerException if it returns null.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final BaseAppComponent baseAppComponent;

      ContextProvider(BaseAppComponent baseAppComponent) {
        this.baseAppComponent = baseAppComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(baseAppComponent.context());
      }
    }

    /**
     * Same adapter pattern for the auth repository. Every get() calls authComponent and applies
     * the same null check.
     */
    private static final class AuthInfoRepositoryProvider implements Provider<AuthInfoRepository> {
      private final AuthComponent authComponent;

      AuthInfoRepositoryProvider(AuthComponent authComponent) {
        this.authComponent = authComponent;
      }

      @Override
      public AuthInfoRepository get() {
        return Preconditions.checkNotNullFromComponent(authComponent.authInfoRepository());
      }
    }

    /**
     * Consumed by the API worker factory, so it runs when that cached worker is first built.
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
     * Also consumed only by the API worker factory, next to the Retrofit provider above.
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
     * Feeds the cached LocationProviderImpl, so baseApp() is read when that impl is first built.
     */
    private static final class BaseAppProvider implements Provider<BaseApp> {
      private final BaseAppComponent baseAppComponent;

      BaseAppProvider(BaseAppComponent baseAppComponent) {
        this.baseAppComponent = baseAppComponent;
      }

      @Override
      public BaseApp get() {
        return Preconditions.checkNotNullFromComponent(baseAppComponent.baseApp());
      }
    }

    /**
     * Returns the main-screen ActivityNavigator, which is a different type from the shops
     * feature's ActivityNavigator set in injectShops.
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

    /**
     * Supplies the FragmentNavigator that ShopsNavigator is built with, read through
     * mainScreenComponent.navigator().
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
  }
}
