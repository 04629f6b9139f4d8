/*
 * Builds the API, auth, shops and shopping-list Dagger components by hand against a StubServer on
 * a free port, logs in before each test, and then drives the lists, editor and purchases view
 * models the way their screens do. Rx delivers results to the main looper, so helpers idle that
 * looper and poll LiveData until a value appears. Saves run on Rx threads, so checks that follow a
 * change re-read the lists from the server until the change shows. The API module reads the auth
 * component through a lambda at call time, which is why auth is a lateinit field assigned after
 * the API component is built.
 */
package ru.talbevia.shoppinglist

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import ru.talbevia.baseapp.BaseApp
import ru.talbevia.baseapp.BaseAppConfig
import ru.talbevia.baseapp.BaseAppModule
import ru.talbevia.baseapp.DaggerBaseAppComponentImpl
import ru.talbevia.db.prefs.FakeAndroidKeyStore
import ru.talbevia.mainscreen.activity.main.DaggerMainScreenComponentImpl
import ru.talbevia.profile.DaggerProfileComponentImpl
import ru.talbevia.profile.ProfileModule
import ru.talbevia.shoppinglist.model.ShoppingListModel
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.CreateShoppingListViewModel
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.model.LaunchMode
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.ShoppingListViewModel
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.ShoppingListsViewModel
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.model.ShoppingListsLaunchMode
import ru.talbevia.shops.DaggerShopsComponentsImpl
import ru.talbevia.shops.ShopsModule
import ru.talbevia.shops.api.MetroTypeIdConfig
import ru.talbevia.stubserver.StubServer
import ru.talbevia.ui.DaggerUiComponentImpl

/**
 * The shopping lists part built as AppInitProvider.initDI builds it, logged in against the stand-in
 * server, whose seed gives the contact one list ("Weekend") holding two litres of milk.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShoppingListsTest.TestApp::class)
class ShoppingListsTest {
    /**
     * Subclassing BaseApp makes the test application castable to BaseApp where BaseAppModule needs
     * it.
     */
    class TestApp : BaseApp()

    /**
     * A new server per test instance on a free port; tearDown stops it.
     */
    private val server = StubServer.start(0)
    private lateinit var auth: AuthComponent
    private lateinit var component: ShoppingListComponent

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        // Results scheduled for the main thread go to the main looper, which the await helpers run
        // by hand; tearDown resets this.
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val apiConfig = ApiConfig(url = server.baseUrl(), partnerId = PARTNER)
        val applicationInfo = ru.talbevia.utils.android.ApplicationInfo(false, "ru.lanrevan.myapp", "release", "", 10096, "1.0.96-release")
        // Any 401 fails the test instead of starting a re-login.
        val unauthorized = object : UnauthorizedErrorHandler {
            override fun onUnauthorizedError() = error("no 401 expected")
        }
        // The session lambda reads auth when a request is made; auth is only assigned below, so no
        // request may be made before that.
        val api = DaggerApiComponentImpl.builder()
            .apiModule(ApiModule(apiConfig, applicationInfo, ru.talbevia.utils.android.DeviceInfo(), { unauthorized }, { auth.sessionIdProvider() }, "'YOUR_CLIENT_ID'"))
            .build()
        val navigator = object : AuthNavigator {
            override fun mainStart(activity: Activity) = Unit
            override fun bindCardStart(activity: Activity) = Unit
        }
        auth = DaggerAuthComponentImpl.builder()
            .authModule(AuthModule(context, apiConfig, AuthConfig(PARTNER), applicationInfo, ru.talbevia.utils.android.DeviceInfo(), navigator))
            .apiComponent(api)
            .build()
        // One main-screen component shared by the profile, shops and shopping-list components.
        val mainScreen = DaggerMainScreenComponentImpl.builder().uiComponent(DaggerUiComponentImpl.create()).build()
        val shops = DaggerShopsComponentsImpl.builder()
            .apiComponent(api)
            .shopsModule(ShopsModule(context, MetroTypeIdConfig(metroTypeId = "B3F2B970-3364-EA11-A2BB-001DD8B78FDA")))
            .baseAppComponent(DaggerBaseAppComponentImpl.builder().baseAppModule(BaseAppModule(BaseAppConfig(0, "1.0.96-release"), context as BaseApp)).build())
            .authComponent(auth)
            .profileComponent(DaggerProfileComponentImpl.builder().apiComponent(api).authComponent(auth)
                .profileModule(ProfileModule(context, apiConfig) { auth.sessionIdProvider() }).mainScreenComponent(mainScreen).build())
            .mainScreenComponent(mainScreen)
            .build()
        component = DaggerShoppingListComponentImpl.builder()
            .apiComponent(api)
            .authComponent(auth)
            .shoppingListModule(ShoppingListModule(context))
            .shopsComponent(shops)
            .mainScreenComponent(mainScreen)
            .build()
        // Registers the component so code that fetches it through ShoppingListComponent gets this
        // one.
        ShoppingListComponent.set(component)
        // Logs in off the main thread, since blockingGet would otherwise block the looper the Rx
        // results need. The session and user ids are stored so later calls are authenticated; !!
        // fails the setup if the reply lacks either.
        offMain {
            val reply = auth.authApiWorker().authorization(AuthRequestEntity("+79001234567", "secret1")).blockingGet()
            auth.authInfoRepository().insert(AuthInfo().apply { sessionId = reply.data.sessionId!!; userId = reply.data.userId!! })
        }
    }

    @After
    fun tearDown() {
        server.stop()
        RxAndroidPlugins.reset()
    }

    /**
     * Runs the block on a fresh single-thread executor and waits; get() rethrows a failure wrapped
     * in ExecutionException.
     */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    /** Runs the main looper until the value meets the condition. */
    private fun <T> LiveData<T>.await(condition: (T) -> Boolean = { true }): T {
        // Up to 1000 rounds of idling plus 10 ms, about 10 s. A null value never passes, and the
        // default condition takes the first non-null value.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.takeIf(condition)?.let { return it }
            Thread.sleep(10)
        }
        error("no such value: $value")
    }

    /**
     * Creates a view model of the reified type straight from a factory, outside any
     * ViewModelStore.
     */
    private inline fun <reified T : ViewModel> ViewModelProvider.Factory.make(): T = create(T::class.java)

    /**
     * A fresh view model each call, so every call reloads from the server. Once loading is false,
     * a user error fails the test with its message; otherwise the items are returned.
     */
    private fun lists(): List<ShoppingListModel> =
        component.shoppingListsComponent().viewModelFactory().make<ShoppingListsViewModel>().run {
            start()
            loadingLiveData.await { !it }
            userErrorLiveData.value?.let { error(it.message) }
            itemsLiveData.value!!
        }

    /**
     * Mode and list id are set before start(); creating a list keeps the empty id.
     */
    private fun editor(mode: LaunchMode, id: String = "") =
        component.createShoppingListComponent().viewModelFactory().make<CreateShoppingListViewModel>().apply {
            launchMode = mode
            shoppingListId = id
            start()
        }

    /**
     * A fresh view model per call, so each one reads the purchases the server holds now.
     */
    private fun purchases(list: ShoppingListModel) =
        component.shoppingListComponent().viewModelFactory().make<ShoppingListViewModel>().apply {
            listId = list.id
            listName = list.name
            start()
            loadingLiveData.await { !it }
        }

    @Test
    fun listsAreCreatedRenamedAndDeletedOnTheServer() {
        assertEquals(listOf("Weekend"), lists().map { it.name })

        val create = editor(LaunchMode.CREATE_SHOPPING_LIST)
        // An empty name must be refused with a user error before anything is sent.
        create.onSaveBtnClicked("")
        assertNotNull("an empty name is refused", create.userErrorLiveData.value)
        create.onSaveBtnClicked("Party")
        // The save runs on an Rx thread, so awaitLists polls until "Party" exists, then keeps its
        // id.
        val party = awaitLists { "Party" in it }.single { it.name == "Party" }

        editor(LaunchMode.UPDATE_SHOPPING_LIST, party.id).apply {
            // Waits until the existing name has loaded before saving under the new one.
            nameLiveData.await()
            onSaveBtnClicked("Picnic")
        }
        assertEquals(setOf("Weekend", "Picnic"), awaitLists { "Picnic" in it }.map { it.name }.toSet())

        // Deleting through the same id leaves only the seeded list.
        editor(LaunchMode.UPDATE_SHOPPING_LIST, party.id).apply { nameLiveData.await(); onDeleteBtnClicked() }
        assertEquals(listOf("Weekend"), awaitLists { it.size == 1 }.map { it.name })
    }

    @Test
    fun productsAreAddedCountsSavedAndPurchasesDeleted() {
        // single() also checks that the seed holds exactly one list.
        val weekend = lists().single()
        assertEquals(listOf("Milk 1 l" to 2), purchases(weekend).itemsLiveData.value!!.map { it.name to it.count })

        // A recipe's product added to the list goes before the purchases already there.
        component.shoppingListsComponent().viewModelFactory().make<ShoppingListsViewModel>().apply {
            // In ADD_PRODUCTS mode, clicking a list adds the given product ids with their counts,
            // here one flour; the success message marks the end of the write.
            launchMode = ShoppingListsLaunchMode.ADD_PRODUCTS
            products = mapOf(FLOUR to 1)
            onItemClicked(weekend)
            successMessageLiveData.await()
        }
        val list = purchases(weekend)
        assertEquals(listOf("Flour 2 kg" to 1, "Milk 1 l" to 2), list.itemsLiveData.value!!.map { it.name to it.count })

        // Editing the first product: one more, then apply sends the whole list's counts.
        list.onEnableEditModeClicked(0)
        list.onCountPlusBtnClicked()
        list.onApplyBtnClicked()
        list.progressLiveData.await { !it }
        // The server gives the list's purchases new ids, which a fresh load reads.
        val saved = purchases(weekend)
        // Flour went from 1 to 2 and milk kept its 2, so both counts are 2.
        assertEquals(listOf(2, 2), saved.itemsLiveData.value!!.map { it.count })

        // Deleting index 0 removes the flour, leaving only the milk.
        saved.onEnableEditModeClicked(0)
        saved.onDeleteBtnClicked()
        saved.progressLiveData.await { !it }
        assertNull(saved.userErrorLiveData.value)
        assertEquals(listOf("Milk 1 l"), purchases(weekend).itemsLiveData.value!!.map { it.name })
    }

    /** Reads the lists until the server's answer meets the condition (saves run on Rx threads). */
    private fun awaitLists(condition: (List<String>) -> Boolean): List<ShoppingListModel> {
        // Up to 100 reads, with 20 ms pauses between them.
        repeat(100) {
            lists().takeIf { condition(it.map { list -> list.name }) }?.let { return it }
            Thread.sleep(20)
        }
        error("lists never matched")
    }

    private companion object {
        /**
         * The partner id used in both ApiConfig and AuthConfig.
         */
        const val PARTNER = "YOUR_ORGANIZATION_GUID"
        /**
         * A product id the server names "Flour 2 kg", as the purchase assertions show.
         */
        const val FLOUR = "70000000-0000-0000-0000-000000000002"
    }
}
