/*
 * Wires the chips feature's object graph. A Builder collects a ChipsModule, an optional
 * MapperModule and three parent components, then build creates a root component that turns their
 * bindings into providers. The root hands out one cached ChipsNavigator and, on request, creates
 * one of three screen subcomponents, passing itself into each so they can read its providers
 * directly. Each subcomponent assembles an error builder, mappers and loaders from those shared
 * providers and exposes a ViewModelProvider.Factory for its screen's view model. Values from the
 * parent components are fetched lazily through small adapter providers, so nothing is requested
 * from a parent until a binding is first resolved.
 */
package ru.talbevia.chips;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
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
import ru.talbevia.chips.api.ChipsApiWorker;
import ru.talbevia.chips.api.mapper.MyPurchasesForChipsMapper;
import ru.talbevia.chips.api.mapper.PurchasesForChipsMapper;
import ru.talbevia.chips.ui.fragment.ChipsNavigator;
import ru.talbevia.chips.ui.fragment.ChipsNavigator_Factory;
import ru.talbevia.chips.ui.fragment.mypurchasesforchips.MyPurchasesForChipsComponent;
import ru.talbevia.chips.ui.fragment.mypurchasesforchips.MyPurchasesForChipsModule;
import ru.talbevia.chips.ui.fragment.mypurchasesforchips.MyPurchasesForChipsModule_ViewModelFactoryFactory;
import ru.talbevia.chips.ui.fragment.mypurchasesforchips.MyPurchasesForChipsViewModel;
import ru.talbevia.chips.ui.fragment.mypurchasesforchips.MyPurchasesForChipsViewModel_Factory;
import ru.talbevia.chips.ui.fragment.mypurchasesforchips.interactor.MyPurchasesForChipsLoader;
import ru.talbevia.chips.ui.fragment.mypurchasesforchips.interactor.MyPurchasesForChipsLoader_Factory;
import ru.talbevia.chips.ui.fragment.purchasechip.PurchaseForChipsComponent;
import ru.talbevia.chips.ui.fragment.purchasechip.PurchaseForChipsModule;
import ru.talbevia.chips.ui.fragment.purchasechip.PurchaseForChipsModule_ViewModelFactoryFactory;
import ru.talbevia.chips.ui.fragment.purchasechip.PurchaseForChipsViewModel;
import ru.talbevia.chips.ui.fragment.purchasechip.PurchaseForChipsViewModel_Factory;
import ru.talbevia.chips.ui.fragment.purchasechip.interactor.PurchaseForChipsLoader;
import ru.talbevia.chips.ui.fragment.purchasechip.interactor.PurchaseForChipsLoader_Factory;
import ru.talbevia.chips.ui.fragment.purchasesforchips.PurchasesForChipsComponent;
import ru.talbevia.chips.ui.fragment.purchasesforchips.PurchasesForChipsModule;
import ru.talbevia.chips.ui.fragment.purchasesforchips.PurchasesForChipsModule_ViewModelFactoryFactory;
import ru.talbevia.chips.ui.fragment.purchasesforchips.PurchasesForChipsViewModel;
import ru.talbevia.chips.ui.fragment.purchasesforchips.PurchasesForChipsViewModel_Factory;
import ru.talbevia.chips.ui.fragment.purchasesforchips.interactor.PurchasesForChipsLoader;
import ru.talbevia.chips.ui.fragment.purchasesforchips.interactor.PurchasesForChipsLoader_Factory;
import ru.talbevia.mainscreen.activity.main.MainScreenComponent;
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator;

/**
 * Holds no state and cannot be instantiated; builder is its only entry point.
 */
public final class DaggerChipsComponentsImpl {
  private DaggerChipsComponentsImpl() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every setter rejects null at once with a NullPointerException. An unset field here therefore
   * means the setter was never called.
   */
  public static final class Builder {
    private ChipsModule chipsModule;

    private MapperModule mapperModule;

    private ApiComponent apiComponent;

    private AuthComponent authComponent;

    private MainScreenComponent mainScreenComponent;

    private Builder() {
    }

    public Builder chipsModule(ChipsModule chipsModule) {
      this.chipsModule = Preconditions.checkNotNull(chipsModule);
      return this;
    }

    public Builder mapperModule(MapperModule mapperModule) {
      this.mapperModule = Preconditions.checkNotNull(mapperModule);
      return this;
    }

    public Builder mainScreenComponent(MainScreenComponent mainScreenComponent) {
      this.mainScreenComponent = Preconditions.checkNotNull(mainScreenComponent);
      return this;
    }

    public Builder authComponent(AuthComponent authComponent) {
      this.authComponent = Preconditions.checkNotNull(authComponent);
      return this;
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if chipsModule, mainScreenComponent,
     * authComponent or apiComponent was not set; only mapperModule is optional. Calling build
     * twice yields two components that share the same module and parent instances but keep
     * separate caches.
     */
    public ChipsComponentsImpl build() {
      Preconditions.checkBuilderRequirement(chipsModule, ChipsModule.class);
      // Falls back to a MapperModule made with its no-argument constructor when none was supplied.
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      Preconditions.checkBuilderRequirement(mainScreenComponent, MainScreenComponent.class);
      Preconditions.checkBuilderRequirement(authComponent, AuthComponent.class);
      Preconditions.checkBuilderRequirement(apiComponent, ApiComponent.class);
      return new ChipsComponentsImplImpl(chipsModule, mapperModule, mainScreenComponent, authComponent, apiComponent);
    }
  }

  /**
   * Root component. initialize fills its provider fields once, after which they are only read,
   * both by its own methods and by the subcomponents that hold a reference to it.
   */
  private static final class ChipsComponentsImplImpl implements ChipsComponentsImpl {
    /**
     * Passed to each subcomponent so it can read this component's private provider fields, which
     * nested classes of the same outer class are allowed to access.
     */
    private final ChipsComponentsImplImpl chipsComponentsImplImpl = this;

    private Provider<Context> contextProvider;

    private Provider<Retrofit> apiRetrofitProvider;

    private Provider<ResponseConverter> responseConverterProvider;

    private Provider<ChipsApiWorker> chipsApiWorkerProvider;

    private Provider<AuthInfoRepository> authInfoRepositoryProvider;

    private Provider<FragmentNavigator> navigatorProvider;

    private Provider<ChipsNavigator> chipsNavigatorProvider;

    /**
     * Kept as a field, unlike the other constructor arguments, because subcomponents read it to
     * build their mapper factories.
     */
    private final MapperModule mapperModule;

    private ChipsComponentsImplImpl(ChipsModule chipsModule, MapperModule mapperModuleParam,
        MainScreenComponent mainScreenComponentParam, AuthComponent authComponentParam,
        ApiComponent apiComponentParam) {
      this.mapperModule = mapperModuleParam;
      initialize(chipsModule, mapperModuleParam, mainScreenComponentParam, authComponentParam, apiComponentParam);

    }

    /**
     * Order matters here: each create call captures the provider objects as they are at that
     * moment. navigatorProvider must therefore be assigned before chipsNavigatorProvider, and both
     * API providers before chipsApiWorkerProvider; swapping them would pass null into the factory.
     */
    private void initialize(final ChipsModule chipsModule, final MapperModule mapperModuleParam,
        final MainScreenComponent mainScreenComponentParam, final AuthComponent authComponentParam,
        final ApiComponent apiComponentParam) {
      this.navigatorProvider = new NavigatorProvider(mainScreenComponentParam);
      // DoubleCheck caches the first ChipsNavigator under a lock, so every screen and every
      // navigator() call on this component get the same instance.
      this.chipsNavigatorProvider = DoubleCheck.provider(ChipsNavigator_Factory.create(navigatorProvider));
      this.authInfoRepositoryProvider = new AuthInfoRepositoryProvider(authComponentParam);
      this.apiRetrofitProvider = new ApiRetrofitProvider(apiComponentParam);
      this.responseConverterProvider = new ResponseConverterProvider(apiComponentParam);
      // Cached the same way, so all three subcomponents share one ChipsApiWorker per root
      // component. Retrofit and the converter are requested from apiComponent only when the worker
      // is first built.
      this.chipsApiWorkerProvider = DoubleCheck.provider(ChipsModule_ChipsApiWorkerFactory.create(chipsModule, apiRetrofitProvider, responseConverterProvider));
      // Left uncached: each resolution calls chipsModule.context() again.
      this.contextProvider = ChipsModule_ContextFactory.create(chipsModule);
    }

    @Override
    public ChipsNavigator navigator() {
      // The first call triggers mainScreenComponent.navigator() through NavigatorProvider; later
      // calls return the cached instance.
      return chipsNavigatorProvider.get();
    }

    @Override
    public PurchasesForChipsComponent purchasesForChipsComponent() {
      // Each call builds a fresh subcomponent with its own unscoped providers and its own
      // SingleCheck mapper cache, so mappers are not shared between two calls.
      return new PurchasesForChipsComponentImpl(chipsComponentsImplImpl);
    }

    @Override
    public PurchaseForChipsComponent purchaseForChipsComponent() {
      return new PurchaseForChipsComponentImpl(chipsComponentsImplImpl);
    }

    @Override
    public MyPurchasesForChipsComponent myPurchasesForChipsComponent() {
      return new MyPurchasesForChipsComponentImpl(chipsComponentsImplImpl);
    }

    /**
     * Adapter that defers to the parent component on every get. checkNotNullFromComponent turns a
     * null from the parent into a NullPointerException instead of passing it on.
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
     * Not wrapped in any cache, so each loader a subcomponent builds triggers a new
     * authComponent.authInfoRepository() call. Whether the same repository comes back each time is
     * up to the parent.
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
     * Read only once per root component, when the cached ChipsApiWorker is first created.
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
   * Screen component for PurchasesForChipsViewModel. It turns the root's context into an error
   * builder, combines that with the shared auth repository, API worker and a cached mapper into a
   * loader, and feeds the loader and the shared navigator into the view model provider.
   */
  private static final class PurchasesForChipsComponentImpl implements PurchasesForChipsComponent {
    private final PurchasesForChipsComponentImpl purchasesForChipsComponentImpl = this;

    private final PurchasesForChipsModule purchasesForChipsModule;

    private Provider<SimpleApiUserErrorBuilder> simpleApiUserErrorBuilderProvider;

    private Provider<PurchasesForChipsMapper> purchasesForChipsMapperProvider;

    private Provider<PurchasesForChipsLoader> purchasesForChipsLoaderProvider;

    private Provider<PurchasesForChipsViewModel> purchasesForChipsViewModelProvider;

    private final ChipsComponentsImplImpl chipsComponentsImplImpl;

    private PurchasesForChipsComponentImpl(ChipsComponentsImplImpl chipsComponentsImplImpl) {
      this.chipsComponentsImplImpl = chipsComponentsImplImpl;

      // The module is created here with its no-argument constructor, so it cannot be supplied from
      // outside.
      this.purchasesForChipsModule = new PurchasesForChipsModule();
      initialize();

    }

    private void initialize() {
      // Unscoped, so every loader gets a new SimpleApiUserErrorBuilder built from the root's
      // context provider.
      this.simpleApiUserErrorBuilderProvider = SimpleApiUserErrorBuilder_Factory.create(chipsComponentsImplImpl.contextProvider);
      // SingleCheck keeps the first mapper for the life of this subcomponent without locking.
      // Concurrent first calls may therefore build it more than once, but later calls all reuse
      // one value.
      this.purchasesForChipsMapperProvider = SingleCheck.provider(MapperModule_PurchasesForChipsMapperFactory.create(chipsComponentsImplImpl.mapperModule));
      // Providers are passed along, not values: nothing is built until the view model provider is
      // asked for an instance, and each such request creates a new loader.
      this.purchasesForChipsLoaderProvider = PurchasesForChipsLoader_Factory.create(chipsComponentsImplImpl.authInfoRepositoryProvider, chipsComponentsImplImpl.chipsApiWorkerProvider, simpleApiUserErrorBuilderProvider, purchasesForChipsMapperProvider);
      this.purchasesForChipsViewModelProvider = PurchasesForChipsViewModel_Factory.create(chipsComponentsImplImpl.chipsNavigatorProvider, purchasesForChipsLoaderProvider);
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      // Hands the view model provider to the module, which builds the ViewModelProvider.Factory;
      // the module is asked again on every call.
      return PurchasesForChipsModule_ViewModelFactoryFactory.viewModelFactory(purchasesForChipsModule, purchasesForChipsViewModelProvider);
    }
  }

  /**
   * Screen component for PurchaseForChipsViewModel. Its view model receives both a
   * PurchaseForChipsLoader and a PurchasesForChipsLoader, plus the shared navigator.
   */
  private static final class PurchaseForChipsComponentImpl implements PurchaseForChipsComponent {
    private final PurchaseForChipsComponentImpl purchaseForChipsComponentImpl = this;

    private final PurchaseForChipsModule purchaseForChipsModule;

    private Provider<SimpleApiUserErrorBuilder> simpleApiUserErrorBuilderProvider;

    private Provider<MyPurchasesForChipsMapper> myPurchasesForChipsMapperProvider;

    private Provider<PurchasesForChipsMapper> purchasesForChipsMapperProvider;

    private Provider<PurchaseForChipsLoader> purchaseForChipsLoaderProvider;

    private Provider<PurchasesForChipsLoader> purchasesForChipsLoaderProvider;

    private Provider<PurchaseForChipsViewModel> purchaseForChipsViewModelProvider;

    private final ChipsComponentsImplImpl chipsComponentsImplImpl;

    private PurchaseForChipsComponentImpl(ChipsComponentsImplImpl chipsComponentsImplImpl) {
      this.chipsComponentsImplImpl = chipsComponentsImplImpl;

      this.purchaseForChipsModule = new PurchaseForChipsModule();
      initialize();

    }

    private void initialize() {
      // One unscoped error-builder provider feeds both loaders, so each loader instance still
      // receives its own builder.
      this.simpleApiUserErrorBuilderProvider = SimpleApiUserErrorBuilder_Factory.create(chipsComponentsImplImpl.contextProvider);
      this.myPurchasesForChipsMapperProvider = SingleCheck.provider(MapperModule_MyPurchasesForChipsMapperFactory.create(chipsComponentsImplImpl.mapperModule));
      // Built once and passed to both loaders, so within this subcomponent the two loaders share a
      // single cached PurchasesForChipsMapper.
      this.purchasesForChipsMapperProvider = SingleCheck.provider(MapperModule_PurchasesForChipsMapperFactory.create(chipsComponentsImplImpl.mapperModule));
      this.purchaseForChipsLoaderProvider = PurchaseForChipsLoader_Factory.create(chipsComponentsImplImpl.authInfoRepositoryProvider, chipsComponentsImplImpl.chipsApiWorkerProvider, simpleApiUserErrorBuilderProvider, myPurchasesForChipsMapperProvider, purchasesForChipsMapperProvider);
      this.purchasesForChipsLoaderProvider = PurchasesForChipsLoader_Factory.create(chipsComponentsImplImpl.authInfoRepositoryProvider, chipsComponentsImplImpl.chipsApiWorkerProvider, simpleApiUserErrorBuilderProvider, purchasesForChipsMapperProvider);
      // Arguments follow the view model constructor: the single-purchase loader, then the list
      // loader, then the navigator. This differs from the list screen, where the navigator comes
      // first.
      this.purchaseForChipsViewModelProvider = PurchaseForChipsViewModel_Factory.create(purchaseForChipsLoaderProvider, purchasesForChipsLoaderProvider, chipsComponentsImplImpl.chipsNavigatorProvider);
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return PurchaseForChipsModule_ViewModelFactoryFactory.viewModelFactory(purchaseForChipsModule, purchaseForChipsViewModelProvider);
    }
  }

  /**
   * Screen component for MyPurchasesForChipsViewModel, wired like the list screen but with
   * MyPurchasesForChipsMapper and MyPurchasesForChipsLoader.
   */
  private static final class MyPurchasesForChipsComponentImpl implements MyPurchasesForChipsComponent {
    private final MyPurchasesForChipsComponentImpl myPurchasesForChipsComponentImpl = this;

    private final MyPurchasesForChipsModule myPurchasesForChipsModule;

    private Provider<SimpleApiUserErrorBuilder> simpleApiUserErrorBuilderProvider;

    private Provider<MyPurchasesForChipsMapper> myPurchasesForChipsMapperProvider;

    private Provider<MyPurchasesForChipsLoader> myPurchasesForChipsLoaderProvider;

    private Provider<MyPurchasesForChipsViewModel> myPurchasesForChipsViewModelProvider;

    private final ChipsComponentsImplImpl chipsComponentsImplImpl;

    private MyPurchasesForChipsComponentImpl(ChipsComponentsImplImpl chipsComponentsImplImpl) {
      this.chipsComponentsImplImpl = chipsComponentsImplImpl;

      this.myPurchasesForChipsModule = new MyPurchasesForChipsModule();
      initialize();

    }

    private void initialize() {
      this.simpleApiUserErrorBuilderProvider = SimpleApiUserErrorBuilder_Factory.create(chipsComponentsImplImpl.contextProvider);
      // This cache is separate from the one in PurchaseForChipsComponentImpl, so each screen
      // caches its MyPurchasesForChipsMapper on its own.
      this.myPurchasesForChipsMapperProvider = SingleCheck.provider(MapperModule_MyPurchasesForChipsMapperFactory.create(chipsComponentsImplImpl.mapperModule));
      this.myPurchasesForChipsLoaderProvider = MyPurchasesForChipsLoader_Factory.create(chipsComponentsImplImpl.authInfoRepositoryProvider, chipsComponentsImplImpl.chipsApiWorkerProvider, simpleApiUserErrorBuilderProvider, myPurchasesForChipsMapperProvider);
      // Loader first and navigator second, matching the view model constructor.
      this.myPurchasesForChipsViewModelProvider = MyPurchasesForChipsViewModel_Factory.create(myPurchasesForChipsLoaderProvider, chipsComponentsImplImpl.chipsNavigatorProvider);
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      // The module receives the view model provider rather than a built view model, which leaves
      // it to decide when to construct one.
      return MyPurchasesForChipsModule_ViewModelFactoryFactory.viewModelFactory(myPurchasesForChipsModule, myPurchasesForChipsViewModelProvider);
    }
  }
}
