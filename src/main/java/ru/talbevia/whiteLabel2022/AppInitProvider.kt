/*
 * Builds the app's whole Dagger graph at start-up and then starts the modules that need it. init
 * first calls initDI, which creates each feature component from the ones it depends on and stores
 * it in that component's static holder via set, ending with AppComponent. Only then can init
 * inject this provider's lateinit fields from AppComponent and call their init methods. The API
 * and profile modules read the session id and the unauthorized-error handler through lambdas, so
 * those lookups happen when they are called, after every component has been stored.
 */
package ru.talbevia.whiteLabel2022

import android.content.Context

import io.reactivex.plugins.RxJavaPlugins

import javax.inject.Inject

import ru.talbevia.api.ApiComponent
import ru.talbevia.api.ApiModule
import ru.talbevia.api.DaggerApiComponentImpl
import ru.talbevia.api.model.ApiConfig
import ru.talbevia.app.AppModuleInitializer
import ru.talbevia.app.DaggerLegacyAppComponentImpl
import ru.talbevia.app.LegacyAppComponent
import ru.talbevia.app.domain.OnResumeAppListener
import ru.talbevia.app.helper.AppMetricaManager
import ru.talbevia.app.helper.RxErrorHandler
import ru.talbevia.app.ui.navigations.AuthNavigatorImpl
import ru.talbevia.auth.AuthComponent
import ru.talbevia.auth.AuthModule
import ru.talbevia.auth.DaggerAuthComponentImpl
import ru.talbevia.auth.model.AuthConfig
import ru.talbevia.baseapp.BaseApp
import ru.talbevia.baseapp.BaseAppComponent
import ru.talbevia.baseapp.BaseAppConfig
import ru.talbevia.baseapp.BaseAppInitProvider
import ru.talbevia.baseapp.BaseAppModule
import ru.talbevia.baseapp.DaggerBaseAppComponentImpl
import ru.talbevia.catalog.di.CatalogComponent
import ru.talbevia.catalog.di.CatalogModule
import ru.talbevia.catalog.di.DaggerCatalogComponentImpl
import ru.talbevia.chips.ChipsComponent
import ru.talbevia.chips.ChipsModule
import ru.talbevia.chips.DaggerChipsComponentsImpl
import ru.talbevia.club.ClubComponent
import ru.talbevia.club.ClubModule
import ru.talbevia.club.DaggerClubComponentImpl
import ru.talbevia.club.api.PartnerConfig
import ru.talbevia.favoriteproducts.DaggerFavoriteProductsComponentImpl
import ru.talbevia.favoriteproducts.FavoriteProductsComponent
import ru.talbevia.favoriteproducts.FavoriteProductsModule
import ru.talbevia.mainscreen.activity.main.DaggerMainScreenComponentImpl
import ru.talbevia.mainscreen.activity.main.MainScreenComponent
import ru.talbevia.profile.DaggerProfileComponentImpl
import ru.talbevia.profile.ProfileComponent
import ru.talbevia.profile.ProfileModule
import ru.talbevia.profile.ProfileModuleInitializer
import ru.talbevia.recipes.DaggerRecipesComponentImpl
import ru.talbevia.recipes.RecipesComponent
import ru.talbevia.recipes.RecipesModule
import ru.talbevia.shoppinglist.DaggerShoppingListComponentImpl
import ru.talbevia.shoppinglist.ShoppingListComponent
import ru.talbevia.shoppinglist.ShoppingListModule
import ru.talbevia.shops.DaggerShopsComponentsImpl
import ru.talbevia.shops.ShopsComponent
import ru.talbevia.shops.ShopsModule
import ru.talbevia.shops.api.MetroTypeIdConfig
import ru.talbevia.ui.DaggerUiComponentImpl
import ru.talbevia.ui.UiComponent
import ru.talbevia.utils.android.ApplicationInfo
import ru.talbevia.utils.android.DeviceInfo
import ru.talbevia.utils.android.MyCardPrefs

/**
 * The five injected fields stay unset until init calls AppComponent.get().inject(this); reading
 * any of them earlier throws UninitializedPropertyAccessException.
 */
class AppInitProvider : BaseAppInitProvider() {

    @Inject
    lateinit var appModuleInitializer: AppModuleInitializer
    @Inject
    lateinit var profileModuleInitializer: ProfileModuleInitializer

    @Inject
    lateinit var onResumeAppListener: OnResumeAppListener

    @Inject
    lateinit var appMetricaManager: AppMetricaManager

    @Inject
    lateinit var myCardPrefs: MyCardPrefs

    /**
     * The order is required: inject needs the AppComponent that initDI stores last, and the
     * initializer calls below need the fields that inject fills. The Rx error handler is installed
     * before those calls, so undeliverable Rx errors raised while they run reach RxErrorHandler.
     */
    override fun init(appContext: Context) {
        initDI(appContext)
        AppComponent.get().inject(this)
        initExternalSQLiteTool(appContext)
        initRxPlugins()
        appModuleInitializer.init()
        profileModuleInitializer.init()
        onResumeAppListener.init()
        appMetricaManager.init()
        // This runs on every start, so the first-card-load flag is set back to true each time the
        // app process initialises.
        myCardPrefs.setFirstCardLoad(true)
    }

    /**
     * Replaces RxJava's global handler for errors that cannot be delivered to a subscriber;
     * without one, RxJava passes them to the thread's uncaught-exception handler.
     */
    private fun initRxPlugins() {
        RxJavaPlugins.setErrorHandler(
            RxErrorHandler()
        )
    }

    private fun initExternalSQLiteTool(appContext: Context) {
    }

    /**
     * Components are built in dependency order, because a builder can only take a component
     * already built above it. Each is also stored with its static set, so code outside this method
     * can reach it through get().
     */
    private fun initDI(appContext: Context) {
        // The back end's base URL is a setting: the system property "api.base.url" points it
        // elsewhere (the stand-in server in tests and in the start command).
        val apiBaseUrl = System.getProperty("api.base.url") ?: "https://api.example/CustomerOfficeService/"
        // It holds the same values as apiConfig below but is a separate object. It goes only to
        // ChipsModule and to the push config of the legacy AppModule, so changing one config
        // leaves the other as it is.
        val legacyApiConfig = ApiConfig(
            url = apiBaseUrl,
            partnerId = "YOUR_ORGANIZATION_GUID"
        )

        val baseAppConfig = BaseAppConfig(
            sqLiteStudioServicePort = BuildConfig.SQLITE_STUDIO_SERVICE_PORT,
            version = "1.0.96-release"
        )
        // The cast throws ClassCastException unless the context passed to init is a BaseApp.
        val baseAppModule = BaseAppModule(
            baseAppConfig = baseAppConfig,
            app = appContext as BaseApp
        )

        val baseAppComponent = DaggerBaseAppComponentImpl.builder()
            .baseAppModule(baseAppModule)
            .build()
        // Stored before anything else is built; ShopsComponent and the legacy app component also
        // receive it directly through their builders.
        BaseAppComponent.set(baseAppComponent)

        val apiConfig = ApiConfig(
            url = apiBaseUrl,
            partnerId = "YOUR_ORGANIZATION_GUID",
        )

        // The version string here repeats the one in baseAppConfig. Both are literals, so keep
        // them in step when changing either.
        val applicationInfo = ApplicationInfo(
            false,
            "ru.lanrevan.myapp",
            "release",
            "",
            10096,
            "1.0.96-release",
        )

        val deviceInfo = DeviceInfo()
        // The two lambdas look up LegacyAppComponent and AuthComponent only when the API layer
        // calls them. Neither component has been set yet at this point, so the lookup is deferred
        // to call time.
        val apiModule = ApiModule(
            apiConfig = apiConfig,
            applicationInfo = applicationInfo,
            deviceInfo = deviceInfo,
            unauthorizedErrorHandler = {
                LegacyAppComponent.get().unauthorizedErrorHandler()
            },
            sessionIdProvider = {
                AuthComponent.get().sessionIdProvider()
            },
            unAuthSessionId = "'YOUR_CLIENT_ID'",
        )

        val apiComponent = DaggerApiComponentImpl.builder()
            .apiModule(apiModule)
            .build()
        // Set before the feature components, all of which take apiComponent in their builders
        // except the UI and main-screen ones.
        ApiComponent.set(apiComponent)

        val authConfig = AuthConfig(
            partnerId = "YOUR_ORGANIZATION_GUID",
        )

        val navigator = AuthNavigatorImpl()

        val module = AuthModule(
            context = appContext,
            apiConfig = apiConfig,
            authConfig = authConfig,
            applicationInfo = applicationInfo,
            deviceInfo = deviceInfo,
            authNavigator = navigator,
        )
        // Auth gets both its own module and the API component, so it is built right after the API
        // component is stored.
        val authComponent = DaggerAuthComponentImpl.builder()
            .authModule(module)
            .apiComponent(apiComponent)
            .build()
        AuthComponent.set(authComponent)

        // The UI component needs no module or dependency, so create() builds it directly.
        val uiComponent = DaggerUiComponentImpl.create()
        UiComponent.set(uiComponent)

        // It depends only on the UI component, and every component built after it takes it in its
        // builder.
        val mainScreenComponent = DaggerMainScreenComponentImpl
            .builder()
            .uiComponent(uiComponent)
            .build()
        MainScreenComponent.set(mainScreenComponent)

        // ProfileModule gets the session id through a lambda that reads AuthComponent at call
        // time, rather than through the authComponent just built.
        val profileComponent = DaggerProfileComponentImpl.builder()
            .apiComponent(apiComponent)
            .authComponent(authComponent)
            .profileModule(
                ProfileModule(
                    context = appContext,
                    apiConfig = apiConfig,
                    sessionIdProvider = {
                        AuthComponent.get().sessionIdProvider()
                    },
                )
            )
            .mainScreenComponent(mainScreenComponent)
            .build()
        ProfileComponent.set(profileComponent)

        // It needs the base app, auth, profile and main-screen components, so it must come after
        // all four. The shopping-list, catalog and legacy app components take it in turn.
        val shopsComponent = DaggerShopsComponentsImpl.builder()
            .apiComponent(apiComponent)
            .shopsModule(
                ShopsModule(
                    context = appContext,
                    metroTypeIdConfig = MetroTypeIdConfig(
                        metroTypeId = "B3F2B970-3364-EA11-A2BB-001DD8B78FDA",
                    )
                )
            )
            .baseAppComponent(baseAppComponent)
            .authComponent(authComponent)
            .profileComponent(profileComponent)
            .mainScreenComponent(mainScreenComponent)
            .build()
        ShopsComponent.set(shopsComponent)

        // Built after shops because its builder takes shopsComponent.
        val shoppingListComponent = DaggerShoppingListComponentImpl
            .builder()
            .apiComponent(apiComponent)
            .authComponent(authComponent)
            .shoppingListModule(
                ShoppingListModule(appContext)
            )
            .shopsComponent(shopsComponent)
            .mainScreenComponent(mainScreenComponent)
            .build()
        ShoppingListComponent.set(shoppingListComponent)

        val recipesComponent = DaggerRecipesComponentImpl
            .builder()
            .apiComponent(apiComponent)
            .authComponent(authComponent)
            .mainScreenComponent(mainScreenComponent)
            .recipesModule(
                RecipesModule(appContext)
            )
            .build()
        RecipesComponent.set(recipesComponent)

        // ClubModule receives the partner GUID as its own literal rather than from apiConfig, so a
        // change to one does not reach the other.
        val clubComponent = DaggerClubComponentImpl.builder()
            .apiComponent(apiComponent)
            .authComponent(authComponent)
            .mainScreenComponent(mainScreenComponent)
            .clubModule(
                ClubModule(
                    context = appContext,
                    partnerConfig = PartnerConfig(
                        partnerGuid = "YOUR_ORGANIZATION_GUID"
                    )
                )
            )
            .build()
        ClubComponent.set(clubComponent)

        val favoriteProductsComponent = DaggerFavoriteProductsComponentImpl
            .builder()
            .apiComponent(apiComponent)
            .authComponent(authComponent)
            .mainScreenComponent(mainScreenComponent)
            .favoriteProductsModule(
                FavoriteProductsModule(
                    context = appContext,
                    partnerId = "YOUR_ORGANIZATION_GUID"
                )
            )
            .build()
        FavoriteProductsComponent.set(favoriteProductsComponent)

        val catalogComponent = DaggerCatalogComponentImpl
            .builder()
            .apiComponent(apiComponent)
            .authComponent(authComponent)
            .shopsComponent(shopsComponent)
            .mainScreenComponent(mainScreenComponent)
            .catalogModule(CatalogModule(appContext))
            .build()
        CatalogComponent.set(catalogComponent)

        val chipsComponent = DaggerChipsComponentsImpl
            .builder()
            .apiComponent(apiComponent)
            .authComponent(authComponent)
            .mainScreenComponent(mainScreenComponent)
            .chipsModule(
                ChipsModule(
                    context = appContext,
                    apiConfig = legacyApiConfig,
                )
            )
            .build()
        ChipsComponent.set(chipsComponent)

        // It takes nearly every component built above, so it comes last among them; only shopping
        // list and favourite products are not passed in. AppModule is fully qualified to pick the
        // one in ru.talbevia.app.
        val appComponent = DaggerLegacyAppComponentImpl.builder()
            .appModule(
                ru.talbevia.app.AppModule(
                    pushApiConfig = legacyApiConfig,
                )
            )
            .baseAppComponent(baseAppComponent)
            .uiComponent(uiComponent)
            .apiComponent(apiComponent)
            .authComponent(authComponent)
            .profileComponent(profileComponent)
            .shopsComponent(shopsComponent)
            .mainScreenComponent(mainScreenComponent)
            .recipesComponent(recipesComponent)
            .clubComponent(clubComponent)
            .catalogComponent(catalogComponent)
            .mainScreenComponent(mainScreenComponent)
            .chipsComponent(chipsComponent)
            .build()
        LegacyAppComponent.set(appComponent)

        // AppComponent wraps the legacy component and is stored last, and init's inject call
        // depends on it being set.
        AppComponent.set(
            DaggerAppComponent
                .builder()
                .legacyAppComponent(appComponent)
                .build()
        )
    }
}
