/*
 * Assembles the favorite-products object graph from a required FavoriteProductsModule, an optional
 * MapperModule and three outside components (ApiComponent, AuthComponent, MainScreenComponent),
 * then exposes one ViewModelProvider.Factory per screen. Retrofit, the response converter and auth
 * info feed a product API worker, and the context feeds a local database. Both of these feed one
 * remote repository that every interactor reads through. Interactors, some with mappers, feed view
 * models that also receive a navigator wrapping the main screen's FragmentNavigator and a resource
 * manager. The Builder must be filled first; build then creates the component, whose constructor
 * wires every provider before any accessor can run.
 */
package ru.talbevia.favoriteproducts;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import ru.talbevia.api.ApiComponent;
import ru.talbevia.api.helper.ResponseConverter;
import ru.talbevia.auth.AuthComponent;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.favoriteproducts.api.ProductApiWorker;
import ru.talbevia.favoriteproducts.api.RemoteRepository;
import ru.talbevia.favoriteproducts.api.mapper.AvailableGroupMapper;
import ru.talbevia.favoriteproducts.api.mapper.AvailableProductMapper;
import ru.talbevia.favoriteproducts.db.FavoriteProductsDatabase;
import ru.talbevia.favoriteproducts.navigator.FavoriteProductNavigator;
import ru.talbevia.favoriteproducts.navigator.FavoriteProductNavigator_Factory;
import ru.talbevia.favoriteproducts.ui.fragments.availablegroup.AvailableGroupViewModel;
import ru.talbevia.favoriteproducts.ui.fragments.availablegroup.AvailableGroupViewModel_Factory;
import ru.talbevia.favoriteproducts.ui.fragments.availablegroup.interactor.AvailableGroupInteractor;
import ru.talbevia.favoriteproducts.ui.fragments.availablegroup.interactor.AvailableGroupInteractor_Factory;
import ru.talbevia.favoriteproducts.ui.fragments.availablegroups.AvailableGroupsViewModel;
import ru.talbevia.favoriteproducts.ui.fragments.availablegroups.AvailableGroupsViewModel_Factory;
import ru.talbevia.favoriteproducts.ui.fragments.availablegroups.interactor.AvailableGroupsInteractor;
import ru.talbevia.favoriteproducts.ui.fragments.availablegroups.interactor.AvailableGroupsInteractor_Factory;
import ru.talbevia.favoriteproducts.ui.fragments.availableproduct.AvailableProductViewModel;
import ru.talbevia.favoriteproducts.ui.fragments.availableproduct.AvailableProductViewModel_Factory;
import ru.talbevia.favoriteproducts.ui.fragments.availableproduct.interactor.AvailableProductInteractor;
import ru.talbevia.favoriteproducts.ui.fragments.availableproduct.interactor.AvailableProductInteractor_Factory;
import ru.talbevia.favoriteproducts.ui.fragments.availableproducts.AvailableProductsViewModel;
import ru.talbevia.favoriteproducts.ui.fragments.availableproducts.AvailableProductsViewModel_Factory;
import ru.talbevia.favoriteproducts.ui.fragments.availableproducts.interactor.AvailableProductsInteractor;
import ru.talbevia.favoriteproducts.ui.fragments.availableproducts.interactor.AvailableProductsInteractor_Factory;
import ru.talbevia.favoriteproducts.ui.fragments.groupstab.GroupsTabViewModel;
import ru.talbevia.favoriteproducts.ui.fragments.groupstab.GroupsTabViewModel_Factory;
import ru.talbevia.favoriteproducts.ui.fragments.groupstab.interactor.GroupsTabInteractor;
import ru.talbevia.favoriteproducts.ui.fragments.groupstab.interactor.GroupsTabInteractor_Factory;
import ru.talbevia.favoriteproducts.ui.fragments.productstab.ProductsTabViewModel;
import ru.talbevia.favoriteproducts.ui.fragments.productstab.ProductsTabViewModel_Factory;
import ru.talbevia.favoriteproducts.ui.fragments.productstab.interactor.ProductsTabInteractor;
import ru.talbevia.favoriteproducts.ui.fragments.productstab.interactor.ProductsTabInteractor_Factory;
import ru.talbevia.mainscreen.activity.main.MainScreenComponent;
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator;
import ru.talbevia.ui.android.ResourceManagerImpl;
import ru.talbevia.ui.android.ResourceManagerImpl_Factory;

/**
 * Not instantiable; builder() is the only entry point and returns a fresh Builder on each call.
 */
public final class DaggerFavoriteProductsComponentImpl {
  private DaggerFavoriteProductsComponentImpl() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the provider graph for one component; the provider fields are assigned only by
   * initialize during construction and are read afterwards by the accessor methods.
   */
  private static final class FavoriteProductsComponentImplImpl implements FavoriteProductsComponentImpl {
    private final FavoriteProductsComponentImplImpl favoriteProductsComponentImplImpl = this;

    /**
     * The three outside providers (converter, auth info, Retrofit) do not cache: each get asks the
     * owning component again.
     */
    private Provider<ResponseConverter> responseConverterProvider;

    private Provider<AuthInfoRepository> authInfoRepositoryProvider;

    private Provider<Retrofit> apiRetrofitProvider;

    /**
     * Wrapped in DoubleCheck, so the worker is created once per component on first use and then
     * shared.
     */
    private Provider<ProductApiWorker> provideProductApiWorkerProvider;

    /**
     * Held once per component via DoubleCheck; the database provider and the resource manager
     * provider both read it, so they share one Context.
     */
    private Provider<Context> providesContextProvider;

    private Provider<FavoriteProductsDatabase> favoriteProductsDatabaseProvider;

    /**
     * Held once per component; all six interactors read through this one repository, so any state
     * it keeps is seen by every screen of this component.
     */
    private Provider<RemoteRepository> provideRemoteRepositoryProvider;

    private Provider<AvailableProductMapper> availableProductMapperProvider;

    /**
     * Not scoped: each view model built receives a new interactor.
     */
    private Provider<ProductsTabInteractor> productsTabInteractorProvider;

    private Provider<FragmentNavigator> navigatorProvider;

    /**
     * Not scoped, so each view model gets its own FavoriteProductNavigator wrapping whatever
     * FragmentNavigator the main screen component returns at that moment.
     */
    private Provider<FavoriteProductNavigator> favoriteProductNavigatorProvider;

    /**
     * Not scoped: a new ResourceManagerImpl for each view model, all built on the shared Context.
     */
    private Provider<ResourceManagerImpl> resourceManagerImplProvider;

    private Provider<ProductsTabViewModel> productsTabViewModelProvider;

    private Provider<GroupsTabViewModel> groupsTabViewModelProvider;

    private Provider<AvailableGroupsInteractor> availableGroupsInteractorProvider;

    private Provider<AvailableProductsInteractor> availableProductsInteractorProvider;

    private Provider<AvailableProductsViewModel> availableProductsViewModelProvider;

    private Provider<AvailableProductInteractor> availableProductInteractorProvider;

    private Provider<AvailableProductViewModel> availableProductViewModelProvider;

    private Provider<AvailableGroupMapper> availableGroupMapperProvider;

    private Provider<AvailableGroupsViewModel> availableGroupsViewModelProvider;

    private Provider<GroupsTabInteractor> groupsTabInteractorProvider;

    private Provider<AvailableGroupInteractor> availableGroupInteractorProvider;

    private Provider<AvailableGroupViewModel> availableGroupViewModelProvider;

    /**
     * Kept after construction because each provide…ViewModel accessor asks this module for the
     * factory object it returns.
     */
    private final FavoriteProductsModule favoriteProductsModule;

    private FavoriteProductsComponentImplImpl(FavoriteProductsModule favoriteProductsModuleParam,
        MapperModule mapperModuleParam, ApiComponent apiComponentParam,
        AuthComponent authComponentParam, MainScreenComponent mainScreenComponentParam) {

      this.favoriteProductsModule = favoriteProductsModuleParam;
      // Runs inside the constructor so every provider field is set before any accessor can read
      // it.
      initialize(favoriteProductsModuleParam, mapperModuleParam, apiComponentParam, authComponentParam, mainScreenComponentParam);

    }

    /**
     * Order matters: each create call stores the provider field value it receives at that moment.
     * A provider must therefore be assigned before any line that passes it on; moving a line above
     * its dependency would hand a null provider to that factory.
     */
    private void initialize(final FavoriteProductsModule favoriteProductsModuleParam,
        final MapperModule mapperModuleParam, final ApiComponent apiComponentParam,
        final AuthComponent authComponentParam, final MainScreenComponent mainScreenComponentParam) {
      this.apiRetrofitProvider = new ApiRetrofitProvider(apiComponentParam);
      this.responseConverterProvider = new ResponseConverterProvider(apiComponentParam);
      this.authInfoRepositoryProvider = new AuthInfoRepositoryProvider(authComponentParam);
      // The worker needs the three outside providers assigned just above; DoubleCheck makes its
      // creation lazy, happening once, with thread-safe first access.
      this.provideProductApiWorkerProvider = DoubleCheck.provider(FavoriteProductsModule_ProvideProductApiWorkerFactory.create(favoriteProductsModuleParam, apiRetrofitProvider, responseConverterProvider, authInfoRepositoryProvider));
      this.providesContextProvider = DoubleCheck.provider(FavoriteProductsModule_ProvidesContextFactory.create(favoriteProductsModuleParam));
      // The database needs the context provider assigned on the line before.
      this.favoriteProductsDatabaseProvider = DoubleCheck.provider(FavoriteProductsModule_FavoriteProductsDatabaseFactory.create(favoriteProductsModuleParam, providesContextProvider));
      // Joins the network worker and the local database into the single data source used by every
      // interactor below.
      this.provideRemoteRepositoryProvider = DoubleCheck.provider(FavoriteProductsModule_ProvideRemoteRepositoryFactory.create(favoriteProductsModuleParam, provideProductApiWorkerProvider, favoriteProductsDatabaseProvider));
      this.productsTabInteractorProvider = ProductsTabInteractor_Factory.create(provideRemoteRepositoryProvider);
      this.navigatorProvider = new NavigatorProvider(mainScreenComponentParam);
      this.favoriteProductNavigatorProvider = FavoriteProductNavigator_Factory.create(navigatorProvider);
      this.resourceManagerImplProvider = ResourceManagerImpl_Factory.create(providesContextProvider);
      // Products-tab view model built from its interactor, the navigator and the resource manager.
      this.productsTabViewModelProvider = ProductsTabViewModel_Factory.create(productsTabInteractorProvider, favoriteProductNavigatorProvider, (javax.inject.Provider) resourceManagerImplProvider);
      this.groupsTabInteractorProvider = GroupsTabInteractor_Factory.create(provideRemoteRepositoryProvider);
      this.groupsTabViewModelProvider = GroupsTabViewModel_Factory.create(groupsTabInteractorProvider, favoriteProductNavigatorProvider, (javax.inject.Provider) resourceManagerImplProvider);
      // Mapper providers read from MapperModule, which is either the caller's or the default the
      // builder made.
      this.availableProductMapperProvider = MapperModule_AvailableProductMapperFactory.create(mapperModuleParam);
      this.availableProductsInteractorProvider = AvailableProductsInteractor_Factory.create(availableProductMapperProvider, provideRemoteRepositoryProvider);
      this.availableProductsViewModelProvider = AvailableProductsViewModel_Factory.create((javax.inject.Provider) resourceManagerImplProvider, availableProductsInteractorProvider, favoriteProductNavigatorProvider);
      this.availableProductInteractorProvider = AvailableProductInteractor_Factory.create(provideRemoteRepositoryProvider);
      this.availableProductViewModelProvider = AvailableProductViewModel_Factory.create(availableProductInteractorProvider, favoriteProductNavigatorProvider);
      this.availableGroupMapperProvider = MapperModule_AvailableGroupMapperFactory.create(mapperModuleParam);
      this.availableGroupsInteractorProvider = AvailableGroupsInteractor_Factory.create(availableGroupMapperProvider, provideRemoteRepositoryProvider);
      this.availableGroupsViewModelProvider = AvailableGroupsViewModel_Factory.create((javax.inject.Provider) resourceManagerImplProvider, availableGroupsInteractorProvider, favoriteProductNavigatorProvider);
      this.availableGroupInteractorProvider = AvailableGroupInteractor_Factory.create(provideRemoteRepositoryProvider);
      this.availableGroupViewModelProvider = AvailableGroupViewModel_Factory.create((javax.inject.Provider) resourceManagerImplProvider, availableGroupInteractorProvider, favoriteProductNavigatorProvider);
    }

    /**
     * Each accessor asks the module to wrap the matching view model provider. That provider is not
     * scoped, so every get on it builds a new view model with a new interactor and navigator.
     */
    @Override
    public ViewModelProvider.Factory provideProductsViewModel() {
      return FavoriteProductsModule_ProductsTabviewModelFactoryFactory.productsTabviewModelFactory(favoriteProductsModule, productsTabViewModelProvider);
    }

    @Override
    public ViewModelProvider.Factory provideGroupsViewModel() {
      return FavoriteProductsModule_GroupsTabviewModelFactoryFactory.groupsTabviewModelFactory(favoriteProductsModule, groupsTabViewModelProvider);
    }

    @Override
    public ViewModelProvider.Factory provideAvailableProductsViewModel() {
      return FavoriteProductsModule_AvailableProductsViewModelFactoryFactory.availableProductsViewModelFactory(favoriteProductsModule, availableProductsViewModelProvider);
    }

    @Override
    public ViewModelProvider.Factory provideAvailableProductViewModel() {
      return FavoriteProductsModule_AvailableProductViewModelFactoryFactory.availableProductViewModelFactory(favoriteProductsModule, availableProductViewModelProvider);
    }

    @Override
    public ViewModelProvider.Factory provideAvailableGroupsViewModel() {
      return FavoriteProductsModule_AvailableGroupsViewModelFactoryFactory.availableGroupsViewModelFactory(favoriteProductsModule, availableGroupsViewModelProvider);
    }

    @Override
    public ViewModelProvider.Factory provideAvailableGroupViewModel() {
      return FavoriteProductsModule_AvailableGroupViewModelFactoryFactory.availableGroupViewModelFactory(favoriteProductsModule, availableGroupViewModelProvider);
    }

    /**
     * Exposes ApiComponent's Retrofit as a provider; each get asks the component again and throws
     * NullPointerException if it returns null.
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
     * Same delegation for the response converter, with the same null check on each get.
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
     * Reads the auth info repository from AuthComponent on each get and rejects a null result.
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
     * Reads the main screen navigator on each get, so a FavoriteProductNavigator receives the
     * navigator that is current when its view model is built.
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

  /**
   * Collects the modules and components. Each setter rejects null at once and returns the builder
   * for chaining, and a second call for the same type replaces the earlier value.
   */
  public static final class Builder {
    private FavoriteProductsModule favoriteProductsModule;

    private MapperModule mapperModule;

    private ApiComponent apiComponent;

    private AuthComponent authComponent;

    private MainScreenComponent mainScreenComponent;

    private Builder() {
    }

    public Builder favoriteProductsModule(FavoriteProductsModule favoriteProductsModule) {
      this.favoriteProductsModule = Preconditions.checkNotNull(favoriteProductsModule);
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
     * Checks run before construction: a missing FavoriteProductsModule or any missing component
     * throws IllegalStateException naming that class, so no partly wired component is built; the
     * first missing one in this order is reported.
     */
    public FavoriteProductsComponentImpl build() {
      Preconditions.checkBuilderRequirement(favoriteProductsModule, FavoriteProductsModule.class);
      // MapperModule is the only optional input;
      // builder().favoriteProductsModule(m).apiComponent(a).authComponent(u).mainScreenComponent(s).build()
      // still succeeds using a default.
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      Preconditions.checkBuilderRequirement(apiComponent, ApiComponent.class);
      Preconditions.checkBuilderRequirement(authComponent, AuthComponent.class);
      Preconditions.checkBuilderRequirement(mainScreenComponent, MainScreenComponent.class);
      // build may be called again on the same builder: each call makes a separate component with
      // its own single instances, while a defaulted MapperModule stored earlier is reused.
      return new FavoriteProductsComponentImplImpl(favoriteProductsModule, mapperModule, apiComponent, authComponent, mainScreenComponent);
    }
  }
}
