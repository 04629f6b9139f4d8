/*
 * Builds the whole chain of Dagger components the catalog depends on (api, auth, ui, main screen,
 * profile, base app, shops, catalog), logs in against a local StubServer and drives catalog view
 * models. Before each test a fresh graph is built and a login completes, so catalog requests carry
 * a session. Results are read from LiveData through an await that idles the Robolectric main
 * looper between checks. The price-sorting test fills its own in-memory database and assembles the
 * interactor and view model by hand.
 */
package ru.talbevia.catalog

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talbevia.api.ApiComponent
import ru.talbevia.api.ApiModule
import ru.talbevia.api.DaggerApiComponentImpl
import ru.talbevia.api.domain.UnauthorizedErrorHandler
import ru.talbevia.api.model.ApiConfig
import ru.talbevia.auth.AuthComponent
import ru.talbevia.auth.AuthModule
import ru.talbevia.auth.DaggerAuthComponentImpl
import ru.talbevia.auth.model.AuthConfig
import ru.talbevia.auth.ui.fragment.login.DaggerLoginComponent
import ru.talbevia.auth.ui.fragment.login.LoginView
import ru.talbevia.auth.ui.navigation.AuthNavigator
import ru.talbevia.baseapp.BaseApp
import ru.talbevia.baseapp.BaseAppConfig
import ru.talbevia.baseapp.BaseAppModule
import ru.talbevia.baseapp.DaggerBaseAppComponentImpl
import ru.talbevia.catalog.db.CatalogDataBase
import ru.talbevia.catalog.db.model.ProductEntity
import ru.talbevia.catalog.di.CatalogComponent
import ru.talbevia.catalog.di.CatalogModule
import ru.talbevia.catalog.di.CatalogRepositoryModule
import ru.talbevia.catalog.di.CatalogRepositoryModule_ProvideRepositoryFactory
import ru.talbevia.catalog.di.DaggerCatalogComponentImpl
import ru.talbevia.catalog.domain.CatalogProductsInteractor_Factory
import ru.talbevia.catalog.mapper.products.ProductsMapperImpl
import ru.talbevia.catalog.model.BonusNameFirstToLast
import ru.talbevia.catalog.model.FirstCheap
import ru.talbevia.catalog.model.FirstDear
import ru.talbevia.catalog.model.NameLastToFirst
import ru.talbevia.catalog.model.ReducePercentageBonuses
import ru.talbevia.catalog.navigator.CatalogNavigator
import ru.talbevia.catalog.ui.catalogproducts.models.CatalogProductsParams
import ru.talbevia.catalog.ui.catalogproducts.models.ProductsCheckState
import ru.talbevia.catalog.ui.catalogproducts.models.SearchProductsState
import ru.talbevia.catalog.ui.catalogproducts.viewModels.CatalogProductsViewModel
import ru.talbevia.catalog.ui.catalogproducts.viewModels.CatalogProductsViewModel_Factory
import ru.talbevia.catalog.ui.promotionalproducts.viewmodels.PromotionalProductsViewModel
import ru.talbevia.catalog.ui.searchshopbonuses.viewmodels.SearchShopBonusesViewModel
import ru.talbevia.db.prefs.FakeAndroidKeyStore
import ru.talbevia.db.prefs.FavoriteShopPreferencesService
import ru.talbevia.mainscreen.activity.main.DaggerMainScreenComponentImpl
import ru.talbevia.mainscreen.activity.main.MainScreenComponent
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator
import ru.talbevia.profile.DaggerProfileComponentImpl
import ru.talbevia.profile.ProfileModule
import ru.talbevia.shops.DaggerShopsComponentsImpl
import ru.talbevia.shops.ShopsModule
import ru.talbevia.shops.api.MetroTypeIdConfig
import ru.talbevia.stubserver.StubServer
import ru.talbevia.ui.DaggerUiComponentImpl
import ru.talbevia.ui.android.ResourceManagerImpl
import ru.talbevia.ui.fragment.base.FragmentIntentHolder
import ru.talbevia.utils.android.ApplicationInfo
import ru.talbevia.utils.android.DeviceInfo

/**
 * The catalog as AppInitProvider.initDI wires it (api, auth, ui, main screen, profile, shops, then
 * catalog), logged in on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogTest {
    companion object {
        private val server = StubServer.start(0)
        /**
         * The server's shop and dairy category; the tests expect the category to hold Milk 1 l.
         */
        private const val SHOP = "40000000-0000-0000-0000-000000000001"
        private const val DAIRY = "71000000-0000-0000-0000-000000000001"

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var api: ApiComponent
    private lateinit var auth: AuthComponent
    /**
     * Shared by the profile, shops and catalog components, which all take it as a dependency.
     */
    private lateinit var mainScreen: MainScreenComponent
    private lateinit var catalog: CatalogComponent

    @Before
    fun setUp() {
        // Runs before any component is built.
        FakeAndroidKeyStore.install()
        val apiConfig = ApiConfig(url = server.baseUrl(), partnerId = "YOUR_ORGANIZATION_GUID")
        val applicationInfo = ApplicationInfo(false, "ru.lanrevan.myapp", "release", "", 10096, "1.0.96-release")
        val unauthorized = object : UnauthorizedErrorHandler {
            override fun onUnauthorizedError() = error("no 401 expected")
        }
        // The session lambda reads auth lazily; auth is assigned just below, before login sends
        // any request.
        api = DaggerApiComponentImpl.builder()
            .apiModule(ApiModule(apiConfig, applicationInfo, DeviceInfo(), { unauthorized }, { auth.sessionIdProvider() }, "'YOUR_CLIENT_ID'"))
            .build()
        val authNavigator = object : AuthNavigator {
            override fun mainStart(activity: android.app.Activity) = Unit
            override fun bindCardStart(activity: android.app.Activity) = Unit
        }
        auth = DaggerAuthComponentImpl.builder()
            .authModule(AuthModule(context, apiConfig, AuthConfig("YOUR_ORGANIZATION_GUID"), applicationInfo, DeviceInfo(), authNavigator))
            .apiComponent(api)
            .build()
        AuthComponent.set(auth)
        // The main screen component gets its UI dependencies from a UiComponent built with create.
        mainScreen = DaggerMainScreenComponentImpl.builder().uiComponent(DaggerUiComponentImpl.create()).build()
        // The profile module gets its own session lambda, which also reads auth when called.
        val profile = DaggerProfileComponentImpl.builder()
            .apiComponent(api).authComponent(auth).mainScreenComponent(mainScreen)
            .profileModule(ProfileModule(context, apiConfig) { auth.sessionIdProvider() })
            .build()
        // An anonymous BaseApp subclass attaches the test context in its init block, so it works
        // as an application object without being the Robolectric application.
        val baseApp = DaggerBaseAppComponentImpl.builder()
            .baseAppModule(BaseAppModule(BaseAppConfig(14671, "1.0.95"), object : BaseApp() { init { attachBaseContext(context) } }))
            .build()
        val shops = DaggerShopsComponentsImpl.builder()
            .apiComponent(api)
            .shopsModule(ShopsModule(context, MetroTypeIdConfig("B3F2B970-3364-EA11-A2BB-001DD8B78FDA")))
            .baseAppComponent(baseApp).authComponent(auth).profileComponent(profile).mainScreenComponent(mainScreen)
            .build()
        // Catalog depends on api, auth, shops and the main screen, so it is built last.
        catalog = DaggerCatalogComponentImpl.builder()
            .apiComponent(api).authComponent(auth).shopsComponent(shops).mainScreenComponent(mainScreen)
            .catalogModule(CatalogModule(context))
            .build()
        // Logging in is the last step, because the presenter needs the finished auth graph.
        login()
    }

    private fun login() {
        // The trampoline hook applies only while logging in; reset below puts main-thread work
        // back on the Robolectric looper that await idles.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        var done = false
        DaggerLoginComponent.builder().authComponent(auth).build().presenter().apply {
            attachView(object : LoginView {
                override fun setEnable(isEnable: Boolean) = Unit
                override fun showProgress(show: Boolean) = Unit
                // A refused login rethrows the error on whatever thread delivers it, instead of
                // recording it.
                override fun showError(throwable: Throwable) = throw throwable
                override fun loginSucceed() { done = true }
            })
            login(true, "+79001234567", "secret1")
        }
        // Polls up to 500 times at 10 ms, about five seconds; once done is set the remaining
        // passes skip the sleep.
        repeat(500) { if (!done) Thread.sleep(10) }
        RxAndroidPlugins.reset()
    }

    /** Lets the background chain finish and its results reach the main thread. */
    private fun <T> LiveData<T>.await(condition: (T) -> Boolean): T {
        // Each pass idles the main looper so posted values are delivered, tests the current value
        // and then sleeps 10 ms; after 500 passes, about five seconds, error throws
        // IllegalStateException and fails the test.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (condition(it)) return it }
            Thread.sleep(10)
        }
        error("no value")
    }

    @Test
    fun favouriteShopsCategoriesAndBonusesLoadAndBonusesSortByValueOrName() {
        val vm = catalog.promotionalProductsComponent().build().viewModelFactory().create(PromotionalProductsViewModel::class.java)
        vm.loadData()
        // With no favourite shop stored, the first value is false; await with a condition of true
        // accepts whatever value comes first.
        assertEquals(false, vm.showCategoriesLiveData.await { true })
        // Stores the favourite shop in preferences so that the next loadData has a shop to load.
        FavoriteShopPreferencesService(context).favoriteShopId = SHOP
        vm.loadData()
        assertEquals(true, vm.showCategoriesLiveData.await { it })

        // Categories, bonuses and the shop only load once a favourite shop is set.
        assertEquals(listOf("Dairy"), vm.categoryLiveData.await { true }.map { it.name })
        // By value as a number: 5 before 10.
        assertEquals(listOf("Coffee beans", "Milk 1 l"), vm.shopBonusesLiveData.await { it.size == 2 }.map { it.productName })
        assertEquals(SHOP, vm.shopLiveData.await { true }.id)
        // ReducePercentageBonuses reorders the loaded list so that Milk 1 l comes first.
        vm.sortBonusesChanged(ReducePercentageBonuses)
        assertEquals("Milk 1 l", vm.shopBonusesLiveData.await { it.first().productName == "Milk 1 l" }.first().productName)

        val search = catalog.searchShopBonusesComponent().build().viewModelFactory().create(SearchShopBonusesViewModel::class.java)
        // The sort is set before start, so the first list is already ordered by name.
        search.bonusesSort = BonusNameFirstToLast
        search.start()
        assertEquals(listOf("Coffee beans", "Milk 1 l"), search.shopBonusesLiveData.await { it.size == 2 }.map { it.productName })
        // The match ignores case: MILK finds Milk 1 l and drops Coffee beans.
        search.search("MILK")
        assertEquals(listOf("Milk 1 l"), search.shopBonusesLiveData.await { it.size == 1 }.map { it.productName })
    }

    @Test
    fun categoryProductsComeFromTheServerAndSearchReadsTheStoredOnes() {
        // ProductsCheckState lists the category's products for the shop; start fetches them from
        // the server.
        val check = CatalogProductsParams(ProductsCheckState(SHOP, DAIRY))
        val vm = catalog.catalogProductsComponent().setParams(check).build().viewModelFactory().create(CatalogProductsViewModel::class.java)
        vm.start()
        assertEquals(listOf("Milk 1 l"), vm.productsLiveData.await { it.isNotEmpty() }.map { it.name })

        // A search state with FirstCheap sorting; this view model shares the catalog component,
        // and so the database, with the one above.
        val searchParams = CatalogProductsParams(SearchProductsState(SHOP, DAIRY, FirstCheap))
        val search = catalog.catalogProductsComponent().setParams(searchParams).build().viewModelFactory().create(CatalogProductsViewModel::class.java)
        // No stored product matches tea, so an empty list is the expected value.
        search.search("tea")
        assertEquals(emptyList<String>(), search.productsLiveData.await { it.isEmpty() })
        search.search("MILK")
        // The search hits the row stored by the first view model's load, with its price of 75.
        assertEquals("75", search.productsLiveData.await { it.isNotEmpty() }.single().price)
    }

    @Test
    fun pricesSortAsNumbersWithPricelessProductsLast() {
        // A separate in-memory database, filled here instead of from the server.
        val db = Room.inMemoryDatabaseBuilder(context, CatalogDataBase::class.java).allowMainThreadQueries().build()
        val repository = CatalogRepositoryModule_ProvideRepositoryFactory.provideRepository(CatalogRepositoryModule(), db)
        // Only the id and price vary; the name is n plus the id, as the last assertion relies on.
        fun product(id: String, price: String?) = ProductEntity(id, "", "", "x$id", DAIRY, SHOP, "n$id", "", null, price, null)
        // Prices 300, none, 1000, 95.5 and an empty string, stored for the shop and category the
        // view model will read.
        repository.retainProducts(SHOP, DAIRY, listOf(product("a", "300"), product("b", null), product("c", "1000"), product("d", "95.5"), product("e", ""))).blockingGet()
        // The interactor is built through its generated factory from the catalog module's API
        // worker, this database's repository, a products mapper and the auth repository.
        val interactor = CatalogProductsInteractor_Factory.newInstance(
            CatalogModule(context).apiWorker(api.apiRetrofit(), api.responseConverter()), repository, ProductsMapperImpl(), auth.authInfoRepository()
        )
        // A view model made by hand, bypassing the component, so it reads this test's database.
        val vm = CatalogProductsViewModel_Factory.newInstance(
            CatalogProductsParams(SearchProductsState(SHOP, DAIRY, FirstCheap)), interactor,
            CatalogNavigator(FragmentNavigator(FragmentIntentHolder())), ResourceManagerImpl(context)
        )
        vm.start()
        // Sorted as numbers 95.5, 300 and 1000 (as strings 1000 would come first), then b with no
        // price and e with an empty one.
        assertEquals(listOf("d", "a", "c", "b", "e"), vm.productsLiveData.await { it.size == 5 }.map { it.id })
        vm.sortChanged(FirstDear)
        // FirstDear reverses only the priced products; b and e stay last in the same order.
        assertEquals(listOf("c", "a", "d", "b", "e"), vm.productsLiveData.await { it.first().id == "c" }.map { it.id })
        vm.sortChanged(NameLastToFirst)
        // NameLastToFirst orders the names n-prefixed ids in reverse, from ne to na.
        assertEquals(listOf("ne", "nd", "nc", "nb", "na"), vm.productsLiveData.await { it.first().id == "e" }.map { it.name })
        db.close()
    }
}
