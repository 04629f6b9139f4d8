package ru.talbevia.favoriteproducts

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import io.reactivex.Single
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
import ru.talbevia.favoriteproducts.model.AvailableGroup
import ru.talbevia.favoriteproducts.model.AvailableGroupSettings
import ru.talbevia.favoriteproducts.model.AvailableProduct
import ru.talbevia.favoriteproducts.model.AvailableProductSettings
import ru.talbevia.favoriteproducts.model.SettingsModel
import ru.talbevia.favoriteproducts.navigator.FavoriteProductNavigator_Factory
import ru.talbevia.favoriteproducts.ui.fragments.availablegroups.interactor.AvailableGroupsInteractor_Factory
import ru.talbevia.favoriteproducts.ui.fragments.availableproducts.interactor.AvailableProductsInteractor_Factory
import ru.talbevia.favoriteproducts.ui.fragments.groupstab.GroupsTabViewModel_Factory
import ru.talbevia.favoriteproducts.ui.fragments.groupstab.interactor.GroupsTabInteractor_Factory
import ru.talbevia.favoriteproducts.ui.fragments.productstab.ProductsTabViewModel_Factory
import ru.talbevia.favoriteproducts.ui.fragments.productstab.interactor.ProductsTabInteractor_Factory
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator_Factory
import ru.talbevia.stubserver.StubServer
import ru.talbevia.ui.android.ResourceManagerImpl_Factory
import ru.talbevia.ui.fragment.base.FragmentIntentHolder_Factory
import ru.talbevia.utils.android.ApplicationInfo
import ru.talbevia.utils.android.DeviceInfo

/**
 * The favourite products part wired as its Dagger component wires it (module providers, factories),
 * logged in against the stand-in server, whose seed gives the contact one favourite product (milk).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteProductsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StubServer.start(0)
    private val module = FavoriteProductsModule(context, PARTNER)
    private lateinit var auth: AuthComponent
    private lateinit var worker: ProductApiWorker
    private lateinit var repository: RemoteRepository
    private lateinit var settings: SettingsModel

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        val apiConfig = ApiConfig(url = server.baseUrl(), partnerId = PARTNER)
        val applicationInfo = ApplicationInfo(false, "ru.lanrevan.myapp", "release", "", 10096, "1.0.96-release")
        val unauthorized = object : UnauthorizedErrorHandler {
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
        val session = auth.authApiWorker().authorization(AuthRequestEntity("+79001234567", "secret1")).blockingGet().data
        offMain { auth.authInfoRepository().insert(AuthInfo().apply { sessionId = session.sessionId!!; userId = session.userId!! }) }

        worker = FavoriteProductsModule_ProvideProductApiWorkerFactory.provideProductApiWorker(
            module, api.apiRetrofit(), api.responseConverter(), auth.authInfoRepository())
        val database = FavoriteProductsModule_FavoriteProductsDatabaseFactory.favoriteProductsDatabase(module, context)
        repository = FavoriteProductsModule_ProvideRemoteRepositoryFactory.provideRemoteRepository(module, worker, database)
        settings = SettingsMapper.INSTANCE.entityListToModelList(repository.getSettings().io().value!!).single()
    }

    @After
    fun stopServer() = server.stop()

    /** Room and the auth store refuse the main thread, which is the test's own. */
    private fun <T : Any> Single<T>.io(): T = subscribeOn(Schedulers.io()).blockingGet()

    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    /** Runs the main looper until the view model has set the value. */
    private fun <T> LiveData<T>.await(): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        error("no value")
    }

    private fun favourites() = repository.getProductsAndGroups().io()

    private fun product(id: String, name: String) = AvailableProduct(id, "", name, null, null)

    @Test
    fun choosingCreatesReplacesAndDeletesTheContactsFavourites() {
        val created = repository.createFavoriteProduct(
            AvailableProductSettings(product = product(FLOUR, "Flour 2 kg"), isCreate = true, settings = settings)).io()
        assertTrue(created.isSuccessful)
        val flourFavourite = created.data.value

        // Changing a favourite keeps its record and puts the other product in it.
        assertTrue(repository.updateFavoriteProduct(
            AvailableProductSettings(product = product(COFFEE, "Coffee beans"), oldProductId = flourFavourite, settings = settings)).io().isSuccessful)
        assertTrue(repository.createFavoriteGroup(
            AvailableGroupSettings(group = AvailableGroup(DAIRY, "Dairy", null, null), isCreate = true, settings = settings)).io().isSuccessful)

        val chosen = favourites()
        assertEquals(listOf("Milk 1 l", "Coffee beans", null), chosen.map { it.productName })
        assertEquals(flourFavourite, chosen[1].id)
        assertEquals(listOf(null, null, "Dairy"), chosen.map { it.productGroupName })

        // Deletion names the product by its external id.
        assertTrue(worker.deleteFavoriteProduct("P-MILK").io().isSuccessful)
        assertEquals(listOf("Coffee beans", null), favourites().map { it.productName })

        // A favourite that isn't there can't be changed: the server's refusal reaches the caller.
        val refused = repository.updateFavoriteGroup(
            AvailableGroupSettings(group = AvailableGroup(DAIRY, "Dairy", null, null), oldGroupId = "gone", settings = settings)).io()
        assertFalse(refused.isSuccessful)
        assertEquals(100980, refused.error.code)
    }

    @Test
    fun availableProductsComeFromTheSettingsListAndSearchFiltersTheStoredOnes() {
        val interactor = AvailableProductsInteractor_Factory.newInstance(
            MapperModule_AvailableProductMapperFactory.availableProductMapper(MapperModule()), repository)

        assertEquals(listOf("Milk 1 l", "Flour 2 kg", "Coffee beans"), interactor.load("", settings).io().map { it.name })
        assertEquals(listOf("Flour 2 kg"), interactor.load("FLO", settings).io().map { it.name })

        // A fresh load replaces what the search reads: a list without products leaves none.
        assertEquals(emptyList<AvailableProduct>(), interactor.load("", settings.copy(articleListId = "none")).io())
        assertEquals(emptyList<AvailableProduct>(), interactor.load("flo", settings).io())

        val groups = AvailableGroupsInteractor_Factory.newInstance(
            MapperModule_AvailableGroupMapperFactory.availableGroupMapper(MapperModule()), repository)
        assertEquals(listOf("Dairy", "Grocery"), groups.loadGroups(settings).io().map { it.name })
    }

    @Test
    fun tabsListProductAndGroupFavouritesApartAndReportALostSession() {
        repository.createFavoriteGroup(
            AvailableGroupSettings(group = AvailableGroup(DAIRY, "Dairy", null, null), isCreate = true, settings = settings)).io()
        val navigator = FavoriteProductNavigator_Factory.newInstance(
            FragmentNavigator_Factory.newInstance(FragmentIntentHolder_Factory.newInstance()))
        val resources = ResourceManagerImpl_Factory.newInstance(context)
        fun productsTab() = ProductsTabViewModel_Factory.newInstance(ProductsTabInteractor_Factory.newInstance(repository), navigator, resources)

        val products = productsTab().apply { start() }
        products.enabledAddButtonLiveData.await()
        assertEquals(listOf("Milk 1 l"), products.productsLiveData.value!!.map { it.productName })
        assertNull(products.errorLiveData.value)

        val groups = GroupsTabViewModel_Factory.newInstance(GroupsTabInteractor_Factory.newInstance(repository), navigator, resources)
        groups.start()
        groups.enabledAddButtonLiveData.await()
        assertEquals(listOf("Dairy"), groups.groupsLiveData.value!!.map { it.productGroupName })

        offMain { auth.authInfoRepository().deleteAll() }
        val loggedOut = productsTab().apply { start() }
        assertFalse(loggedOut.enabledAddButtonLiveData.await())
        assertNotNull(loggedOut.errorLiveData.value)
        assertNull(loggedOut.productsLiveData.value)
        assertFalse(loggedOut.loadingLiveData.value!!)
    }

    companion object {
        private const val PARTNER = "YOUR_ORGANIZATION_GUID"
        private const val FLOUR = "70000000-0000-0000-0000-000000000002"
        private const val COFFEE = "70000000-0000-0000-0000-000000000003"
        private const val DAIRY = "71000000-0000-0000-0000-000000000001"
    }
}
