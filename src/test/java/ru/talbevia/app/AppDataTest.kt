/*
 * Exercises the app's data layer end to end against a StubServer running in the test process,
 * through the real Dagger-built API and auth graphs, the database from LocalDbModule and the app's
 * preferences. setUp signs in over the server before each test and stores the session in the auth
 * repository that the worker and loaders are given. Tests then buy coupons, run the coupon and
 * data synchronizers, load the card online and offline, and log out, checking the server's
 * replies, the stored rows and the recorded sync time. Database work goes through offMain.
 */
package ru.talbevia.app

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talbevia.api.ApiComponent
import ru.talbevia.api.ApiModule
import ru.talbevia.api.DaggerApiComponentImpl
import ru.talbevia.api.domain.UnauthorizedErrorHandler
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.api.model.ApiConfig
import ru.talbevia.app.api.AppApi
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.DefaultAppApiWorker
import ru.talbevia.app.domain.mainprefs.AppPrefs
import ru.talbevia.app.domain.synchronize.CouponSynchronizer
import ru.talbevia.app.domain.synchronize.DataSynchronizer
import ru.talbevia.app.domain.synchronize.MessageSynchronizer
import ru.talbevia.app.helper.LogoutListener
import ru.talbevia.app.ui.fragment.main.card.filter.CardFilter
import ru.talbevia.app.ui.fragment.main.card.interactor.CardLoader
import ru.talbevia.app.ui.fragment.main.news.news.interactor.SelectedShopWorker
import ru.talbevia.auth.AuthComponent
import ru.talbevia.auth.AuthModule
import ru.talbevia.auth.DaggerAuthComponentImpl
import ru.talbevia.auth.api.model.AuthRequestEntity
import ru.talbevia.auth.model.AuthConfig
import ru.talbevia.auth.model.AuthInfo
import ru.talbevia.auth.ui.navigation.AuthNavigator
import ru.talbevia.db.AppDatabase
import ru.talbevia.db.LocalDbModule
import ru.talbevia.db.prefs.FakeAndroidKeyStore
import ru.talbevia.db.room.mapper.CardMapperImpl
import ru.talbevia.db.room.mapper.CouponMapperImpl
import ru.talbevia.db.room.mapper.MessageMapperImpl
import ru.talbevia.db.room.mapper.PromotionMapperImpl
import ru.talbevia.db.room.mapper.SelectedShopMapperImpl
import ru.talbevia.db.room.repository.CardRepositoryImpl
import ru.talbevia.db.room.repository.CouponRepositoryImpl
import ru.talbevia.db.room.repository.MasterClassRepositoryImpl
import ru.talbevia.db.room.repository.MessageRepositoryImpl
import ru.talbevia.db.room.repository.SelectedShopRepositoryImpl
import ru.talbevia.db.room.repository.StockRepositoryImpl
import ru.talbevia.stubserver.StubServer
import ru.talbevia.utils.android.ApplicationInfo
import ru.talbevia.utils.android.DeviceInfo

/**
 * The data side of the app module (AppModule's AppApiWorker, the synchronizers, LogoutListener)
 * against the stand-in server, as a logged-in contact with two cards and one coupon.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDataTest {
    companion object {
        /**
         * One server serves every test of the class and is stopped once, after the last of them.
         */
        private val server = StubServer.start(0)
        /**
         * The card and coupon emission ids the tests buy with; balance finds the card by CARD.
         */
        private const val CARD = "30000000-0000-0000-0000-000000000001"
        private const val EMISSION = "50000000-0000-0000-0000-000000000001"

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val apiConfig = ApiConfig(url = server.baseUrl(), partnerId = "YOUR_ORGANIZATION_GUID")
    private lateinit var auth: AuthComponent
    private lateinit var api: ApiComponent
    private lateinit var worker: AppApiWorker
    private lateinit var database: AppDatabase
    private val appPrefs = AppPrefs(context)

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        val applicationInfo = ApplicationInfo(false, "ru.lanrevan.myapp", "release", "", 10096, "1.0.96-release")
        val unauthorized = object : UnauthorizedErrorHandler {
            // Any reply passed on as unauthorized fails the test at once, since the session stored
            // below is expected to be valid for every call.
            override fun onUnauthorizedError() = error("no 401 expected")
        }
        // The API graph is built before auth exists yet needs auth's session provider: the lambda
        // defers that read until a session is first asked for, by which time auth is assigned
        // below. Reading it earlier would throw, as the lateinit property would still be unset.
        api = DaggerApiComponentImpl.builder()
            .apiModule(ApiModule(apiConfig, applicationInfo, DeviceInfo(), { unauthorized }, { auth.sessionIdProvider() }, "''"))
            .build()
        auth = DaggerAuthComponentImpl.builder()
            .authModule(AuthModule(context, apiConfig, AuthConfig(apiConfig.partnerId), applicationInfo, DeviceInfo(), object : AuthNavigator {
                override fun mainStart(activity: Activity) = Unit
                override fun bindCardStart(activity: Activity) = Unit
            }))
            .apiComponent(api)
            .build()
        // as AppModule.appApiWorker builds it
        worker = DefaultAppApiWorker(api.apiRetrofit().create(AppApi::class.java), api.responseConverter(), auth.authInfoRepository(), apiConfig)
        database = LocalDbModule().appDatabase(context)
        // Signs in over the server and blocks for the reply; the session and user ids it returns
        // are stored in the auth repository.
        val session = auth.authApiWorker().authorization(AuthRequestEntity("+79001234567", "secret1")).blockingGet().data
        offMain { auth.authInfoRepository().insert(AuthInfo().apply { sessionId = session.sessionId!!; userId = session.userId!! }) }
    }

    @After
    fun closeDatabase() = database.close()

    /** Room refuses the main thread, which is the test's own. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    private fun couponSynchronizer(worker: AppApiWorker = this.worker) = CouponSynchronizer(
        CouponRepositoryImpl(CouponMapperImpl(), database), appPrefs, worker, LocalDbModule().dbTransaction(database))

    private fun dataSynchronizer(worker: AppApiWorker) = DataSynchronizer(
        appPrefs,
        SelectedShopWorker(SelectedShopRepositoryImpl(SelectedShopMapperImpl(), database), auth.authInfoRepository()),
        couponSynchronizer(worker),
        MessageSynchronizer(MessageRepositoryImpl(MessageMapperImpl(), database), appPrefs, worker, LocalDbModule().dbTransaction(database))
    )

    private fun unreachableWorker(): AppApiWorker {
        // Same partner, but an address on the loopback interface where no server runs, so calls
        // through this worker are expected to fail to connect.
        val unreachable = api.apiRetrofitBuilder().build(ApiConfig("http://127.0.0.1:1/CustomerOfficeService/", apiConfig.partnerId))
        return DefaultAppApiWorker(unreachable.create(AppApi::class.java), api.responseConverter(), auth.authInfoRepository(), apiConfig)
    }

    private fun balance() = offMain {
        val authInfo = auth.authInfoRepository().loadCurrent()!!
        // The worker's card call takes the ids in their quoted form.
        worker.getAllCards(authInfo.sessionIdWithQuotes, authInfo.userIdWithQuotes).blockingGet()
    }.value!!.first { it.id == CARD }.activeBalance.toBigDecimal()

    @Test
    fun purchaseCouponSpendsTheBalanceOrIsRefused() {
        val before = balance()
        val bought = offMain { worker.purchaseCoupon(CARD, EMISSION, "2").blockingGet() }
        assertTrue(bought.isSuccessful)
        assertEquals(2, bought.data.value.size)
        assertTrue(bought.data.value.all { it.isPurchased })

        val refused = offMain { worker.purchaseCoupon(CARD, EMISSION, "100").blockingGet() }
        assertFalse(refused.isSuccessful)
        // 102302 is the code SimpleApiUserErrorBuilder maps to the low-balance text.
        assertEquals(102302, refused.error.code)

        // Worked figures: the two coupons bought above and the refused request for 100 together
        // lower the balance by exactly 400, so the refusal spent nothing.
        assertEquals(before - "400".toBigDecimal(), balance())
    }

    @Test
    fun couponSyncMarksOnlyLaterArrivalsNew() {
        val repository = CouponRepositoryImpl(CouponMapperImpl(), database)
        // The first sync stores the coupons the server reports, and none of them is marked new.
        offMain { couponSynchronizer().sync().blockingAwait() }
        val first = offMain { repository.getAll() }
        assertTrue(first.isNotEmpty() && first.none { it.isNew })

        // A non-zero sync time makes the next sync a later one, so only the coupon bought in
        // between is expected to be new: one more row, the old rows unchanged, exactly one
        // flagged.
        appPrefs.syncTime = 1L
        offMain { worker.purchaseCoupon(CARD, EMISSION, "1").blockingGet() }
        offMain { couponSynchronizer().sync().blockingAwait() }
        val second = offMain { repository.getAll() }.associate { it.id to it.isNew }
        assertEquals(first.size + 1, second.size)
        assertTrue(first.all { second[it.id] == false })
        assertEquals(1, second.values.count { it })
    }

    @Test
    fun dataSyncRecordsItsTimeOnlyWhenEveryStepSucceeds() {
        // The io scheduler becomes a trampoline so init runs its steps on the calling thread and
        // the sync time can be checked as soon as it returns; finally restores the real schedulers
        // for later tests.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            offMain { dataSynchronizer(unreachableWorker()).init() }
            // With the server unreachable a step fails and the sync time stays at its initial 0.
            assertEquals(0L, appPrefs.syncTime)

            offMain { dataSynchronizer(worker).init() }
            assertTrue(appPrefs.syncTime > 0L)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun cardLoaderFallsBackToTheStoredCardWhenOffline() {
        val cards = CardRepositoryImpl(CardMapperImpl(), database)
        fun loader(worker: AppApiWorker) = CardLoader(worker, auth.authInfoRepository(), SimpleApiUserErrorBuilder(context), cards, CardFilter())
        // The online load must run first: it is expected to leave the card in the repository,
        // which the offline load then returns flagged isCached.
        val online = offMain { loader(worker).loadCard().blockingFirst() }
        val offline = offMain { loader(unreachableWorker()).loadCard().blockingFirst() }
        assertTrue(offline.isSuccessful && offline.isCached)
        assertEquals(online.card!!.id, offline.card?.id)
    }

    @Test
    fun logoutClearsTheSessionPrefsAndCachedData() {
        val coupons = CouponRepositoryImpl(CouponMapperImpl(), database)
        // The listener is set up with init before logout is triggered, since the test expects it
        // to react to the logout below.
        LogoutListener(
            appPrefs, auth.authManager(), CardRepositoryImpl(CardMapperImpl(), database),
            StockRepositoryImpl(PromotionMapperImpl(), database), coupons,
            MessageRepositoryImpl(MessageMapperImpl(), database), MasterClassRepositoryImpl(PromotionMapperImpl(), database)
        ).init()
        offMain { couponSynchronizer().sync().blockingAwait() }
        // Stored coupons and a non-zero sync time give the logout something to clear; afterwards
        // the sync time is back to 0, the coupon table is empty and no session is stored.
        appPrefs.syncTime = 5L

        offMain { auth.authManager().logout().blockingAwait() }

        assertEquals(0L, appPrefs.syncTime)
        assertTrue(offMain { coupons.getAll() }.isEmpty())
        assertNull(offMain { auth.authInfoRepository().loadCurrent() })
    }
}
