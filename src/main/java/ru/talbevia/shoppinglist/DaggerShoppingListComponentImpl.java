/*
 * Wires the shopping-list feature's object graph. A Builder collects the module instances and the
 * API, auth, main-screen and shops components this graph depends on, and build() produces a root
 * component that creates all its providers once in initialize. The root keeps the shared objects
 * (the API worker, database, transaction helper, lists loader, navigator and change holder) behind
 * DoubleCheck, so each exists at most once per root. Its three factory methods each return a new
 * child component for one screen. A child builds its screen-level providers on top of the root's
 * fields and passes its view model provider to a module method that yields a
 * ViewModelProvider.Factory.
 */
package ru.talbevia.shoppinglist;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import ru.talbevia.api.ApiComponent;
import ru.talbevia.api.helper.ResponseConverter;
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder_Factory;
import ru.talbevia.auth.AuthComponent;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.db.DbTransaction;
import ru.talbevia.mainscreen.activity.main.MainScreenComponent;
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator;
import ru.talbevia.shoppinglist.api.ShoppingListApiWorker;
import ru.talbevia.shoppinglist.data.ShoppingListChanges;
import ru.talbevia.shoppinglist.data.ShoppingListChanges_Factory;
import ru.talbevia.shoppinglist.db.DbModule;
import ru.talbevia.shoppinglist.db.DbModule_AppDatabaseFactory;
import ru.talbevia.shoppinglist.db.DbModule_DbTransactionFactory;
import ru.talbevia.shoppinglist.db.ModuleDatabase;
import ru.talbevia.shoppinglist.db.room.repository.PurchaseRepositoryImpl;
import ru.talbevia.shoppinglist.db.room.repository.PurchaseRepositoryImpl_Factory;
import ru.talbevia.shoppinglist.db.room.repository.ShoppingListRepositoryImpl;
import ru.talbevia.shoppinglist.db.room.repository.ShoppingListRepositoryImpl_Factory;
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.CreateShoppingListComponent;
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.CreateShoppingListFragment;
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.CreateShoppingListModule;
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.CreateShoppingListModule_ViewModelFactoryFactory;
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.CreateShoppingListViewModel;
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.CreateShoppingListViewModel_Factory;
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor.CreateShoppingListWorker;
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor.CreateShoppingListWorker_Factory;
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor.DeleteShoppingListWorker;
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor.DeleteShoppingListWorker_Factory;
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor.UpdateShoppingListWorker;
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor.UpdateShoppingListWorker_Factory;
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor.UserErrorBuilder;
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor.UserErrorBuilder_Factory;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.ShoppingListFragment;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.ShoppingListModule_ViewModelFactoryFactory;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.ShoppingListViewModel;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.ShoppingListViewModel_Factory;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor.CountUpdater;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor.CountUpdater_Factory;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor.DeletePurchaseWorker;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor.DeletePurchaseWorker_Factory;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor.ShoppingListLoader;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor.ShoppingListLoader_Factory;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor.ShoppingListUploader;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor.ShoppingListUploader_Factory;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.ShoppingListsComponent;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.ShoppingListsFragment;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.ShoppingListsModule;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.ShoppingListsModule_ViewModelFactoryFactory;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.ShoppingListsViewModel;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.ShoppingListsViewModel_Factory;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.interactor.ShoppingListsLoader;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.interactor.ShoppingListsLoader_Factory;
import ru.talbevia.shoppinglist.ui.navigator.ShoppingListsNavigator;
import ru.talbevia.shoppinglist.ui.navigator.ShoppingListsNavigator_Factory;
import ru.talbevia.shops.ShopsComponent;
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator;

/**
 * Holds no state; the private constructor leaves builder() as the only way to obtain a component.
 */
public final class DaggerShoppingListComponentImpl {
  private DaggerShoppingListComponentImpl() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the inputs for build(). Each setter throws NullPointerException on null at once, so a
   * null input is caught at the setter and an unset required input is caught at build().
   */
  public static final class Builder {
    private ShoppingListModule shoppingListModule;

    private DbModule dbModule;

    private ApiComponent apiComponent;

    private AuthComponent authComponent;

    private MainScreenComponent mainScreenComponent;

    private ShopsComponent shopsComponent;

    private Builder() {
    }

    public Builder shoppingListModule(ShoppingListModule shoppingListModule) {
      this.shoppingListModule = Preconditions.checkNotNull(shoppingListModule);
      return this;
    }

    public Builder dbModule(DbModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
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
     * Checks inputs in the order shown. An unset ShoppingListModule, ApiComponent, AuthComponent,
     * MainScreenComponent or ShopsComponent throws IllegalStateException naming that class.
     * DbModule is the one optional input and defaults to a new instance. For example, a builder
     * given everything except shopsComponent fails at the last check, after dbModule has already
     * been filled in on the builder.
     */
    public ShoppingListComponentImpl build() {
      Preconditions.checkBuilderRequirement(shoppingListModule, ShoppingListModule.class);
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      Preconditions.checkBuilderRequirement(apiComponent, ApiComponent.class);
      Preconditions.checkBuilderRequirement(authComponent, AuthComponent.class);
      Preconditions.checkBuilderRequirement(mainScreenComponent, MainScreenComponent.class);
      Preconditions.checkBuilderRequirement(shopsComponent, ShopsComponent.class);
      return new ShoppingListComponentImplImpl(shoppingListModule, dbModule, apiComponent, authComponent, mainScreenComponent, shopsComponent);
    }
  }

  /**
   * Root component. Its providers live as long as this object, so anything wrapped in DoubleCheck
   * here is shared by every child component created from it.
   */
  private static final class ShoppingListComponentImplImpl implements ShoppingListComponentImpl {
    /**
     * Self reference handed to each child, so the children read the root's provider fields
     * directly.
     */
    private final ShoppingListComponentImplImpl shoppingListComponentImplImpl = this;

    private Provider<Retrofit> apiRetrofitProvider;

    private Provider<ResponseConverter> responseConverterProvider;

    /**
     * Holds one ShoppingListApiWorker per root, built from the API component's Retrofit and
     * ResponseConverter. Every worker in the three children receives this same provider.
     */
    private Provider<ShoppingListApiWorker> apiWorker$shoppinglist_releaseProvider;

    private Provider<AuthInfoRepository> authInfoRepositoryProvider;

    /**
     * Comes from ShoppingListModule without caching, so each request calls the module again. The
     * database and both error builders read it.
     */
    private Provider<Context> contextProvider;

    /**
     * Holds one ModuleDatabase per root. Both repository providers are unscoped, but they receive
     * this same database provider.
     */
    private Provider<ModuleDatabase> appDatabaseProvider;

    private Provider<DbTransaction> dbTransactionProvider;

    private Provider<SimpleApiUserErrorBuilder> simpleApiUserErrorBuilderProvider;

    private Provider<ShoppingListRepositoryImpl> shoppingListRepositoryImplProvider;

    /**
     * Scoped at the root rather than in the lists child. As a result, every ShoppingListsViewModel
     * created through any ShoppingListsComponent from this root gets the same loader.
     */
    private Provider<ShoppingListsLoader> shoppingListsLoaderProvider;

    private Provider<FragmentNavigator> navigatorProvider;

    private Provider<ShopsNavigator> navigatorProvider2;

    private Provider<ShoppingListsNavigator> shoppingListsNavigatorProvider;

    /**
     * Holds one change holder per root. It is passed to the view models of all three screens, so
     * they all see the same instance.
     */
    private Provider<ShoppingListChanges> shoppingListChangesProvider;

    private Provider<PurchaseRepositoryImpl> purchaseRepositoryImplProvider;

    private ShoppingListComponentImplImpl(ShoppingListModule shoppingListModuleParam,
        DbModule dbModuleParam, ApiComponent apiComponentParam, AuthComponent authComponentParam,
        MainScreenComponent mainScreenComponentParam, ShopsComponent shopsComponentParam) {
      // All providers are set before the constructor returns, so the factory methods below can be
      // used as soon as build() hands this object out.
      initialize(shoppingListModuleParam, dbModuleParam, apiComponentParam, authComponentParam, mainScreenComponentParam, shopsComponentParam);

    }

    /**
     * The unchecked warning comes from the raw javax.inject.Provider casts below. These casts let
     * a provider of a repository implementation class be passed where a factory's parameter names
     * a different type argument.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ShoppingListModule shoppingListModuleParam,
        final DbModule dbModuleParam, final ApiComponent apiComponentParam,
        final AuthComponent authComponentParam, final MainScreenComponent mainScreenComponentParam,
        final ShopsComponent shopsComponentParam) {
      // Order matters here. Each factory captures the current value of the provider fields it is
      // given, so a field must be assigned before any line that passes it on. For example, moving
      // the appDatabaseProvider line below the dbTransactionProvider line would pass a null
      // provider to the transaction factory.
      this.apiRetrofitProvider = new ApiRetrofitProvider(apiComponentParam);
      this.responseConverterProvider = new ResponseConverterProvider(apiComponentParam);
      this.apiWorker$shoppinglist_releaseProvider = DoubleCheck.provider(ShoppingListModule_ApiWorker$shoppinglist_releaseFactory.create(shoppingListModuleParam, apiRetrofitProvider, responseConverterProvider));
      this.authInfoRepositoryProvider = new AuthInfoRepositoryProvider(authComponentParam);
      this.contextProvider = ShoppingListModule_ContextFactory.create(shoppingListModuleParam);
      this.appDatabaseProvider = DoubleCheck.provider(DbModule_AppDatabaseFactory.create(dbModuleParam, contextProvider));
      this.dbTransactionProvider = DoubleCheck.provider(DbModule_DbTransactionFactory.create(dbModuleParam, appDatabaseProvider));
      // Left unscoped, so each get() asks the factory again instead of reusing a cached builder.
      this.simpleApiUserErrorBuilderProvider = SimpleApiUserErrorBuilder_Factory.create(contextProvider);
      this.shoppingListRepositoryImplProvider = ShoppingListRepositoryImpl_Factory.create(appDatabaseProvider);
      // Combines the API worker, auth info, transaction helper, error builder and list repository.
      // Because of the DoubleCheck wrapper, the first get() builds the loader and later calls
      // return that same loader.
      this.shoppingListsLoaderProvider = DoubleCheck.provider(ShoppingListsLoader_Factory.create(apiWorker$shoppinglist_releaseProvider, authInfoRepositoryProvider, dbTransactionProvider, simpleApiUserErrorBuilderProvider, (javax.inject.Provider) shoppingListRepositoryImplProvider));
      this.navigatorProvider = new NavigatorProvider(mainScreenComponentParam);
      this.navigatorProvider2 = new NavigatorProvider2(shopsComponentParam);
      // Joins the main screen's FragmentNavigator with the shops feature's navigator. Both come
      // through adapters that ask the outside components on each get(), and they are consulted
      // when this single ShoppingListsNavigator is built.
      this.shoppingListsNavigatorProvider = DoubleCheck.provider(ShoppingListsNavigator_Factory.create(navigatorProvider, navigatorProvider2));
      this.shoppingListChangesProvider = DoubleCheck.provider(ShoppingListChanges_Factory.create());
      this.purchaseRepositoryImplProvider = PurchaseRepositoryImpl_Factory.create(appDatabaseProvider);
    }

    /**
     * Each call returns a new child with its own unscoped providers. Two calls share the root's
     * loader, navigator and change holder, but each gets its own ShoppingListUploader provider.
     */
    @Override
    public ShoppingListsComponent shoppingListsComponent() {
      return new ShoppingListsComponentImpl(shoppingListComponentImplImpl);
    }

    @Override
    public CreateShoppingListComponent createShoppingListComponent() {
      return new CreateShoppingListComponentImpl(shoppingListComponentImplImpl);
    }

    /**
     * The return type is fully qualified because the shoppinglist and shoppinglists packages each
     * declare an interface named ShoppingListsComponent. This one is implemented by
     * ShoppingListFragmentComponentImpl.
     */
    @Override
    public ru.talbevia.shoppinglist.ui.fragment.shoppinglist.ShoppingListsComponent shoppingListComponent(
        ) {
      return new ShoppingListFragmentComponentImpl(shoppingListComponentImplImpl);
    }

    /**
     * Adapter that forwards to ApiComponent on every get(), with no caching. A null from the
     * component throws NullPointerException here rather than later inside a consumer.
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
     * Uses the same forwarding pattern as ApiRetrofitProvider, for the response converter passed
     * to the API worker factory.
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
     * Forwards to AuthComponent on each get(). Every provider here or in a child that takes auth
     * info is handed this adapter.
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
     * Forwards to MainScreenComponent's navigator. NavigatorProvider2 below does the same for the
     * shops component, and both feed the ShoppingListsNavigator factory.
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

    private static final class NavigatorProvider2 implements Provider<ShopsNavigator> {
      private final ShopsComponent shopsComponent;

      NavigatorProvider2(ShopsComponent shopsComponent) {
        this.shopsComponent = shopsComponent;
      }

      @Override
      public ShopsNavigator get() {
        return Preconditions.checkNotNullFromComponent(shopsComponent.navigator());
      }
    }
  }

  /**
   * Child for the create-shopping-list screen. Its workers and view model provider are unscoped,
   * so each view model request goes back to their factories. The API worker, transaction helper,
   * navigator and change holder come from the root.
   */
  private static final class CreateShoppingListComponentImpl implements CreateShoppingListComponent {
    private final ShoppingListComponentImplImpl shoppingListComponentImplImpl;

    private final CreateShoppingListComponentImpl createShoppingListComponentImpl = this;

    private Provider<UpdateShoppingListWorker> updateShoppingListWorkerProvider;

    private Provider<CreateShoppingListWorker> createShoppingListWorkerProvider;

    private Provider<DeleteShoppingListWorker> deleteShoppingListWorkerProvider;

    private Provider<UserErrorBuilder> userErrorBuilderProvider;

    private Provider<CreateShoppingListViewModel> createShoppingListViewModelProvider;

    private CreateShoppingListModule createShoppingListModule;

    private CreateShoppingListComponentImpl(
        ShoppingListComponentImplImpl shoppingListComponentImplImpl) {
      this.shoppingListComponentImplImpl = shoppingListComponentImplImpl;

      initialize();
    }

    /**
     * The module is created here with no arguments, so the screen needs nothing extra from its
     * caller. The constructor ensures the module exists before viewModelFactory() can be called.
     */
    private void initialize() {
      this.createShoppingListModule = new CreateShoppingListModule();
      this.updateShoppingListWorkerProvider = UpdateShoppingListWorker_Factory.create(shoppingListComponentImplImpl.apiWorker$shoppinglist_releaseProvider, shoppingListComponentImplImpl.authInfoRepositoryProvider, shoppingListComponentImplImpl.simpleApiUserErrorBuilderProvider);
      this.createShoppingListWorkerProvider = CreateShoppingListWorker_Factory.create(shoppingListComponentImplImpl.apiWorker$shoppinglist_releaseProvider, shoppingListComponentImplImpl.authInfoRepositoryProvider, shoppingListComponentImplImpl.simpleApiUserErrorBuilderProvider);
      // Unlike the update and create workers, the delete worker also takes the root's transaction
      // helper.
      this.deleteShoppingListWorkerProvider = DeleteShoppingListWorker_Factory.create(shoppingListComponentImplImpl.apiWorker$shoppinglist_releaseProvider, shoppingListComponentImplImpl.authInfoRepositoryProvider, shoppingListComponentImplImpl.dbTransactionProvider, shoppingListComponentImplImpl.simpleApiUserErrorBuilderProvider);
      // Uses the root's context directly rather than the root's SimpleApiUserErrorBuilder
      // provider.
      this.userErrorBuilderProvider = UserErrorBuilder_Factory.create(shoppingListComponentImplImpl.contextProvider);
      // Gathers the three workers, the list repository, the root's navigator and change holder,
      // and this screen's error builder.
      this.createShoppingListViewModelProvider = CreateShoppingListViewModel_Factory.create(updateShoppingListWorkerProvider, createShoppingListWorkerProvider, deleteShoppingListWorkerProvider, (javax.inject.Provider) shoppingListComponentImplImpl.shoppingListRepositoryImplProvider, shoppingListComponentImplImpl.shoppingListsNavigatorProvider, shoppingListComponentImplImpl.shoppingListChangesProvider, userErrorBuilderProvider);
    }

    /**
     * Sets nothing on the fragment; the fragment gets its view model through viewModelFactory()
     * instead.
     */
    @Override
    public void inject(CreateShoppingListFragment createShoppingListFragment) {
    }

    /**
     * Not cached: each call runs the module method again with the same view model provider.
     */
    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return CreateShoppingListModule_ViewModelFactoryFactory.viewModelFactory(createShoppingListModule, createShoppingListViewModelProvider);
    }
  }

  /**
   * Child for the single shopping list screen. Its loader, delete worker and count updater are
   * unscoped and come from their factories on each view model request. The API worker, transaction
   * helper, navigator and change holder are the root's shared ones.
   */
  private static final class ShoppingListFragmentComponentImpl implements ru.talbevia.shoppinglist.ui.fragment.shoppinglist.ShoppingListsComponent {
    private final ShoppingListComponentImplImpl shoppingListComponentImplImpl;

    private final ShoppingListFragmentComponentImpl shoppingListFragmentComponentImpl = this;

    private Provider<ShoppingListLoader> shoppingListLoaderProvider;

    private Provider<DeletePurchaseWorker> deletePurchaseWorkerProvider;

    private Provider<CountUpdater> countUpdaterProvider;

    private Provider<ShoppingListViewModel> shoppingListViewModelProvider;

    private ru.talbevia.shoppinglist.ui.fragment.shoppinglist.ShoppingListModule shoppingListModule;

    private ShoppingListFragmentComponentImpl(
        ShoppingListComponentImplImpl shoppingListComponentImplImpl) {
      this.shoppingListComponentImplImpl = shoppingListComponentImplImpl;

      initialize();
    }

    private void initialize() {
      this.shoppingListModule = new ru.talbevia.shoppinglist.ui.fragment.shoppinglist.ShoppingListModule();
      // This loader takes the purchase repository, whereas the root's ShoppingListsLoader takes
      // the list repository.
      this.shoppingListLoaderProvider = ShoppingListLoader_Factory.create(shoppingListComponentImplImpl.apiWorker$shoppinglist_releaseProvider, shoppingListComponentImplImpl.authInfoRepositoryProvider, shoppingListComponentImplImpl.dbTransactionProvider, shoppingListComponentImplImpl.simpleApiUserErrorBuilderProvider, (javax.inject.Provider) shoppingListComponentImplImpl.purchaseRepositoryImplProvider);
      this.deletePurchaseWorkerProvider = DeletePurchaseWorker_Factory.create(shoppingListComponentImplImpl.apiWorker$shoppinglist_releaseProvider, shoppingListComponentImplImpl.authInfoRepositoryProvider, shoppingListComponentImplImpl.dbTransactionProvider, (javax.inject.Provider) shoppingListComponentImplImpl.purchaseRepositoryImplProvider, shoppingListComponentImplImpl.simpleApiUserErrorBuilderProvider);
      // Unlike the loader and delete worker, the count updater takes the list repository and no
      // transaction helper.
      this.countUpdaterProvider = CountUpdater_Factory.create(shoppingListComponentImplImpl.apiWorker$shoppinglist_releaseProvider, (javax.inject.Provider) shoppingListComponentImplImpl.shoppingListRepositoryImplProvider, shoppingListComponentImplImpl.authInfoRepositoryProvider, shoppingListComponentImplImpl.simpleApiUserErrorBuilderProvider);
      this.shoppingListViewModelProvider = ShoppingListViewModel_Factory.create(shoppingListLoaderProvider, deletePurchaseWorkerProvider, countUpdaterProvider, shoppingListComponentImplImpl.shoppingListsNavigatorProvider, shoppingListComponentImplImpl.shoppingListChangesProvider);
    }

    /**
     * Sets nothing on the fragment; its view model comes through viewModelFactory().
     */
    @Override
    public void inject(ShoppingListFragment fragment) {
    }

    /**
     * Not cached: each call runs the module method again with the same view model provider.
     */
    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return ShoppingListModule_ViewModelFactoryFactory.viewModelFactory(shoppingListModule, shoppingListViewModelProvider);
    }
  }

  /**
   * Child for the lists screen. Only the uploader is built here; the loader is the root's scoped
   * one.
   */
  private static final class ShoppingListsComponentImpl implements ShoppingListsComponent {
    private final ShoppingListComponentImplImpl shoppingListComponentImplImpl;

    private final ShoppingListsComponentImpl shoppingListsComponentImpl = this;

    private Provider<ShoppingListUploader> shoppingListUploaderProvider;

    private Provider<ShoppingListsViewModel> shoppingListsViewModelProvider;

    private ShoppingListsModule shoppingListsModule;

    private ShoppingListsComponentImpl(
        ShoppingListComponentImplImpl shoppingListComponentImplImpl) {
      this.shoppingListComponentImplImpl = shoppingListComponentImplImpl;

      initialize();
    }

    private void initialize() {
      this.shoppingListsModule = new ShoppingListsModule();
      // The uploader takes the purchase repository and no transaction helper.
      this.shoppingListUploaderProvider = ShoppingListUploader_Factory.create(shoppingListComponentImplImpl.apiWorker$shoppinglist_releaseProvider, shoppingListComponentImplImpl.authInfoRepositoryProvider, (javax.inject.Provider) shoppingListComponentImplImpl.purchaseRepositoryImplProvider, shoppingListComponentImplImpl.simpleApiUserErrorBuilderProvider);
      // Combines the root's shared loader, navigator and change holder with this child's uploader
      // provider.
      this.shoppingListsViewModelProvider = ShoppingListsViewModel_Factory.create(shoppingListComponentImplImpl.shoppingListsLoaderProvider, shoppingListComponentImplImpl.shoppingListsNavigatorProvider, shoppingListComponentImplImpl.shoppingListChangesProvider, shoppingListUploaderProvider);
    }

    /**
     * Sets nothing on the fragment; its view model comes through viewModelFactory().
     */
    @Override
    public void inject(ShoppingListsFragment shoppingListFragment) {
    }

    /**
     * Not cached: each call goes to ShoppingListsModule again with the same view model provider.
     */
    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return ShoppingListsModule_ViewModelFactoryFactory.viewModelFactory(shoppingListsModule, shoppingListsViewModelProvider);
    }
  }
}
