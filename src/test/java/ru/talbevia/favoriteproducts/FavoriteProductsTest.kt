/*
 * Exercises the favourite products feature under Robolectric against a StubServer per test. setUp
 * builds the API, auth, main-screen and feature Dagger graphs, logs in by calling the auth API
 * directly, and stores the returned session. It also builds its own ProductApiWorker and
 * RemoteRepository from the module factories, to read server state and make calls no screen makes.
 * View models come from the component's providers or are built by hand. Each one is driven by
 * setting its settings and calling an action, and results are read with await, which pumps the
 * main looper.
 */
package ru.talbevia.favoriteproducts

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talbevia.api.ApiModule
import ru.talbevia.api.model.ApiError
import ru.talbevia.api.model.Response
import ru.talbevia.api.DaggerApiComponentImpl
import ru.talbevia.api.domain.UnauthorizedErrorHandler
import ru.talbevia.api.model.ApiConfig
import ru.talbevia.auth.AuthComponent
import ru.talbevia.auth.AuthModule
import ru.talbevia.auth.DaggerAuthComponentImpl
import ru.talbevia.auth.api.model.AuthRequestEntity
import ru.talbevia.auth.model.AuthConfig
import ru.talbevia.auth.model.AuthInfo
import ru.talbevia.auth.ui.navigation.AuthNavigator
import ru.talbevia.db.prefs.FakeAndroidKeyStore
import ru.talbevia.favoriteproducts.api.ProductApiWorker
import ru.talbevia.favoriteproducts.api.RemoteRepository
import ru.talbevia.favoriteproducts.api.mapper.SettingsMapper
import ru.talbevia.favoriteproducts.api.model.StringValueResponse
import ru.talbevia.favoriteproducts.model.AvailableGroup
import ru.talbevia.favoriteproducts.model.AvailableGroupSettings
import ru.talbevia.favoriteproducts.model.AvailableGroupsSettings
import ru.talbevia.favoriteproducts.model.AvailableProduct
import ru.talbevia.favoriteproducts.model.AvailableProductSettings
import ru.talbevia.favoriteproducts.model.AvailableProductsSettings
import ru.talbevia.favoriteproducts.model.PaidInfoType
import ru.talbevia.favoriteproducts.model.SettingsModel
import ru.talbevia.favoriteproducts.navigator.FavoriteProductNavigator
import ru.talbevia.favoriteproducts.ui.fragments.availablegroup.AvailableGroupViewModel
import ru.talbevia.favoriteproducts.ui.fragments.availablegroup.interactor.AvailableGroupInteractor
import ru.talbevia.favoriteproducts.ui.fragments.availablegroups.AvailableGroupsViewModel
import ru.talbevia.favoriteproducts.ui.fragments.availableproduct.AvailableProductViewModel
import ru.talbevia.favoriteproducts.ui.fragments.availableproduct.interactor.AvailableProductInteractor
import ru.talbevia.favoriteproducts.ui.fragments.availableproducts.AvailableProductsViewModel
import ru.talbevia.favoriteproducts.ui.fragments.groupstab.GroupsTabViewModel
import ru.talbevia.favoriteproducts.ui.fragments.productstab.ProductsTabViewModel
import ru.talbevia.mainscreen.activity.main.DaggerMainScreenComponentImpl
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator
import ru.talbevia.stubserver.StubServer
import ru.talbevia.ui.DaggerUiComponentImpl
import ru.talbevia.ui.android.ResourceManagerImpl
import ru.talbevia.ui.fragment.base.FragmentIntentHolder
import ru.talbevia.utils.android.ApplicationInfo
import ru.talbevia.utils.android.DeviceInfo

/**
 * The favourite products part built as AppInitProvider.initDI builds it, logged in against the
 * stand-in server, whose seed gives the contact one favourite product (milk) and one setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteProductsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Started per test instance and stopped in tearDown.
     */
    private val server = StubServer.start(0)
    private lateinit var auth: AuthComponent
    private lateinit var component: FavoriteProductsComponent
    /**
     * worker and repository call the server directly, and settings holds the contact's setting
     * that every view model settings object below carries.
     */
    private lateinit var worker: ProductApiWorker
    private lateinit var repository: RemoteRepository
    private lateinit var settings: SettingsModel

    @Before
    fun setUp() {
        // Installed before any graph is built, so the encrypted preferences can create their keys.
        FakeAndroidKeyStore.install()
        // The screens' results come back on the main looper, which the test runs (other tests may
        // have left the main scheduler on the calling thread).
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        val apiConfig = ApiConfig(url = server.baseUrl(), partnerId = PARTNER)
        val applicationInfo = ApplicationInfo(false, "ru.lanrevan.myapp", "release", "", 10096, "1.0.96-release")
        val unauthorized = object : UnauthorizedErrorHandler {
            // Unauthorised responses are ignored here instead of failing the test.
            override fun onUnauthorizedError() = Unit
        }
        val api = DaggerApiComponentImpl.builder()
            .apiModule(ApiModule(apiConfig, applicationInfo, DeviceInfo(), { unauthorized }, { auth.sessionIdProvider() }, "'YOUR_CLIENT_ID'"))
            .build()
        val navigator = object : AuthNavigator {
            override fun mainStart(activity: Activity) = Unit
            override fun bindCardStart(activity: Activity) = Unit
        }
        auth = DaggerAuthComponentImpl.builder()
            .authModule(AuthModule(context, apiConfig, AuthConfig(PARTNER), applicationInfo, DeviceInfo(), navigator))
            .apiComponent(api)
            .build()
        val mainScreen = DaggerMainScreenComponentImpl.builder().uiComponent(DaggerUiComponentImpl.create()).build()
        component = DaggerFavoriteProductsComponentImpl.builder()
            .apiComponent(api)
            .authComponent(auth)
            .mainScreenComponent(mainScreen)
            .favoriteProductsModule(FavoriteProductsModule(context = context, partnerId = PARTNER))
            .build()
        FavoriteProductsComponent.set(component)

        // Logs in through the auth API instead of the login screen; the !! operators fail the test
        // if the reply lacks a session id or user id.
        val session = auth.authApiWorker().authorization(AuthRequestEntity("+79001234567", "secret1")).blockingGet().data
        // The session is stored on another thread and the call waits for it to finish.
        offMain { auth.authInfoRepository().insert(AuthInfo().apply { sessionId = session.sessionId!!; userId = session.userId!! }) }

        // The worker as the module provides it, for the delete no screen calls and to read the state.
        val module = FavoriteProductsModule(context, PARTNER)
        worker = FavoriteProductsModule_ProvideProductApiWorkerFactory.provideProductApiWorker(
            module, api.apiRetrofit(), api.responseConverter(), auth.authInfoRepository())
        repository = FavoriteProductsModule_ProvideRemoteRepositoryFactory.provideRemoteRepository(
            module, worker, FavoriteProductsModule_FavoriteProductsDatabaseFactory.favoriteProductsDatabase(module, context))
        // single() throws unless the server returns exactly one setting, and value!! fails if the
        // reply carries no value.
        settings = SettingsMapper.INSTANCE.entityListToModelList(repository.getSettings().io().value!!).single()
    }

    @After
    fun tearDown() {
        server.stop()
        // Returns the main scheduler to its default for other tests.
        RxAndroidPlugins.reset()
    }

    /** Room and the auth store refuse the main thread, which is the test's own. */
    private fun <T : Any> Single<T>.io(): T = subscribeOn(Schedulers.io()).blockingGet()

    /**
     * Each call uses a new single-thread executor and waits for the block's result; exceptions
     * come back wrapped in ExecutionException.
     */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    /** Runs the main looper until the value meets the condition. */
    private fun <T> LiveData<T>.await(condition: (T) -> Boolean = { true }): T {
        // Up to 1000 rounds at 10 ms, about ten seconds; null never passes, and the failure
        // message shows the last value seen.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.takeIf(condition)?.let { return it }
            Thread.sleep(10)
        }
        error("no such value: $value")
    }

    /**
     * Unlike a start-calling helper, this only creates the view model, so each test calls start or
     * an action itself.
     */
    private inline fun <reified T : ViewModel> ViewModelProvider.Factory.make(): T = create(T::class.java)

    private fun favourites() = repository.getProductsAndGroups().io()

    /**
     * Only id and name are filled; the other fields are empty or null.
     */
    private fun product(id: String, name: String) = AvailableProduct(id, "", name, null, null)

    private val dairy = AvailableGroup(DAIRY, "Dairy", null, null)

    /**
     * Runs chooseProduct with the given settings and waits until loading ends, returning the view
     * model so its error or paid state can be checked.
     */
    private fun choose(settings: AvailableProductSettings) =
        component.provideAvailableProductViewModel().make<AvailableProductViewModel>().apply {
            this.settings = settings
            chooseProduct()
            loadingLiveData.await { !it }
        }

    /**
     * The group counterpart: runs chooseGroup and waits until loading ends.
     */
    private fun choose(settings: AvailableGroupSettings) =
        component.provideAvailableGroupViewModel().make<AvailableGroupViewModel>().apply {
            this.settings = settings
            chooseGroup()
            loadingLiveData.await { !it }
        }

    @Test
    fun choosingCreatesReplacesAndDeletesTheContactsFavourites() {
        // Creating a new product favourite ends with no error.
        assertNull(choose(AvailableProductSettings(product = product(FLOUR, "Flour 2 kg"), isCreate = true, settings = settings)).errorLiveData.value)
        val flourFavourite = favourites().single { it.productName == "Flour 2 kg" }.id

        // Changing a favourite keeps its record and puts the other product in it.
        choose(AvailableProductSettings(product = product(COFFEE, "Coffee beans"), oldProductId = flourFavourite, settings = settings))
        // Adds a group favourite, created the same way as a product one.
        choose(AvailableGroupSettings(group = dairy, isCreate = true, settings = settings))
        val chosen = favourites()
        // Server order: the seeded milk, then the former flour record now holding coffee, then the
        // group favourite, which has no product name.
        assertEquals(listOf("Milk 1 l", "Coffee beans", null), chosen.map { it.productName })
        assertEquals(flourFavourite, chosen[1].id)
        // Only the group favourite carries a group name.
        assertEquals(listOf(null, null, "Dairy"), chosen.map { it.productGroupName })

        // Deletion names the product by its external id.
        assertTrue(worker.deleteFavoriteProduct("P-MILK").io().isSuccessful)
        // Only the milk favourite is removed.
        assertEquals(listOf("Coffee beans", null), favourites().map { it.productName })

        // A favourite that isn't there can't be changed: the screen shows the server's refusal.
        val refused = choose(AvailableGroupSettings(group = dairy, oldGroupId = "gone", settings = settings))
        assertEquals("FavoriteProduct gone is not found", refused.errorLiveData.value)
        // The refused change adds nothing, so two favourites remain.
        assertEquals(2, favourites().size)
    }

    @Test
    fun aPaidGroupOrProductIsAskedAboutInsteadOfShownAsAnError() {
        // The stand-in has no paid groups: its refusal, with the server's paid code, is given here.
        val refusing = object : ProductApiWorker by worker {
            override fun createFavoriteGroup(settings: AvailableGroupSettings) = paid(PaidInfoType.PAID_CREATE)
            override fun updateFavoriteGroup(settings: AvailableGroupSettings) = paid(PaidInfoType.PAID_UPDATE)
            override fun createFavoriteProduct(settings: AvailableProductSettings) = paid(PaidInfoType.PAID_CREATE)
            override fun updateFavoriteProduct(settings: AvailableProductSettings) = paid(PaidInfoType.PAID_UPDATE)
            // A reply with status 500, no data, and an error whose code is the type's
            // paidGroupCode.
            fun paid(type: PaidInfoType) = Single.just(Response<StringValueResponse>(null, ApiError(type.paidGroupCode, "Paid group"), 500))
        }
        val database = FavoriteProductsModule_FavoriteProductsDatabaseFactory.favoriteProductsDatabase(FavoriteProductsModule(context, PARTNER), context)
        // isCreate true must lead to PAID_CREATE and false to PAID_UPDATE, which shows which call
        // each view model made.
        for ((isCreate, type) in listOf(true to PaidInfoType.PAID_CREATE, false to PaidInfoType.PAID_UPDATE)) {
            // Built by hand, so it uses the refusing worker instead of the graph's own.
            val group = AvailableGroupViewModel(ResourceManagerImpl(context), AvailableGroupInteractor(RemoteRepository(refusing, database)),
                FavoriteProductNavigator(FragmentNavigator(FragmentIntentHolder())))
            group.settings = AvailableGroupSettings(group = dairy, isCreate = isCreate, isFree = true, oldGroupId = "F1", settings = settings)
            group.chooseGroup()
            group.loadingLiveData.await { !it }
            assertEquals(type, group.paidInfoLiveData.value)
            // The paid reply lands in paidInfoLiveData, and no error is set.
            assertNull(group.errorLiveData.value)
            val choice = AvailableProductViewModel(AvailableProductInteractor(RemoteRepository(refusing, database)),
                FavoriteProductNavigator(FragmentNavigator(FragmentIntentHolder())))
            choice.settings = AvailableProductSettings(product = product(FLOUR, "Flour 2 kg"), isCreate = isCreate, isFree = true, oldProductId = "P1", settings = settings)
            choice.chooseProduct()
            choice.loadingLiveData.await { !it }
            assertEquals(type, choice.paidInfoLiveData.value)
        }
    }

    @Test
    fun availableProductsComeFromTheSettingsListAndSearchFiltersTheStoredOnes() {
        val products = component.provideAvailableProductsViewModel().make<AvailableProductsViewModel>()
        products.settings = AvailableProductsSettings(isCreate = true, isFree = true, settings = settings)
        products.start()
        // Products are listed in the order of the setting's product list on the server.
        assertEquals(listOf("Milk 1 l", "Flour 2 kg", "Coffee beans"), products.productsLiveData.await().map { it.name })
        products.search("FLO")
        // The search ignores case, so "FLO" matches "Flour 2 kg"; the wait skips the earlier full
        // list.
        assertEquals(listOf("Flour 2 kg"), products.productsLiveData.await { it.size < 3 }.map { it.name })

        // A fresh load replaces what the search reads: a list without products leaves none.
        products.settings = AvailableProductsSettings(settings = settings.copy(articleListId = "none"))
        products.search("")
        products.productsLiveData.await { it.isEmpty() }
        products.search("flo")
        // One more idle lets any result posted after the empty list arrive before the value is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<AvailableProduct>(), products.productsLiveData.await())

        val groups = component.provideAvailableGroupsViewModel().make<AvailableGroupsViewModel>()
        groups.settings = AvailableGroupsSettings(isCreate = true, settings = settings)
        groups.start()
        // Groups are listed in the server's order.
        assertEquals(listOf("Dairy", "Grocery"), groups.groupsLiveData.await().map { it.name })
    }

    @Test
    fun tabsListProductAndGroupFavouritesApartAndReportALostSession() {
        // Adds a group favourite so that each tab has exactly one item.
        choose(AvailableGroupSettings(group = dairy, isCreate = true, settings = settings))

        val products = component.provideProductsViewModel().make<ProductsTabViewModel>().apply { start() }
        // The add button's state marks the end of the load, after which the lists are read
        // directly.
        products.enabledAddButtonLiveData.await()
        assertEquals(listOf("Milk 1 l"), products.productsLiveData.value!!.map { it.productName })
        assertNull(products.errorLiveData.value)

        val groups = component.provideGroupsViewModel().make<GroupsTabViewModel>().apply { start() }
        groups.enabledAddButtonLiveData.await()
        assertEquals(listOf("Dairy"), groups.groupsLiveData.value!!.map { it.productGroupName })

        // Removing the stored session makes the next tab load fail.
        offMain { auth.authInfoRepository().deleteAll() }
        val loggedOut = component.provideProductsViewModel().make<ProductsTabViewModel>().apply { start() }
        // Without a session, the tab disables adding, shows an error, sets no list and stops
        // loading.
        assertFalse(loggedOut.enabledAddButtonLiveData.await())
        assertNotNull(loggedOut.errorLiveData.value)
        assertNull(loggedOut.productsLiveData.value)
        assertFalse(loggedOut.loadingLiveData.value!!)
    }

    companion object {
        /**
         * Ids the server's data must hold: FLOUR and COFFEE for products, DAIRY for the group.
         */
        private const val PARTNER = "YOUR_ORGANIZATION_GUID"
        private const val FLOUR = "70000000-0000-0000-0000-000000000002"
        private const val COFFEE = "70000000-0000-0000-0000-000000000003"
        private const val DAIRY = "71000000-0000-0000-0000-000000000001"
    }
}
