/*
 * Builds the recipes component from the real dependency graph, logged in by calling the auth API
 * and storing the returned session directly. The main-thread scheduler is bound to Robolectric's
 * main looper, so results reach the views only while the test idles it; awaitLoad does that until
 * the shared loading flag clears. Views record lists of names, one entry per delivery, so the
 * tests can check what was shown from the cache and what came from the service. The later checks
 * stop the server, some after switching the default locale, and expect the stored data to be
 * shown.
 */
package ru.talbevia.recipes

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import ru.talbevia.mainscreen.activity.main.DaggerMainScreenComponentImpl
import ru.talbevia.recipes.model.Product
import ru.talbevia.recipes.model.Recipes
import ru.talbevia.recipes.model.RecipesGroup
import ru.talbevia.recipes.ui.fragment.cooking.ProductsView
import ru.talbevia.recipes.ui.fragment.recipes.RecipesGroupListView
import ru.talbevia.recipes.ui.fragment.recipesmain.RecipesListView
import ru.talbevia.stubserver.StubServer
import ru.talbevia.ui.DaggerUiComponentImpl
import ru.talbevia.ui.base.FragmentModule
import ru.talbevia.utils.android.ApplicationInfo
import ru.talbevia.utils.android.DeviceInfo

/**
 * The recipes part built as AppInitProvider.initDI builds it, logged in against the stand-in
 * server, whose seed holds one active group ("Baking") with one recipe ("Pancakes").
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecipesTest {
    /**
     * Field initialisers run for each test instance, so every test gets its own server on a free
     * port.
     */
    private val server = StubServer.start(0)
    private lateinit var auth: AuthComponent
    private lateinit var component: RecipesComponent

    /** What the screens were given, in order. */
    private val groups = mutableListOf<List<String>>()
    /**
     * Each delivery appends one list, so a cached result followed by a fresh one shows up as two
     * entries.
     */
    private val recipes = mutableListOf<List<String>>()
    private var error: String? = null
    /**
     * Set by both views and read by awaitLoad.
     */
    private var loading = false

    private val groupsView = object : RecipesGroupListView {
        // Throws if a group arrives without a name.
        override fun setRecipesGroups(recipesList: List<RecipesGroup>) { groups += recipesList.map { it.name!! } }
        override fun showError(message: String) { error = message }
        override fun setLoadingVisibility(isVisible: Boolean) { loading = isVisible }
        override fun visibleTextEmptyList(visible: Boolean) = Unit
    }

    private val recipesView = object : RecipesListView {
        override fun setRecipesList(recipesList: List<Recipes>) { recipes += recipesList.map { it.name!! } }
        override fun showError(message: String) { error = message }
        override fun setLoading(isVisible: Boolean) { loading = isVisible }
        override fun showIsEmptyMessage(isShow: Boolean) = Unit
    }

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        // Unlike a trampoline, tasks posted to the paused main looper run only when the test idles
        // it.
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val apiConfig = ApiConfig(url = server.baseUrl(), partnerId = PARTNER)
        val applicationInfo = ApplicationInfo(false, "ru.lanrevan.myapp", "release", "", 10096, "1.0.96-release")
        val unauthorized = object : UnauthorizedErrorHandler {
            override fun onUnauthorizedError() = error("no 401 expected")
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
        component = DaggerRecipesComponentImpl.builder()
            .apiComponent(api)
            .authComponent(auth)
            .mainScreenComponent(DaggerMainScreenComponentImpl.builder().uiComponent(DaggerUiComponentImpl.create()).build())
            .recipesModule(RecipesModule(context))
            .build()
        RecipesComponent.set(component)
        // Runs off the main thread because Room refuses it; get waits for the insert and rethrows
        // any failure. The returned session and user ids are stored through the auth repository
        // instead of driving a login screen.
        Executors.newSingleThreadExecutor().submit {
            val reply = auth.authApiWorker().authorization(AuthRequestEntity("+79001234567", "secret1")).blockingGet()
            auth.authInfoRepository().insert(AuthInfo().apply { sessionId = reply.data.sessionId!!; userId = reply.data.userId!! })
        }.get()
    }

    @After
    fun tearDown() {
        server.stop()
        // Restores the default main-thread scheduler so the looper-bound handler does not carry
        // over to later tests.
        RxAndroidPlugins.reset()
    }

    /** Runs the main looper until a load has started and ended. */
    private fun awaitLoad(start: () -> Unit) {
        start()
        // Each round runs posted tasks and returns once loading is false; about ten seconds of
        // rounds without that ends the test with an error.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!loading) return
            Thread.sleep(10)
        }
        error("the load never ended")
    }

    /**
     * The presenter gets groupsView before initialize, so the first delivery already has a view.
     */
    private fun openGroups() = awaitLoad {
        component.recipesListComponent().presenter().apply { attachView(groupsView) }.initialize()
    }

    /** Runs block offline with the device's language switched to Russian, as the settings switch it. */
    private fun offlineInRussian(block: () -> Unit) {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("ru", "RU"))
        try {
            // The server is stopped inside the try, and the locale is restored in finally even if
            // block throws.
            server.stop()
            block()
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun groupsAndTheirRecipesLoadFromTheServiceAndStayCached() {
        // The stored groups come first (none yet), then the service's.
        openGroups()
        // Two deliveries: the empty stored list first, then the service's one group.
        assertEquals(listOf(emptyList(), listOf("Baking")), groups)

        awaitLoad {
            component.recipesMainComponent().presenter().apply {
                attachView(recipesView)
                // The group id is set before initialize, so the load has a group to fetch; the
                // recipes arrive in a single delivery.
                onSetRecipeGroupId(BAKING)
            }.initialize()
        }
        assertEquals(listOf(listOf("Pancakes")), recipes)

        // The recipe's products, as its detail screen is opened with the quoted id.
        var products: List<Product>? = null
        // The recipe id is passed wrapped in single quotes, as the detail screen receives it, with
        // a bare Fragment for the fragment module.
        component.detailMain().fragmentModule(FragmentModule(Fragment())).recipeMainId("'$PANCAKES'").build()
            .productsComponent().presenter().apply {
                attachView(object : ProductsView {
                    override fun setDataToAdapter(productList: List<Product>) { products = productList }
                    // Any error throws from inside the looper's idle and fails the test there.
                    override fun showError(message: String) = error(message)
                    override fun showMessageNoData(isShow: Boolean) = Unit
                })
                onScreenShow()
            }
        // Idles until the products arrive, without failing itself; if they never come, products!!
        // below throws.
        repeat(1000) { if (products == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        // Pair equality uses BigDecimal.equals, which compares scale, so the prices must come back
        // as 90 and 120, not 90.00 and 120.00.
        assertEquals(listOf("Milk 1 l" to BigDecimal(90), "Flour 2 kg" to BigDecimal(120)), products!!.map { it.name to it.price })

        // Offline, the groups screen still shows the stored groups, then reports the failure.
        server.stop()
        groups.clear()
        openGroups()
        // Offline there is only one delivery, the stored groups, and the failed refresh then sets
        // error.
        assertEquals(listOf(listOf("Baking")), groups)
        assertNotNull(error)
    }

    @Test
    fun storedGroupsStillShowOfflineAfterTheLanguageChanges() {
        // The first load, online, fills the store that the Russian-locale load then reads.
        openGroups()
        offlineInRussian {
            groups.clear()
            openGroups()
        }
        assertEquals(listOf(listOf("Baking")), groups)
    }

    @Test
    fun storedRecipesStillShowOnARefreshOfflineAfterTheLanguageChanges() {
        val presenter = component.recipesMainComponent().presenter().apply {
            attachView(recipesView)
            onSetRecipeGroupId(BAKING)
        }
        awaitLoad { presenter.initialize() }
        offlineInRussian {
            recipes.clear()
            // The same presenter refreshes, now offline in Russian, and still delivers the stored
            // recipe once.
            awaitLoad { presenter.onSwipeRefresh() }
        }
        assertEquals(listOf(listOf("Pancakes")), recipes)
    }

    private companion object {
        /**
         * BAKING and PANCAKES are the ids the server's seed gives that group and its recipe.
         */
        const val PARTNER = "YOUR_ORGANIZATION_GUID"
        const val BAKING = "86000000-0000-0000-0000-000000000001"
        const val PANCAKES = "74000000-0000-0000-0000-000000000001"
    }
}
