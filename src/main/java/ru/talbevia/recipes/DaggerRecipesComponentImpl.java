/*
 * Builds and wires the object graph for the recipes feature. A builder collects the modules and
 * parent components, then a root component creates providers for the navigators, the API worker,
 * the context, the database and the repositories, caching most of them. Child components for the
 * recipe list, the recipe group list and the recipe detail screens each hold a reference to the
 * root. Each call on a child builds fresh presenters, loaders and adapters, while the shared
 * instances come from the root's providers. The detail main child carries a recipe id string,
 * which its products and detail children read to build their presenters. The graph must be started
 * through builder(), and children are only reachable through the root's methods.
 */
package ru.talbevia.recipes;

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
import ru.talbevia.mainscreen.activity.main.MainScreenComponent;
import ru.talbevia.mainscreen.activity.main.navigator.ActivityNavigator;
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator;
import ru.talbevia.recipes.api.RecipesApiWorker;
import ru.talbevia.recipes.db.DBModule;
import ru.talbevia.recipes.db.DBModule_AppDatabaseFactory;
import ru.talbevia.recipes.db.MapperModule;
import ru.talbevia.recipes.db.MapperModule_RecipesGroupMapperFactory;
import ru.talbevia.recipes.db.MapperModule_RecipesMapperFactory;
import ru.talbevia.recipes.db.ModuleDatabase;
import ru.talbevia.recipes.db.room.mapper.RecipesGroupMapper;
import ru.talbevia.recipes.db.room.mapper.RecipesMapper;
import ru.talbevia.recipes.db.room.repository.RecipeGroupRepositoryImpl;
import ru.talbevia.recipes.db.room.repository.RecipeGroupRepositoryImpl_Factory;
import ru.talbevia.recipes.db.room.repository.RecipesRepositoryImpl;
import ru.talbevia.recipes.db.room.repository.RecipesRepositoryImpl_Factory;
import ru.talbevia.recipes.ui.fragment.cooking.ProductsComponent;
import ru.talbevia.recipes.ui.fragment.cooking.ProductsFragment;
import ru.talbevia.recipes.ui.fragment.cooking.ProductsFragment_MembersInjector;
import ru.talbevia.recipes.ui.fragment.cooking.ProductsPresenter;
import ru.talbevia.recipes.ui.fragment.cooking.ProductsViewState;
import ru.talbevia.recipes.ui.fragment.cooking.adapter.ProductAdapter;
import ru.talbevia.recipes.ui.fragment.cooking.interactor.ProductLoader;
import ru.talbevia.recipes.ui.fragment.detail.DetailComponent;
import ru.talbevia.recipes.ui.fragment.detail.DetailFragment;
import ru.talbevia.recipes.ui.fragment.detail.DetailPresenter;
import ru.talbevia.recipes.ui.fragment.detail.DetailViewState;
import ru.talbevia.recipes.ui.fragment.detail.interactor.DetailLoader;
import ru.talbevia.recipes.ui.fragment.detailmain.DetailMainComponent;
import ru.talbevia.recipes.ui.fragment.detailmain.DetailMainFragment;
import ru.talbevia.recipes.ui.fragment.detailmain.DetailMainPresenter;
import ru.talbevia.recipes.ui.fragment.detailmain.DetailMainViewState;
import ru.talbevia.recipes.ui.fragment.recipes.RecipesGroupListComponent;
import ru.talbevia.recipes.ui.fragment.recipes.RecipesGroupListFragment;
import ru.talbevia.recipes.ui.fragment.recipes.RecipesGroupListFragment_MembersInjector;
import ru.talbevia.recipes.ui.fragment.recipes.RecipesGroupListPresenter;
import ru.talbevia.recipes.ui.fragment.recipes.RecipesGroupListViewState;
import ru.talbevia.recipes.ui.fragment.recipes.adapter.RecipesGroupAdapter;
import ru.talbevia.recipes.ui.fragment.recipes.interactor.RecipesGroupLoader;
import ru.talbevia.recipes.ui.fragment.recipesmain.RecipesListComponent;
import ru.talbevia.recipes.ui.fragment.recipesmain.RecipesListFragment;
import ru.talbevia.recipes.ui.fragment.recipesmain.RecipesListFragment_MembersInjector;
import ru.talbevia.recipes.ui.fragment.recipesmain.RecipesListPresenter;
import ru.talbevia.recipes.ui.fragment.recipesmain.RecipesListViewState;
import ru.talbevia.recipes.ui.fragment.recipesmain.adapter.RecipesAdapter;
import ru.talbevia.recipes.ui.fragment.recipesmain.interactor.RecipesLoader;
import ru.talbevia.recipes.ui.navigator.RecipesNavigator;
import ru.talbevia.recipes.ui.navigator.RecipesNavigator_Factory;
import ru.talbevia.shoppinglist.ui.navigator.ShoppingListsNavigator;
import ru.talbevia.shoppinglist.ui.navigator.ShoppingListsNavigator_Factory;
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator;
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator_Factory;
import ru.talbevia.ui.base.FragmentModule;

/**
 * Holds the builder and the component classes. The private constructor keeps it from being
 * instantiated, so builder() is the only entry point.
 */
public final class DaggerRecipesComponentImpl {
  private DaggerRecipesComponentImpl() {
  }

  /**
   * Each call returns an independent builder, so separate builders never share module instances or
   * cached singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once through checkNotNull. A null argument therefore fails at the
   * setter call, while a required value that was never set fails later in build().
   */
  public static final class Builder {
    private RecipesModule recipesModule;

    private DBModule dBModule;

    private MapperModule mapperModule;

    private ApiComponent apiComponent;

    private AuthComponent authComponent;

    private MainScreenComponent mainScreenComponent;

    private Builder() {
    }

    public Builder recipesModule(RecipesModule recipesModule) {
      this.recipesModule = Preconditions.checkNotNull(recipesModule);
      return this;
    }

    public Builder dBModule(DBModule dBModule) {
      this.dBModule = Preconditions.checkNotNull(dBModule);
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
     * The recipes module, the API component, the auth component and the main screen component are
     * required, and checkBuilderRequirement throws IllegalStateException for any that is unset.
     * The DB and mapper modules get default instances, which are stored back into the builder.
     * Calling build() twice gives two roots with separate cached singletons that reuse the same
     * module objects.
     */
    public RecipesComponentImpl build() {
      Preconditions.checkBuilderRequirement(recipesModule, RecipesModule.class);
      if (dBModule == null) {
        this.dBModule = new DBModule();
      }
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      Preconditions.checkBuilderRequirement(apiComponent, ApiComponent.class);
      Preconditions.checkBuilderRequirement(authComponent, AuthComponent.class);
      Preconditions.checkBuilderRequirement(mainScreenComponent, MainScreenComponent.class);
      return new RecipesComponentImplImpl(recipesModule, dBModule, mapperModule, apiComponent, authComponent, mainScreenComponent);
    }
  }

  /**
   * Root component. Each provider wrapped in DoubleCheck caches one instance per root object, so
   * every child created from this root sees the same navigator, API worker, context, database and
   * repositories.
   */
  private static final class RecipesComponentImplImpl implements RecipesComponentImpl {
    /**
     * Self reference handed to every child component, so the children can reach the root's
     * providers and the auth component.
     */
    private final RecipesComponentImplImpl recipesComponentImplImpl = this;

    private Provider<FragmentNavigator> navigatorProvider;

    private Provider<ActivityNavigator> activityNavigatorProvider;

    private Provider<ShopsNavigator> shopsNavigatorProvider;

    private Provider<ShoppingListsNavigator> shoppingListsNavigatorProvider;

    private Provider<RecipesNavigator> recipesNavigatorProvider;

    /**
     * This provider and the response converter provider below do not cache. They ask the API
     * component on every get(), and caching happens only in the DoubleCheck API worker provider
     * that consumes them.
     */
    private Provider<Retrofit> apiRetrofitProvider;

    private Provider<ResponseConverter> responseConverterProvider;

    private Provider<RecipesApiWorker> apiWorkerProvider;

    private Provider<Context> providesContextProvider;

    private Provider<RecipesMapper> recipesMapperProvider;

    private Provider<ModuleDatabase> appDatabaseProvider;

    private Provider<RecipesRepositoryImpl> recipesRepositoryImplProvider;

    private Provider<RecipesGroupMapper> recipesGroupMapperProvider;

    private Provider<RecipeGroupRepositoryImpl> recipeGroupRepositoryImplProvider;

    /**
     * Kept directly rather than behind a provider, because the child loaders ask it for
     * authInfoRepository() each time a loader is built.
     */
    private final AuthComponent authComponent;

    private RecipesComponentImplImpl(RecipesModule recipesModuleParam, DBModule dBModuleParam,
        MapperModule mapperModuleParam, ApiComponent apiComponentParam,
        AuthComponent authComponentParam, MainScreenComponent mainScreenComponentParam) {
      this.authComponent = authComponentParam;
      initialize(recipesModuleParam, dBModuleParam, mapperModuleParam, apiComponentParam, authComponentParam, mainScreenComponentParam);

    }

    /**
     * The order matters. Each factory captures the provider objects passed to create() at that
     * moment, so every provider must be assigned before a later factory uses it. For example,
     * shopsNavigatorProvider must exist before ShoppingListsNavigator_Factory is created, and that
     * provider must exist before RecipesNavigator_Factory is created. Reordering these lines would
     * hand null providers to the factories.
     */
    private void initialize(final RecipesModule recipesModuleParam, final DBModule dBModuleParam,
        final MapperModule mapperModuleParam, final ApiComponent apiComponentParam,
        final AuthComponent authComponentParam,
        final MainScreenComponent mainScreenComponentParam) {
      // Both navigator providers forward to the main screen component on every get(), so the
      // fragment and activity navigators are not cached at this level.
      this.navigatorProvider = new NavigatorProvider(mainScreenComponentParam);
      this.activityNavigatorProvider = new ActivityNavigatorProvider(mainScreenComponentParam);
      // DoubleCheck makes the first get() create the ShopsNavigator and then return that same
      // instance afterwards, with locking around the first creation.
      this.shopsNavigatorProvider = DoubleCheck.provider(ShopsNavigator_Factory.create(navigatorProvider, activityNavigatorProvider));
      this.shoppingListsNavigatorProvider = DoubleCheck.provider(ShoppingListsNavigator_Factory.create(navigatorProvider, shopsNavigatorProvider));
      this.recipesNavigatorProvider = DoubleCheck.provider(RecipesNavigator_Factory.create(navigatorProvider, activityNavigatorProvider, shoppingListsNavigatorProvider));
      this.apiRetrofitProvider = new ApiRetrofitProvider(apiComponentParam);
      this.responseConverterProvider = new ResponseConverterProvider(apiComponentParam);
      // The worker is created on its first get(). At that point the Retrofit and ResponseConverter
      // are pulled from the API component, and the worker is reused for the life of this root.
      this.apiWorkerProvider = DoubleCheck.provider(RecipesModule_ApiWorker$recipes_releaseFactory.create(recipesModuleParam, apiRetrofitProvider, responseConverterProvider));
      this.providesContextProvider = DoubleCheck.provider(RecipesModule_ProvidesContextFactory.create(recipesModuleParam));
      // SingleCheck caches without locking, so concurrent first calls may each run the mapper
      // factory. After that, a single cached mapper is returned.
      this.recipesMapperProvider = SingleCheck.provider(MapperModule_RecipesMapperFactory.create(mapperModuleParam));
      // The database depends on the cached context. Both repositories below receive this same
      // provider, so they share one ModuleDatabase.
      this.appDatabaseProvider = DoubleCheck.provider(DBModule_AppDatabaseFactory.create(dBModuleParam, providesContextProvider));
      this.recipesRepositoryImplProvider = DoubleCheck.provider(RecipesRepositoryImpl_Factory.create(recipesMapperProvider, appDatabaseProvider));
      this.recipesGroupMapperProvider = SingleCheck.provider(MapperModule_RecipesGroupMapperFactory.create(mapperModuleParam));
      this.recipeGroupRepositoryImplProvider = DoubleCheck.provider(RecipeGroupRepositoryImpl_Factory.create(recipesGroupMapperProvider, appDatabaseProvider));
    }

    /**
     * Returns a new builder on each call. The caller must set recipeMainId and fragmentModule
     * before build(), or build() throws.
     */
    @Override
    public DetailMainComponent.Builder detailMain() {
      return new DetailMainComponentBuilder(recipesComponentImplImpl);
    }

    @Override
    public RecipesNavigator navigator() {
      // Returns the same RecipesNavigator on every call for the life of this root, because its
      // provider is DoubleCheck-wrapped.
      return recipesNavigatorProvider.get();
    }

    /**
     * Despite the method name, this returns the RecipesListComponent, and recipesListComponent()
     * below returns the group list component. Each call creates a new child with no cached state.
     */
    @Override
    public RecipesListComponent recipesMainComponent() {
      return new RecipesListComponentImpl(recipesComponentImplImpl);
    }

    @Override
    public RecipesGroupListComponent recipesListComponent() {
      return new RecipesGroupListComponentImpl(recipesComponentImplImpl);
    }

    /**
     * Adapts the main screen component to a Provider. checkNotNullFromComponent throws
     * NullPointerException if the parent returns null, so a missing navigator fails at get()
     * rather than later in a consumer.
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
     * Same forwarding pattern as the navigator providers, applied to the API component's Retrofit.
     * This one and the response converter provider differ only in the accessor they call.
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
   * Child for the recipe list screen. It stores only the root reference, so every presenter,
   * loader and adapter it returns is newly built.
   */
  private static final class RecipesListComponentImpl implements RecipesListComponent {
    private final RecipesComponentImplImpl recipesComponentImplImpl;

    private final RecipesListComponentImpl recipesListComponentImpl = this;

    private RecipesListComponentImpl(RecipesComponentImplImpl recipesComponentImplImpl) {
      this.recipesComponentImplImpl = recipesComponentImplImpl;
    }

    @Override
    public void inject(RecipesListFragment view) {
      injectRecipesListFragment(view);
    }

    @Override
    public RecipesListPresenter presenter() {
      // Each call creates a new presenter with a fresh view state and loader. Only the navigator
      // is shared across calls.
      return new RecipesListPresenter(new RecipesListViewState(), recipesLoader(), recipesComponentImplImpl.recipesNavigatorProvider.get());
    }

    private RecipesLoader recipesLoader() {
      // Combines the cached recipes repository and API worker with a new error builder. The auth
      // info repository is requested from the auth component on each call and must not be null, or
      // checkNotNullFromComponent throws.
      return new RecipesLoader(recipesComponentImplImpl.recipesRepositoryImplProvider.get(), recipesComponentImplImpl.apiWorkerProvider.get(), simpleApiUserErrorBuilder(), Preconditions.checkNotNullFromComponent(recipesComponentImplImpl.authComponent.authInfoRepository()));
    }

    /**
     * Builds a new error builder per loader from the cached context. The other children repeat
     * this method with the same body.
     */
    private SimpleApiUserErrorBuilder simpleApiUserErrorBuilder() {
      return new SimpleApiUserErrorBuilder(recipesComponentImplImpl.providesContextProvider.get());
    }

    private RecipesAdapter recipesAdapter() {
      return new RecipesAdapter(recipesComponentImplImpl.providesContextProvider.get());
    }

    /**
     * Injects only the adapter field, and each injection gets a new adapter. inject() discards the
     * returned instance.
     */
    private RecipesListFragment injectRecipesListFragment(RecipesListFragment instance) {
      RecipesListFragment_MembersInjector.injectRecipesAdapter(instance, recipesAdapter());
      return instance;
    }
  }

  /**
   * Mirrors the recipe list child. It uses the recipe group repository and RecipesGroupAdapter
   * instead of the recipes repository and RecipesAdapter.
   */
  private static final class RecipesGroupListComponentImpl implements RecipesGroupListComponent {
    private final RecipesComponentImplImpl recipesComponentImplImpl;

    private final RecipesGroupListComponentImpl recipesGroupListComponentImpl = this;

    private RecipesGroupListComponentImpl(RecipesComponentImplImpl recipesComponentImplImpl) {
      this.recipesComponentImplImpl = recipesComponentImplImpl;
    }

    @Override
    public void inject(RecipesGroupListFragment view) {
      injectRecipesGroupListFragment(view);
    }

    @Override
    public RecipesGroupListPresenter presenter() {
      return new RecipesGroupListPresenter(new RecipesGroupListViewState(), recipesGroupLoader(), recipesComponentImplImpl.recipesNavigatorProvider.get());
    }

    private RecipesGroupLoader recipesGroupLoader() {
      // Argument order matches RecipesLoader: the repository, the worker, the error builder and
      // then the auth info repository.
      return new RecipesGroupLoader(recipesComponentImplImpl.recipeGroupRepositoryImplProvider.get(), recipesComponentImplImpl.apiWorkerProvider.get(), simpleApiUserErrorBuilder(), Preconditions.checkNotNullFromComponent(recipesComponentImplImpl.authComponent.authInfoRepository()));
    }

    private SimpleApiUserErrorBuilder simpleApiUserErrorBuilder() {
      return new SimpleApiUserErrorBuilder(recipesComponentImplImpl.providesContextProvider.get());
    }

    private RecipesGroupAdapter recipesGroupAdapter() {
      return new RecipesGroupAdapter(recipesComponentImplImpl.providesContextProvider.get());
    }

    private RecipesGroupListFragment injectRecipesGroupListFragment(
        RecipesGroupListFragment instance) {
      // Sets only the group adapter. No other member of the fragment is written here.
      RecipesGroupListFragment_MembersInjector.injectRecipesGroupAdapter(instance, recipesGroupAdapter());
      return instance;
    }
  }

  /**
   * Builds a detail main child bound to one root. The recipe id and fragment module are collected
   * through null-checked setters.
   */
  private static final class DetailMainComponentBuilder implements DetailMainComponent.Builder {
    private final RecipesComponentImplImpl recipesComponentImplImpl;

    private FragmentModule fragmentModule;

    private String recipeMainId;

    private DetailMainComponentBuilder(RecipesComponentImplImpl recipesComponentImplImpl) {
      this.recipesComponentImplImpl = recipesComponentImplImpl;
    }

    @Override
    public DetailMainComponentBuilder recipeMainId(String recipeMainId) {
      this.recipeMainId = Preconditions.checkNotNull(recipeMainId);
      return this;
    }

    @Override
    public DetailMainComponentBuilder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public DetailMainComponent build() {
      // Both values are required. Calling build() before setting either one throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(recipeMainId, String.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DetailMainComponentImpl(recipesComponentImplImpl, recipeMainId, fragmentModule);
    }
  }

  /**
   * Child for the detail screens. The recipe id it stores is read directly by the products and
   * detail children, so every presenter under one detail main gets the same id.
   */
  private static final class DetailMainComponentImpl implements DetailMainComponent {
    private final String recipeMainId;

    private final RecipesComponentImplImpl recipesComponentImplImpl;

    private final DetailMainComponentImpl detailMainComponentImpl = this;

    private DetailMainComponentImpl(RecipesComponentImplImpl recipesComponentImplImpl,
        String recipeMainIdParam, FragmentModule fragmentModuleParam) {
      this.recipesComponentImplImpl = recipesComponentImplImpl;
      this.recipeMainId = recipeMainIdParam;

    }

    @Override
    public void inject(DetailMainFragment view) {
    }

    @Override
    public DetailMainPresenter presenter() {
      // The presenter receives only a fresh view state and takes no loader or navigator.
      return new DetailMainPresenter(new DetailMainViewState());
    }

    @Override
    public ProductsComponent productsComponent() {
      // Passes both the root and this object, so the products child can reach the shared providers
      // and the recipe id. Each call creates a new products child.
      return new ProductsComponentImpl(recipesComponentImplImpl, detailMainComponentImpl);
    }

    @Override
    public DetailComponent detailComponent() {
      return new DetailComponentImpl(recipesComponentImplImpl, detailMainComponentImpl);
    }
  }

  /**
   * Child for the products screen under a detail main. It builds presenters, loaders and adapters
   * anew on each call.
   */
  private static final class ProductsComponentImpl implements ProductsComponent {
    private final RecipesComponentImplImpl recipesComponentImplImpl;

    private final DetailMainComponentImpl detailMainComponentImpl;

    private final ProductsComponentImpl productsComponentImpl = this;

    private ProductsComponentImpl(RecipesComponentImplImpl recipesComponentImplImpl,
        DetailMainComponentImpl detailMainComponentImpl) {
      this.recipesComponentImplImpl = recipesComponentImplImpl;
      this.detailMainComponentImpl = detailMainComponentImpl;
    }

    @Override
    public ProductsPresenter presenter() {
      // Passes the parent's recipe id unchanged. If the detail main was built with
      // recipeMainId("42"), every products presenter from it receives "42".
      return new ProductsPresenter(new ProductsViewState(), productLoader(), detailMainComponentImpl.recipeMainId, recipesComponentImplImpl.recipesNavigatorProvider.get());
    }

    private ProductLoader productLoader() {
      // The argument order differs from the list loaders: the worker, the auth info repository and
      // then the error builder. ProductLoader receives no repository, only the API worker.
      return new ProductLoader(recipesComponentImplImpl.apiWorkerProvider.get(), Preconditions.checkNotNullFromComponent(recipesComponentImplImpl.authComponent.authInfoRepository()), simpleApiUserErrorBuilder());
    }

    private SimpleApiUserErrorBuilder simpleApiUserErrorBuilder() {
      return new SimpleApiUserErrorBuilder(recipesComponentImplImpl.providesContextProvider.get());
    }

    @Override
    public void inject(ProductsFragment view) {
      injectProductsFragment(view);
    }

    private ProductsFragment injectProductsFragment(ProductsFragment instance) {
      // Each injection hands the fragment a new ProductAdapter built from the cached context.
      ProductsFragment_MembersInjector.injectAdapter(instance, productAdapter());
      return instance;
    }

    private ProductAdapter productAdapter() {
      return new ProductAdapter(recipesComponentImplImpl.providesContextProvider.get());
    }
  }

  /**
   * Child for the detail screen under a detail main. It shares the root providers and reads the
   * recipe id from its parent.
   */
  private static final class DetailComponentImpl implements DetailComponent {
    private final RecipesComponentImplImpl recipesComponentImplImpl;

    private final DetailMainComponentImpl detailMainComponentImpl;

    private final DetailComponentImpl detailComponentImpl = this;

    private DetailComponentImpl(RecipesComponentImplImpl recipesComponentImplImpl,
        DetailMainComponentImpl detailMainComponentImpl) {
      this.recipesComponentImplImpl = recipesComponentImplImpl;
      this.detailMainComponentImpl = detailMainComponentImpl;
    }

    @Override
    public void inject(DetailFragment view) {
    }

    @Override
    public DetailPresenter presenter() {
      // Argument order here is the view state, the recipe id, the loader and then the navigator,
      // so the id comes before the loader, unlike in ProductsPresenter.
      return new DetailPresenter(new DetailViewState(), detailMainComponentImpl.recipeMainId , detailLoader(), recipesComponentImplImpl.recipesNavigatorProvider.get());
    }

    private DetailLoader detailLoader() {
      // Uses the same argument order as ProductLoader: the worker, the auth info repository and
      // then a new error builder.
      return new DetailLoader(recipesComponentImplImpl.apiWorkerProvider.get(), Preconditions.checkNotNullFromComponent(recipesComponentImplImpl.authComponent.authInfoRepository()), simpleApiUserErrorBuilder());
    }

    private SimpleApiUserErrorBuilder simpleApiUserErrorBuilder() {
      return new SimpleApiUserErrorBuilder(recipesComponentImplImpl.providesContextProvider.get());
    }
  }
}
