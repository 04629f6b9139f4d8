/*
 * Tests the app's screens at three depths: logic such as CardFilter, BonusesRefreshManager and
 * BaseViewModel; a presenter wired to the real API and database over a StubServer; and full UI
 * flows started from the launcher in the app's own App class at a fixed screen size. UI tests
 * drive views with tap, type and settle from ProgramStart and read results back by view id. Most
 * tests run under a bare Application; the two UI tests override that with their own Config.
 */
package ru.talbevia.app.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talbevia.api.ApiModule
import ru.talbevia.api.DaggerApiComponentImpl
import ru.talbevia.api.domain.UnauthorizedErrorHandler
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.api.model.ApiConfig
import ru.talbevia.app.api.AppApi
import ru.talbevia.app.api.DefaultAppApiWorker
import ru.talbevia.app.R as AppR
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.fragment.main.card.filter.CardFilter
import ru.talbevia.app.ui.fragment.main.card.interactor.BonusesRefreshManager
import ru.talbevia.app.ui.fragment.main.purchases.chequehistory.ChequeHistoryPresenter
import ru.talbevia.app.ui.fragment.main.purchases.chequehistory.ChequeHistoryView
import ru.talbevia.app.ui.fragment.main.purchases.chequehistory.iteractor.ChequeHistoryLoader
import ru.talbevia.app.ui.fragment.main.purchases.chequeinfo.ChequeInfoFragment
import ru.talbevia.app.ui.fragment.main.purchases.chequeinfo.ChequeParams
import ru.talbevia.auth.AuthModule
import ru.talbevia.auth.DaggerAuthComponentImpl
import ru.talbevia.auth.api.model.AuthRequestEntity
import ru.talbevia.auth.model.AuthConfig
import ru.talbevia.auth.model.AuthInfo
import ru.talbevia.auth.ui.navigation.AuthNavigator
import ru.talbevia.db.AppDatabase
import ru.talbevia.db.LocalDbModule
import ru.talbevia.db.model.Card
import ru.talbevia.db.model.Cheque
import ru.talbevia.db.model.CardStatusCode
import ru.talbevia.db.model.Coupon
import ru.talbevia.db.prefs.FakeAndroidKeyStore
import ru.talbevia.db.room.mapper.ChequeMapperImpl
import ru.talbevia.db.room.mapper.CouponMapperImpl
import ru.talbevia.db.room.repository.ChequeRepositoryImpl
import ru.talbevia.db.room.repository.CouponRepositoryImpl
import ru.talbevia.profile.R as ProfileR
import ru.talbevia.shops.ui.fragment.shop.ShopFragment
import ru.talbevia.stubserver.StubServer
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.utils.android.ApplicationInfo
import ru.talbevia.utils.android.DeviceInfo
import ru.talbevia.whiteLabel2022.App
import ru.talbevia.whiteLabel2022.ProgramStart
import ru.talbevia.whiteLabel2022.StandInBackEnd
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.assertOnLightPanel
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.settle
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.tap
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.type

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppScreensTest : StandInBackEnd() {

    /**
     * Builds a Card with just the four fields CardFilter is tested on.
     */
    private fun card(id: String, status: CardStatusCode, virtual: Boolean, discount: String) = Card().apply {
        this.id = id
        statusCode = status
        isVirtual = virtual
        this.discount = discount
    }

    @Test
    fun myCardShowsTheFirstActivePhysicalCardElseAVirtualOne() {
        val filter = CardFilter()
        // Traced: the blocked card is skipped, and the physical card with status NEW wins over the
        // active virtual one though the virtual comes first; its discount is shown as " 2%", not
        // as its own "0".
        val shown = filter.filterCardList(listOf(
            card("blocked", CardStatusCode.BLOCKED, false, "7"),
            card("virtual", CardStatusCode.ACTIVE, true, "3"),
            card("physical", CardStatusCode.NEW, false, "0")
        ))
        assertEquals("physical", shown!!.id)
        assertEquals(" 2%", shown.discount)

        // With only a virtual card, that card is shown and its 3 becomes "3%"; a list holding only
        // a closed card gives null.
        assertEquals("3%", filter.filterCardList(listOf(card("virtual", CardStatusCode.ACTIVE, true, "3")))!!.discount)
        assertNull(filter.filterCardList(listOf(card("closed", CardStatusCode.CLOSED, false, "5"))))
    }

    @Test
    fun bonusesRefreshIsReportedOnlyWhenANonZeroCouponCountChanges() {
        // An in-memory Room database that allows main-thread queries, so the test can insert from
        // its own thread and nothing is left on disk.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val coupons = CouponRepositoryImpl(CouponMapperImpl(), db)
        // test() subscribes at once; awaitCount(n) blocks until the n-th value has arrived,
        // pairing each change below with one emission.
        val states = BonusesRefreshManager(coupons).bonusesRefreshState().test()
        states.awaitCount(1)

        // the repository counts the unpurchased coupons already seen (isNew = 0)
        coupons.insert(listOf(Coupon("a")))
        states.awaitCount(2)
        coupons.insert(listOf(Coupon("b", isNew = true)))
        states.awaitCount(3)
        coupons.updateSignNew("a", true)
        states.awaitCount(4)

        // Traced with the counted coupons: 0 at start gives false, inserting a makes it 1 and
        // gives true, inserting the new b leaves it at 1 and gives false, and flagging a as new
        // drops it to 0, which also gives false.
        states.assertValues(false, true, false, false)
        states.dispose()
        db.close()
    }

    /**
     * A minimal view model whose onStart subscribes to two subjects under the keys LOAD and SAVE,
     * so a test can see through hasObservers which subscription a key disposes.
     */
    private class Screen : BaseViewModel() {
        var starts = 0
        val load = PublishSubject.create<Int>()
        val save = PublishSubject.create<Int>()

        override fun onStart() {
            starts++
            load.subscribe().disposeOnCleared(LOAD)
            save.subscribe().disposeOnCleared(SAVE)
        }

        fun stopLoad() = LOAD.stopAction()

        companion object {
            const val LOAD = 0
            const val SAVE = 1
        }
    }

    @Test
    fun aScreenStartsOnceAndStopsOneActionByItsKey() {
        val screen = Screen()
        screen.start()
        screen.start()
        assertEquals(1, screen.starts)

        // Stopping the LOAD action disposes only the subscription kept under that key; the one
        // under SAVE keeps observing.
        screen.stopLoad()
        assertEquals(false, screen.load.hasObservers())
        assertEquals(true, screen.save.hasObservers())
    }

    @Test
    fun purchasesTabListsTheChequesNewestFirstAndKeepsThemWhenTheServerIsGone() {
        FakeAndroidKeyStore.install()
        // Main-thread work runs on whichever thread produces it, so the presenter's results reach
        // the view while the test polls; the server, Dagger graphs and sign-in are then built as
        // in AppDataTest.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val server = StubServer.start(0)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val apiConfig = ApiConfig(url = server.baseUrl(), partnerId = "YOUR_ORGANIZATION_GUID")
        val info = ApplicationInfo(false, "ru.lanrevan.myapp", "release", "", 10096, "1.0.96-release")
        val unauthorized = object : UnauthorizedErrorHandler {
            override fun onUnauthorizedError() = error("no 401 expected")
        }
        lateinit var auth: ru.talbevia.auth.AuthComponent
        val api = DaggerApiComponentImpl.builder()
            .apiModule(ApiModule(apiConfig, info, DeviceInfo(), { unauthorized }, { auth.sessionIdProvider() }, "''"))
            .build()
        auth = DaggerAuthComponentImpl.builder()
            .authModule(AuthModule(context, apiConfig, AuthConfig(apiConfig.partnerId), info, DeviceInfo(), object : AuthNavigator {
                override fun mainStart(activity: Activity) = Unit
                override fun bindCardStart(activity: Activity) = Unit
            }))
            .apiComponent(api)
            .build()
        val worker = DefaultAppApiWorker(api.apiRetrofit().create(AppApi::class.java), api.responseConverter(), auth.authInfoRepository(), apiConfig)
        val database = LocalDbModule().appDatabase(context)
        val session = auth.authApiWorker().authorization(AuthRequestEntity("+79001234567", "secret1")).blockingGet().data
        // The session is stored from another thread, since Room refuses queries on the main
        // thread.
        Executors.newSingleThreadExecutor().submit {
            auth.authInfoRepository().insert(AuthInfo().apply { sessionId = session.sessionId!!; userId = session.userId!! })
        }.get()
        val presenter = ChequeHistoryPresenter(ChequeHistoryLoader(
            worker, auth.authInfoRepository(), ChequeRepositoryImpl(ChequeMapperImpl(), database), SimpleApiUserErrorBuilder(context)))
        // The view may be updated from a background thread while the test polls, hence a
        // thread-safe list.
        val shown = CopyOnWriteArrayList<List<String>>()
        presenter.attachView(object : ChequeHistoryView {
            override fun showError(throwable: Throwable) = Unit
            override fun showEmptyDataSplash(visible: Boolean) = Unit
            override fun clearData() = Unit
            override fun setData(purchaseList: List<Cheque>) { shown.add(purchaseList.map { it.number.orEmpty() }) }
            override fun showError(message: String) { shown.add(listOf("error")) }
            override fun navigateToPurchaseInfo(params: ChequeParams) = Unit
            override fun showLoading(isRefreshing: Boolean) = Unit
        })
        // Clears what was shown, starts a load and polls every 10 ms for up to 1000 rounds, about
        // 10 seconds, then requires exactly one entry shown: the list of cheque numbers, or the
        // single word "error".
        fun load(): List<String> {
            shown.clear()
            presenter.loadPurchase()
            repeat(1000) { if (shown.isEmpty()) Thread.sleep(10) }
            return shown.single()
        }

        // The server's two cheques come newest first; once the server stops, the same list is
        // expected again, so a failed connection falls back to the stored cheques instead of
        // showing an error.
        assertEquals(listOf("000456", "000123"), load())
        server.stop()
        assertEquals(listOf("000456", "000123"), load())
        database.close()
    }

    /** From the launcher, signed in on the stand-in with the app's own App (the other tests here use a bare Application). */
    private fun signedIn(): MainActivity = ProgramStart.signedIn().get()

    @Test
    @Config(application = App::class, qualifiers = "w393dp-h851dp")
    fun editProfileShowsTheStoredProfileAndSavesYoNames() {
        // Signs in and opens the profile, then waits for its edit button to be shown before
        // tapping it to reach the editor.
        val main = signedIn()
        tap(main.findViewById(AppR.id.profile))
        val edit = { main.findViewById<View>(ProfileR.id.update_item) }
        settle { edit()?.isShown == true }
        tap(edit())
        val field = { id: Int -> main.findViewById<EditText>(id) }
        val fields = listOf(ProfileR.id.fragment_change_profile_lastname, ProfileR.id.fragment_change_profile_firstname,
            ProfileR.id.fragment_change_profile_middle_name, ProfileR.id.fragment_change_profile_date,
            ProfileR.id.fragment_change_profile_gender, ProfileR.id.fragment_change_profile_email)
        // The stand-in's seed contact, every field of it.
        settle { field(ProfileR.id.fragment_change_profile_email)?.text?.isNotEmpty() == true }
        // Fields are read in the order listed, last name first; a view that is not found reads as
        // the text "null".
        assertEquals(listOf("Петров", "Иван", "Сергеевич", "14 May 1990", "Мужской", "ivan@example.com"),
            fields.map { field(it)?.text.toString() })
        type(field(ProfileR.id.fragment_change_profile_lastname), "Королёв")
        type(field(ProfileR.id.fragment_change_profile_firstname), "Пётр")
        // Tapping the same update_item button again saves the edited names.
        tap(edit())
        // Back on the profile, which loads the contact from the stand-in again.
        val fullName = { main.findViewById<TextView>(ProfileR.id.full_name) }
        // The profile shows the first name before the last name, the reverse of the editor's field
        // order.
        settle { fullName()?.text?.toString() == "Пётр Королёв" }
        assertEquals("Пётр Королёв", fullName()?.text.toString())
        // Its banner says so on a light panel of its own, not over the profile under it.
        val saved = main.findViewById<TextView>(ProfileR.id.snackbar_title)
        assertEquals("Профиль сохранён", saved.text.toString())
        // Walks up the parent chain from the banner's title to the first Snackbar.SnackbarLayout,
        // throwing NoSuchElementException if there is none, and hands that panel to
        // assertOnLightPanel.
        assertOnLightPanel("banner", saved, generateSequence(saved as View) { it.parent as? View }.first { it is Snackbar.SnackbarLayout })
    }

    @Test
    @Config(application = App::class, qualifiers = "w393dp-h851dp")
    fun tappingTheChequesShopOpensTheShop() {
        val main = signedIn()
        main.findViewById<View>(AppR.id.purchases).performClick()
        val cheques = { main.findViewById<RecyclerView>(AppR.id.purchase_list) }
        // Waits until the list has items and its first row is laid out, as
        // findViewHolderForAdapterPosition returns null for a position with no bound row.
        settle { (cheques()?.adapter?.itemCount ?: 0) > 0 && cheques().findViewHolderForAdapterPosition(0) != null }
        cheques().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val address = { main.findViewById<View>(AppR.id.fragment_purchase_info_cheque_shop_address) }
        // Waits until the top fragment is the cheque details with its shop address present;
        // tapping the address is then expected to put a ShopFragment on top.
        settle { main.supportFragmentManager.fragments.lastOrNull() is ChequeInfoFragment && address() != null }
        address().performClick()
        settle { main.supportFragmentManager.fragments.lastOrNull() is ShopFragment }
        assertTrue(main.supportFragmentManager.fragments.last() is ShopFragment)
    }
}
