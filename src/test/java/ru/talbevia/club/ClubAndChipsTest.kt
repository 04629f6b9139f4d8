/*
 * Runs the club and chips features end to end under Robolectric. logIn builds the API, auth and
 * main-screen Dagger graphs against a StubServer, then logs in through the login presenter; club()
 * and chips() build feature components on top of those shared graphs. View models come from each
 * component's factory through make, which also calls start. Results are read with await, which
 * pumps the main looper until a LiveData value passes a check. A test must call logIn before
 * club() or chips(), because api, auth and mainScreen are lateinit and only logIn sets them.
 */
package ru.talbevia.club

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
import ru.talbevia.chips.ChipsComponent
import ru.talbevia.chips.ChipsModule
import ru.talbevia.chips.DaggerChipsComponentsImpl
import ru.talbevia.chips.ui.fragment.mypurchasesforchips.MyPurchasesForChipsViewModel
import ru.talbevia.chips.ui.fragment.purchasechip.PurchaseForChipsViewModel
import ru.talbevia.club.api.PartnerConfig
import ru.talbevia.club.db.ClubDataBase
import ru.talbevia.club.db.room.mapper.ClubMapperImpl
import ru.talbevia.club.db.room.repository.ClubRepositoryImpl
import ru.talbevia.club.ui.fragment.clubdetail.model.AdditionalInfo
import ru.talbevia.club.ui.fragment.clubdetail.model.ButtonWinDiscount
import ru.talbevia.club.ui.fragment.clubdetail.model.ClubDetailParams
import ru.talbevia.club.ui.fragment.clubdetail.model.InfoState
import ru.talbevia.club.ui.fragment.clubdetail.model.UserDiscount
import ru.talbevia.club.ui.fragment.clubdetail.viewmodel.ClubDetailViewModel
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.model.ClubListParams
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.model.ClubListType
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.viewmodel.ClubListViewModel
import ru.talbevia.club.ui.fragment.clubsection.viewmodel.ClubSectionViewModel
import ru.talbevia.club.ui.fragment.userdiscount.UserDiscountViewModel
import ru.talbevia.db.prefs.FakeAndroidKeyStore
import ru.talbevia.mainscreen.activity.main.DaggerMainScreenComponentImpl
import ru.talbevia.mainscreen.activity.main.MainScreenComponent
import ru.talbevia.stubserver.StubServer
import ru.talbevia.ui.DaggerUiComponentImpl
import ru.talbevia.utils.android.ApplicationInfo
import ru.talbevia.utils.android.DeviceInfo

/**
 * Clubs and chips as AppInitProvider.initDI builds their components, logged in on the stand-in
 * server (a fresh server per test, as both jobs change its data).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubAndChipsTest {
    companion object {
        /**
         * Ids the tests pass to the club detail and user discount screens (COFFEE, KIDS) and to
         * the chip offer screen (MUG, KNIFE); the server's data must hold records under them.
         */
        private const val COFFEE = "83000000-0000-0000-0000-000000000001"
        private const val KIDS = "83000000-0000-0000-0000-000000000002"
        private const val MUG = "80000000-0000-0000-0000-000000000001"
        private const val KNIFE = "80000000-0000-0000-0000-000000000002"
        /**
         * Every server this class starts is added here so stopServers can stop them after the last
         * test; a test that stops its own server also removes it from the list.
         */
        private val servers = mutableListOf<StubServer>()

        @JvmStatic
        @AfterClass
        fun stopServers() = servers.forEach { it.stop() }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server and sees
     * its data unchanged by the others.
     */
    private val server = StubServer.start(0).also { servers += it }
    private lateinit var auth: AuthComponent
    private lateinit var api: ApiComponent
    private lateinit var mainScreen: MainScreenComponent

    /**
     * Builds the shared graphs, then logs in with the given phone and password through the login
     * presenter and waits for loginSucceed. The fake key store is installed before any graph is
     * built.
     */
    private fun logIn(phone: String, password: String) {
        FakeAndroidKeyStore.install()
        val apiConfig = ApiConfig(url = server.baseUrl(), partnerId = "YOUR_ORGANIZATION_GUID")
        val applicationInfo = ApplicationInfo(false, "ru.lanrevan.myapp", "release", "", 10096, "1.0.96-release")
        val unauthorized = object : UnauthorizedErrorHandler {
            // Any unauthorised response fails the test by throwing here.
            override fun onUnauthorizedError() = error("no 401 expected")
        }
        // The session id lambda reads auth only when it is called, so auth, which is assigned
        // below, may still be unset at this point.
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
        // Published through AuthComponent.set before the login call below runs.
        AuthComponent.set(auth)
        mainScreen = DaggerMainScreenComponentImpl.builder().uiComponent(DaggerUiComponentImpl.create()).build()
        // With the trampoline scheduler, the presenter's main-thread work runs on the calling
        // thread, so its view callbacks need no looper; the reset below returns later code to the
        // normal main scheduler.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        var done = false
        DaggerLoginComponent.builder().authComponent(auth).build().presenter().apply {
            attachView(object : LoginView {
                override fun setEnable(isEnable: Boolean) = Unit
                override fun showProgress(show: Boolean) = Unit
                // Any login error fails the test by rethrowing it from the view callback.
                override fun showError(throwable: Throwable) = throw throwable
                override fun loginSucceed() { done = true }
            })
            login(true, phone, password)
        }
        // Polls up to 500 times at 10 ms, about five seconds in all; once done is set, the
        // remaining rounds skip the sleep.
        repeat(500) { if (!done) Thread.sleep(10) }
        RxAndroidPlugins.reset()
    }

    /**
     * Each call builds a new club component from the graphs logIn made.
     */
    private fun club(): ClubComponent = DaggerClubComponentImpl.builder()
        .apiComponent(api).authComponent(auth).mainScreenComponent(mainScreen)
        .clubModule(ClubModule(context = context, partnerConfig = PartnerConfig(partnerGuid = "YOUR_ORGANIZATION_GUID")))
        .build()

    private fun chips(): ChipsComponent = DaggerChipsComponentsImpl.builder()
        .apiComponent(api).authComponent(auth).mainScreenComponent(mainScreen)
        .chipsModule(ChipsModule(context = context, apiConfig = ApiConfig(url = server.baseUrl(), partnerId = "YOUR_ORGANIZATION_GUID")))
        .build()

    /**
     * Each round idles the main looper, then checks the current value, for up to 800 rounds with
     * 10 ms sleeps (about eight seconds), and fails with "no value" if nothing passes. Null values
     * are skipped, so the condition only ever sees a set value; for example, await { it.size == 2
     * } returns the first two-club list seen.
     */
    private fun <T> LiveData<T>.await(condition: (T) -> Boolean): T {
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (condition(it)) return it }
            Thread.sleep(10)
        }
        error("no value")
    }

    /**
     * Creates the view model and starts it; the cast throws if the type is not a BaseViewModel.
     */
    private fun <T : ViewModel> ViewModelProvider.Factory.make(type: Class<T>) = create(type).also {
        (it as ru.talbevia.ui.viewmodel.base.BaseViewModel).start()
    }

    /**
     * Builds a list subcomponent for the given list type and returns its started view model.
     */
    private fun ClubComponent.list(type: ClubListType) =
        clubListComponent().setParams(ClubListParams(type)).build().viewModelFactory().make(ClubListViewModel::class.java)

    private fun ClubComponent.detail(id: String) =
        clubDetailComponent().setParams(ClubDetailParams(id)).build().viewModelFactory().make(ClubDetailViewModel::class.java)

    private fun string(id: Int) = context.getString(id)

    @Test
    fun clubsSyncThenJoiningWinsTheClubDiscountAndLeavingDropsTheClub() {
        logIn("+79001234567", "secret1")
        val club = club()
        // The section view model is started before the lists are read; its own output is not
        // checked.
        club.clubSectionComponent().viewModelFactory().make(ClubSectionViewModel::class.java)
        val all = club.list(ClubListType.ALL_LIST)
        assertEquals(listOf("Coffee lovers", "Young parents"), all.clubsLiveData.await { it.size == 2 }.map { it.name })
        val mine = club.list(ClubListType.MY_LIST)
        // await { true } returns the first non-null value, so this asserts that the first value
        // seen is true.
        assertEquals(true, mine.noDataLiveData.await { true })

        // Not a member: the club's setting makes the discount available once joined.
        val detail = club.detail(KIDS)
        val available = string(ru.talbevia.ui.R.string.fragment_club_detail_additional_info_available)
        // Waits for the additional-info state whose message equals the "available" text from the
        // ui resources.
        detail.infoStateLiveData.await { it is AdditionalInfo && it.message == available }
        detail.onJoinClubBtnClicked()
        // assertSame holds because ButtonWinDiscount is a single object.
        assertSame(ButtonWinDiscount, detail.infoStateLiveData.await { it is ButtonWinDiscount })
        // The MY_LIST view model made before the join now shows the joined club without being
        // rebuilt.
        assertEquals(listOf(KIDS), mine.clubsLiveData.await { it.isNotEmpty() }.map { it.id })

        // Made with create rather than make, because clubId has to be set before start is called.
        val discount = club.userDiscountComponent().viewModelFactory().create(UserDiscountViewModel::class.java)
        discount.clubId = KIDS
        discount.start()
        // The wait ends once the pair's second value is true; the first value reads "05" here,
        // while the detail screen shows the same discount as "5".
        assertEquals("05" to true, discount.userDiscountLiveData.await { it.second })
        assertEquals("5", (detail.infoStateLiveData.await { it is UserDiscount } as UserDiscount).discount)

        // Leaving the club: the buttons become enabled again and the club stops being a list
        // member.
        detail.onDetachClubBtnClicked()
        assertEquals(true, detail.enableButtonLiveData.await { it })
        assertEquals(false, detail.clubLiveData.await { it.isListMember == false }.isListMember)
    }

    @Test
    fun aDiscountAlreadyWonComesFromTheServerAndAFailedJoinLeavesTheClubAsItWas() {
        logIn("+79007654321", "secret2")
        val club = club()
        club.clubSectionComponent().viewModelFactory().make(ClubSectionViewModel::class.java)
        club.list(ClubListType.ALL_LIST).clubsLiveData.await { it.size == 2 }

        // For this user the server already holds a discount on the COFFEE club, so it shows
        // without any join.
        val info: InfoState = club.detail(COFFEE).infoStateLiveData.await { it is UserDiscount }
        assertEquals("10", (info as UserDiscount).discount)

        // With the server stopped, the join request fails; removing the server from servers keeps
        // stopServers from stopping it a second time.
        server.stop().also { servers -= server }
        val detail = club.detail(KIDS)
        detail.onJoinClubBtnClicked()
        // await { true } waits for any error value to appear.
        detail.userErrorLiveData.await { true }
        assertEquals(false, detail.clubLiveData.await { true }.isListMember)
    }

    @Test
    fun aClubNotStoredYetIsLookedUpAsNull() {
        // An in-memory database allows main-thread queries here because the repository is called
        // on the test thread; getById on an empty table returns null.
        val db = Room.inMemoryDatabaseBuilder(context, ClubDataBase::class.java).allowMainThreadQueries().build()
        assertNull(ClubRepositoryImpl(ClubMapperImpl(), db).getById(KIDS))
        db.close()
    }

    @Test
    fun chipsBuyAProductOnlyWhenTheBalanceCoversIt() {
        logIn("+79001234567", "secret1")
        val chips = chips()
        // One io thread: the balance is loaded before the offer, so it is known when the price is compared.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.single() }
        // The finally block resets RxJavaPlugins so the single-thread io scheduler does not carry
        // over into other tests.
        try {
            // Makes and starts an offer view model, loads the product by id, and waits for its
            // first value.
            fun offer(id: String) = chips.purchaseForChipsComponent().viewModelFactory()
                .make(PurchaseForChipsViewModel::class.java).apply { loadChipFromId(id); oneChipLiveData.await { true } }
            // 40 chips against a balance of 25: no request is made.
            val knife = offer(KNIFE)
            // Both values are read at once, without waiting, so the low-balance flag must be set
            // during purchaseCoupon and no purchase result is posted.
            knife.purchaseCoupon()
            assertEquals(true, knife.isBalanceLow.value)
            assertEquals(null, knife.isSuccessPurchase.value)

            val mug = offer(MUG)
            mug.purchaseCoupon()
            // The mug's price is covered by the balance, so the purchase reports success.
            assertEquals(true, mug.isSuccessPurchase.await { true })
            val mine = chips.myPurchasesForChipsComponent().viewModelFactory().make(MyPurchasesForChipsViewModel::class.java)
            // After the purchase, the purchases screen lists the product by name.
            assertEquals(listOf("Mug"), mine.myPurchasesLiveData.await { it.isNotEmpty() }.map { it.productName })
        } finally {
            // Restores the default io scheduler.
            RxJavaPlugins.reset()
        }
    }
}
