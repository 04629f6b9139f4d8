/*
 * Holds two test classes. ShopsTest wires the shops component by hand, as ShoppingListsTest does,
 * against one StubServer shared by the whole class, logs in before each test, and checks the shops
 * presenter, the shop loader's filters, the filter screen's presenter, the shop view model and the
 * review list directly, with a fake ShopsView recording what the presenter shows. ShopsJobsTest
 * extends StandInBackEnd and instead starts the whole program signed in through ProgramStart, then
 * taps and waits on real screens at a 393 by 851 dp size. In both, loads run on Rx threads and
 * reach the main looper, so tests idle that looper in a loop (awaitMain, settle) until the
 * expected state appears.
 */
package ru.talbevia.shops

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.yandex.mapkit.map.CameraPosition
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import java.text.SimpleDateFormat
import java.util.concurrent.Executors
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
import ru.talbevia.auth.helper.UserErrorBuilder
import ru.talbevia.auth.model.AuthConfig
import ru.talbevia.auth.model.AuthInfo
import ru.talbevia.auth.ui.navigation.AuthNavigator
import ru.talbevia.baseapp.BaseApp
import ru.talbevia.baseapp.BaseAppConfig
import ru.talbevia.baseapp.BaseAppModule
import ru.talbevia.baseapp.DaggerBaseAppComponentImpl
import ru.talbevia.db.prefs.FakeAndroidKeyStore
import ru.talbevia.db.prefs.FavoriteShopPreferencesService
import ru.talbevia.mainscreen.activity.main.DaggerMainScreenComponentImpl
import ru.talbevia.mainscreen.activity.main.navigator.GlobalNavigator
import ru.talbevia.profile.DaggerProfileComponentImpl
import ru.talbevia.profile.ProfileModule
import ru.talbevia.shops.api.MetroTypeIdConfig
import ru.talbevia.shops.db.LocalDbModule
import ru.talbevia.shops.db.room.mapper.UserShopFilterMapperImpl
import ru.talbevia.shops.db.room.model.ShopFilter
import ru.talbevia.shops.db.room.repository.UserShopFilterRepositoryImpl
import ru.talbevia.shops.helper.location.Location
import ru.talbevia.shops.helper.location.LocationProvider
import ru.talbevia.shops.helper.map.MapChoose
import ru.talbevia.shops.helper.map.yandex.YandexMapView
import ru.talbevia.shops.model.Shop
import ru.talbevia.shops.ui.fragment.comment.CommentFragment
import ru.talbevia.shops.ui.fragment.commentlist.viewmodel.CommentListViewModel
import ru.talbevia.shops.ui.fragment.filtertype.FilterTypeView
import ru.talbevia.shops.ui.fragment.filtertype.interactor.UserShopFilterWorker
import ru.talbevia.shops.ui.fragment.filtertype.model.FilterType
import ru.talbevia.shops.ui.fragment.filtertype.model.FilterTypeModel
import ru.talbevia.shops.ui.fragment.model.CommentParams
import ru.talbevia.shops.ui.fragment.shop.ShopViewModel
import ru.talbevia.shops.ui.fragment.shop.model.ShopParam
import ru.talbevia.shops.ui.fragment.shops.FragmentModule
import ru.talbevia.shops.ui.fragment.shops.ShopsView
import ru.talbevia.shops.ui.fragment.shops.shoploader.ShopLoader
import ru.talbevia.shops.ui.fragment.thankyou.ThankYouFragment
import ru.talbevia.stubserver.StubServer
import ru.talbevia.ui.DaggerUiComponentImpl
import ru.talbevia.utils.android.ApplicationInfo
import ru.talbevia.utils.android.DeviceInfo
import ru.talbevia.utils.model.UserError
import ru.talbevia.whiteLabel2022.ProgramStart
import ru.talbevia.whiteLabel2022.StandInBackEnd
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.settle
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.visibleTexts

/**
 * The shops component built as AppInitProvider.initDI builds it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShopsTest.TestApp::class)
class ShopsTest {
    class TestApp : BaseApp()

    /** The main activity's part in these jobs: it opens the catalog. */
    class Host : AppCompatActivity(), GlobalNavigator {
        var catalogOpened = 0
        override fun navigateToCatalog() { catalogOpened++ }
    }

    companion object {
        /**
         * Started once for the class and stopped by stopServer after the last test.
         */
        private val server = StubServer.start(0)
        private const val STORE_1 = "40000000-0000-0000-0000-000000000001"
        private const val STORE_2 = "40000000-0000-0000-0000-000000000002"

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private lateinit var context: Context
    private lateinit var auth: AuthComponent
    private lateinit var shops: ShopsComponentsImpl
    private lateinit var host: Host
    /**
     * Null until the presenter calls setData, which is what the list test waits for.
     */
    private var shown: List<Shop>? = null

    private val view = object : ShopsView {
        override fun setData(list: List<Shop>) { shown = list }
        override fun setLoading(isLoading: Boolean) = Unit
        // Turns any error the presenter shows into a test failure.
        override fun showError(userError: UserError) = error(userError.message)
        override fun showEmptyDataSplash(visible: Boolean) = Unit
        override fun initMap() = Unit
        override fun setCameraPosition(cameraPosition: CameraPosition) = Unit
        override fun selectShop(shop: Shop, isRestored: Boolean) = Unit
        override fun navigateToCreateRoute(choose: MapChoose, startLocation: Location, destLocation: Location) = Unit
        override fun showLocationError() = Unit
    }

    @Before
    fun setUp() {
        // Other tests may leave the schedulers swapped: here the loads run on Rx threads and the
        // results on the main looper, as in the app.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        FakeAndroidKeyStore.install()
        context = ApplicationProvider.getApplicationContext()
        val apiConfig = ApiConfig(url = server.baseUrl(), partnerId = "YOUR_ORGANIZATION_GUID")
        val applicationInfo = ApplicationInfo(false, "ru.lanrevan.myapp", "release", "", 10096, "1.0.96-release")
        val unauthorized = object : UnauthorizedErrorHandler {
            override fun onUnauthorizedError() = error("no 401 expected")
        }
        val api = DaggerApiComponentImpl.builder()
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
        // Registers auth so code that fetches AuthComponent globally gets this one.
        AuthComponent.set(auth)
        val mainScreen = DaggerMainScreenComponentImpl.builder().uiComponent(DaggerUiComponentImpl.create()).build()
        shops = DaggerShopsComponentsImpl.builder()
            .apiComponent(api)
            .shopsModule(ShopsModule(context, MetroTypeIdConfig(metroTypeId = "B3F2B970-3364-EA11-A2BB-001DD8B78FDA")))
            .baseAppComponent(DaggerBaseAppComponentImpl.builder().baseAppModule(BaseAppModule(BaseAppConfig(0, "1.0.96-release"), context as BaseApp)).build())
            .authComponent(auth)
            .profileComponent(DaggerProfileComponentImpl.builder().apiComponent(api).authComponent(auth)
                .profileModule(ProfileModule(context, apiConfig) { auth.sessionIdProvider() }).mainScreenComponent(mainScreen).build())
            .mainScreenComponent(mainScreen)
            .build()
        offMain {
            val reply = auth.authApiWorker().authorization(AuthRequestEntity("+79001234567", "secret1")).blockingGet()
            auth.authInfoRepository().insert(AuthInfo().apply { sessionId = reply.data.sessionId!!; userId = reply.data.userId!! })
        }
        // A resumed Host, to which shopsPresenter adds its fragment and which the shop detail test
        // uses as GlobalNavigator.
        host = Robolectric.buildActivity(Host::class.java).setup().get()
    }

    /**
     * Runs the block on a fresh single-thread executor and waits, keeping blocking database and
     * network calls off the main thread.
     */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    /** Runs the main looper until the condition holds; the loads run on Rx threads. */
    private fun awaitMain(condition: () -> Boolean) {
        // Up to 500 rounds of idling plus 10 ms, about 5 s.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        error("timed out")
    }

    /**
     * The presenter's FragmentModule needs a fragment attached to an activity, so an empty
     * Fragment is committed to Host at once, and the presenter is then attached to the recording
     * view.
     */
    private fun shopsPresenter() = shops.shopsComponent(FragmentModule(Fragment().also {
        host.supportFragmentManager.beginTransaction().add(it, "shops").commitNow()
    })).presenter().apply { attachView(view) }

    /**
     * Builds a cached shop; opening and closing codes default to "8" and "22", and null
     * coordinates mean the shop has no location.
     */
    private fun shop(id: String, name: String, lat: Double?, lon: Double?, open: String? = "8", close: String? = "22") =
        Shop().apply { this.id = id; this.name = name; latitude = lat; longitude = lon; openingTimeCode = open; closingTimeCode = close }

    @Test
    fun shopsListShowsThePartnersShopsFromTheServerAndCachesThem() {
        shopsPresenter().loadByFilter()

        // The server's two shops are shown, and STORE_1 keeps its latitude.
        awaitMain { shown != null }
        assertEquals(setOf(STORE_1, STORE_2), shown!!.map { it.id }.toSet())
        assertEquals(55.7558, shown!!.single { it.id == STORE_1 }.latitude!!, 1e-6)
        // The same two ids end up in the local shops repository.
        assertEquals(setOf(STORE_1, STORE_2), offMain { shops.shopsRepository().getAllShops() }.map { it.id }.toSet())
    }

    @Test
    fun filtersKeep24HourShopsAndShopsWithin50KmOfTheUser() {
        // A fixed location at 55.75, 37.62 for the region filter.
        val here = object : LocationProvider {
            override fun locationChanges() = Observable.just(currentLocation())
            override fun locationStateChanges() = Observable.just(true)
            override fun currentLocation() = Location(55.75, 37.62)
        }
        val filters = UserShopFilterRepositoryImpl(UserShopFilterMapperImpl(), LocalDbModule().appDatabase(context))
        val loader = ShopLoader(shops.shopsRepository(), auth.authInfoRepository(), UserErrorBuilder(context), shops.apiWorker(), here, filters)
        offMain {
            // Four cached shops: one with no hours, one open 8 to 22 nearby, one with "0" and "0"
            // far away, and one with neither hours nor coordinates.
            shops.shopsRepository().insert(listOf(
                shop("allDay", "A", 55.76, 37.60, null, null),
                shop("nearby", "B", 55.80, 37.50),
                shop("spb24", "C", 59.93, 30.33, "0", "0"),
                shop("noCoords", "D", null, null, null, null),
            ))
        }

        // The 24-hour filter must keep the shops with null codes or "0" to "0" and drop the 8 to
        // 22 one; order follows insertion.
        val allDay = offMain { loader.loadFromCache(ShopFilter(is24HoursActive = true)).blockingGet() }
        // The region filter keeps shops within 50 km of 55.75, 37.62: allDay about 2 km away and
        // nearby about 9 km. It drops the Saint Petersburg shop, hundreds of km off, and the shop
        // without coordinates.
        val beside = offMain { loader.loadFromCache(ShopFilter(isRegionActive = true)).blockingGet() }

        assertEquals(listOf("allDay", "spb24", "noCoords"), allDay.shops.map { it.id })
        assertEquals(listOf("allDay", "nearby"), beside.shops.map { it.id })
    }

    @Test
    fun filterScreenSavesTheChosenFiltersAndAnotherCityDropsTheMetro() {
        var items: List<FilterTypeModel> = emptyList()
        // The filter screen's presenter with a view that only records the items it is given.
        val presenter = shops.filterTypeComponent().presenter()
        presenter.attachView(object : FilterTypeView {
            override fun setFilterItems(filterTypeModelsList: List<FilterTypeModel>) { items = filterTypeModelsList }
            override fun aroundClockButtonActivated(activate: Boolean) = Unit
            override fun besideButtonActivated(activate: Boolean) = Unit
        })
        presenter.initialize()
        awaitMain { items.isNotEmpty() }

        // Each filterTriple assignment selects one filter. The city is chosen after the metro
        // station, and the saved filter is then expected to have no metro.
        val choices = shops.filterTypeModelProvider()
        choices.filterTriple = Triple(FilterType.METRO, "Okhotny Ryad", "metro1")
        choices.filterTriple = Triple(FilterType.SHOP_TYPE, "Market", "12")
        choices.filterTriple = Triple(FilterType.CITY, "Saint Petersburg", "spb")
        // Waits until the city shows as the first item.
        awaitMain { items[0].name == "Saint Petersburg" }
        presenter.onAroundClockBtnClicked(true)
        // Turns on the 24-hour filter, then saves everything chosen.
        presenter.applyBtnClicked()

        // A separate worker on the same database reads back what the presenter saved.
        val saved = UserShopFilterWorker(auth.authInfoRepository(),
            UserShopFilterRepositoryImpl(UserShopFilterMapperImpl(), LocalDbModule().appDatabase(context)))
        // The save runs on an Rx thread, so the saved filter is polled until its region is "spb".
        awaitMain { offMain { saved.load().blockingGet().get.regionId } == "spb" }
        val filter = offMain { saved.load().blockingGet().get }
        assertEquals("", filter.metroId)
        assertEquals("12", filter.shopType)
        assertTrue(filter.is24HoursActive)
    }

    @Test
    fun sortPutsShopsWithoutCoordinatesFirstByNameThenNearestFirst() {
        val presenter = shopsPresenter()
        // The user's position for the distance sort.
        presenter.location = android.location.Location("test").apply { latitude = 55.75; longitude = 37.62 }

        val sorted = presenter.sortByDistance(listOf(
            shop("far", "Far", 59.93, 30.33), shop("b", "B", null, null),
            shop("near", "Near", 55.76, 37.61), shop("a", "A", null, null),
        ))

        // Shops without coordinates come first, ordered by name, with distance 0; the rest follow
        // nearest first.
        assertEquals(listOf("a", "b", "near", "far"), sorted.map { it.id })
        assertEquals(0L, sorted[0].shopDistance)
        assertTrue(sorted[2].shopDistance!! < sorted[3].shopDistance!!)
    }

    @Test
    fun shopDetailShowsTheCachedShopAndChoosingItMakesItTheFavouriteAndOpensTheCatalog() {
        // Caches the shop the detail screen should show.
        offMain { shops.shopsRepository().insert(shop(STORE_1, "Talbevia on Lenina", 55.7558, 37.6173)) }
        // Host is the global navigator, so its counter records the catalog opening.
        val viewModel = shops.shopComponent().setGlobalNavigator(host).build()
            .viewModelFactory().create(ShopViewModel::class.java)
        viewModel.params = ShopParam(STORE_1)

        viewModel.start()
        awaitMain { viewModel.shopLiveData.value != null }
        // Choosing the shop must store it as the favourite and open the catalog once.
        viewModel.onChooseClicked()

        assertEquals("Talbevia on Lenina", viewModel.shopLiveData.value!!.name)
        assertEquals(STORE_1, FavoriteShopPreferencesService(context).favoriteShopId)
        assertEquals(1, host.catalogOpened)
    }

    @Test
    fun reviewListShowsTheShopsReviewsWithTheirDates() {
        val viewModel = shops.commentListComponent().params(CommentParams(STORE_1)).build()
            .viewModelFactory().create(CommentListViewModel::class.java)
        viewModel.start()
        // Waits for either reviews or an error; on an error, !! below fails at once instead of the
        // wait timing out.
        awaitMain { viewModel.commentsLiveData.value != null || viewModel.userErrorLiveData.value != null }

        val review = viewModel.commentsLiveData.value!!.single()
        assertEquals("Friendly staff", review.comment)
        // SimpleDateFormat formats in the default time zone.
        assertEquals("2026-10-05 18:20", SimpleDateFormat("yyyy-MM-dd HH:mm").format(review.dateCreated!!))
    }
}

/** Shops and shop reviews from the launcher, at phone size: the program's own start, back end and taps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class ShopsJobsTest : StandInBackEnd() {

    /** Shops: on the first visit the system's "Allow" and a GPS fix give distances and move the map. */
    @Test
    fun firstVisitAllowThenAFixShowsDistancesAndMovesTheMap() {
        // The controller is kept so the screen can be paused and resumed below.
        val controller = ProgramStart.signedIn()
        val main = controller.get()
        main.navigator.navigateToShops(true)
        // Lambdas look the views up again on every call, since the screen may replace them; only
        // shown distance fields count.
        val list = { main.findViewById<RecyclerView>(R.id.recycler_shops_list) }
        val distances = { (0 until list().childCount).map { list().getChildAt(it).findViewById<TextView>(R.id.distance) }
            .filter { it.isShown }.map { it.text.toString() } }
        settle { (list()?.childCount ?: 0) > 0 }
        // "Allow" in the system dialog, which paused the screen, then the first GPS fix.
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        controller.pause().resume()
        // The shadow LocationManager passes this GPS fix to the registered listeners.
        shadowOf(main.getSystemService(LocationManager::class.java)).simulateLocation(android.location.Location(
            LocationManager.GPS_PROVIDER).apply { latitude = 55.75; longitude = 37.62; time = System.currentTimeMillis() })
        // Waits until both rows show a distance.
        settle { distances().size == 2 }

        // Moscow's shop is some 700 m away and comes first, Saint Petersburg's some 630 km.
        assertEquals(listOf("м", "км"), distances().map { it.substringAfter(' ') })
        // The map view is the first child of the map container; its camera must be centred on the
        // fix.
        val map = main.findViewById<ViewGroup>(R.id.mapContainer).getChildAt(0) as YandexMapView
        assertEquals(55.75, map.map.cameraPosition.target.latitude, 1e-6)
        assertEquals(37.62, map.map.cameraPosition.target.longitude, 1e-6)
    }

    /** Shops on a device without GPS or network location: the shops still load. */
    @Test
    fun withoutALocationProviderTheShopsStillLoad() {
        val main = ProgramStart.signedIn().get()
        val locations = shadowOf(main.getSystemService(LocationManager::class.java))
        // Removing both providers leaves the device with no source of location.
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach(locations::removeProvider)
        main.navigator.navigateToShops(true)
        val list = { main.findViewById<RecyclerView>(R.id.recycler_shops_list) }
        settle { (list()?.childCount ?: 0) > 0 }
        // Both shops still load.
        assertEquals(2, list().childCount)
    }

    /** Reviews: a too-short review gets the warning naming the minimum; a long one is sent. */
    @Test
    fun shortReviewShowsTheMinimumAndALongOneIsSent() {
        val main = ProgramStart.signedIn().get()
        // Opens the review form for STORE_1 directly through the fragment navigator.
        main.fragmentNavigator.forward({ CommentFragment.newInstance(STORE_1) }, "COMMENT_SHOP")
        settle { main.findViewById<View>(R.id.sendComment) != null }
        val comment = main.findViewById<EditText>(R.id.comment)
        comment.setText("Nice")
        main.findViewById<View>(R.id.sendComment).performClick()
        // "Nice" is too short; the warning shown must name the minimum of 10.
        settle { visibleTexts(main).any { "10" in it } }
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).any { "10" in it })

        comment.setText("Friendly staff and fresh bread")
        // A second tap before the reply sends nothing more.
        repeat(2) { main.findViewById<View>(R.id.sendComment).performClick() }
        // The thank-you screen ends the send; the review list then opened must show the review
        // exactly once, proving the second tap sent nothing.
        settle { main.supportFragmentManager.fragments.last() is ThankYouFragment }
        assertTrue(main.supportFragmentManager.fragments.last() is ThankYouFragment)
        ShopsComponent.get().navigator().navigateToCommentList(STORE_1)
        settle { "Friendly staff and fresh bread" in visibleTexts(main) }
        assertEquals(1, visibleTexts(main).count { it == "Friendly staff and fresh bread" })
    }

    /** Reviews: the review list of a shop that has none says so under "Оставить отзыв". */
    @Test
    fun reviewListOfAShopWithoutReviewsSaysThereAreNone() {
        val main = ProgramStart.signedIn().get()
        // The program's own route to a shop's reviews (nothing on the shop screen leads there yet).
        ShopsComponent.get().navigator().navigateToCommentList(STORE_2)
        val message = { main.findViewById<TextView>(R.id.dataEmptyMessage) }
        // Task by task until the list's view is up: while its reviews load, no message shows yet.
        repeat(100) { if (message() == null) shadowOf(Looper.getMainLooper()).runOneTask() }
        assertFalse("shown while loading", message().isShown)
        settle { message()?.isShown == true }
        // Window positions of the message and the create button: the message must sit below the
        // button and end inside the window.
        val at = IntArray(2).also { message().getLocationInWindow(it) }
        val button = IntArray(2).also { main.findViewById<View>(R.id.createCommentBtn).getLocationInWindow(it) }
        assertEquals("Отзывов пока нет", message().text.toString())
        assertTrue("message at ${at[1]}, button at ${button[1]}", at[1] > button[1] && at[1] + message().height <= main.window.decorView.height)
    }

    /**
     * The same store ids as ShopsTest, whose companion keeps its own private.
     */
    companion object {
        private const val STORE_1 = "40000000-0000-0000-0000-000000000001"
        private const val STORE_2 = "40000000-0000-0000-0000-000000000002"
    }
}
