/*
 * Checks the repositories of the Room AppDatabase against an in-memory database. The database is
 * built fresh for each test and closed after it. The tests cover how promotions split between
 * stocks and master classes, and how coupons, favourites, messages, categories, quests and user
 * settings are stored and queried. They also cover transaction rollback and a database built by
 * the Dagger factories that outlives reopening. Main-thread queries are allowed because most tests
 * call the repositories directly on the test thread; the last test does its work on a single
 * background thread instead.
 */
package ru.talbevia.db

import android.app.Application
import android.content.Context
import androidx.room.EmptyResultSetException
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talbevia.db.model.Card
import ru.talbevia.db.model.Category
import ru.talbevia.db.model.Coupon
import ru.talbevia.db.model.FavoriteProduct
import ru.talbevia.db.model.Message
import ru.talbevia.db.model.Promotion
import ru.talbevia.db.model.Quest
import ru.talbevia.db.model.UserSettings
import ru.talbevia.db.room.DbTransactionImpl
import ru.talbevia.db.room.mapper.CategoryMapperImpl
import ru.talbevia.db.room.mapper.CouponMapperImpl
import ru.talbevia.db.room.mapper.FavoriteProductMapperImpl
import ru.talbevia.db.room.mapper.MessageMapperImpl
import ru.talbevia.db.room.mapper.PromotionMapperImpl
import ru.talbevia.db.room.mapper.QuestMapperImpl
import ru.talbevia.db.room.mapper.UserSettingsMapperImpl
import ru.talbevia.db.repository.CardRepository
import ru.talbevia.db.room.repository.CardRepositoryImpl_Factory
import ru.talbevia.db.room.repository.CategoryRepositoryImpl
import ru.talbevia.db.room.repository.CouponRepositoryImpl
import ru.talbevia.db.room.repository.FavoriteProductRepositoryImpl
import ru.talbevia.db.room.repository.MasterClassRepositoryImpl
import ru.talbevia.db.room.repository.MessageRepositoryImpl
import ru.talbevia.db.room.repository.QuestRepositoryImpl
import ru.talbevia.db.room.repository.StockRepositoryImpl
import ru.talbevia.db.room.repository.UserSettingsRepositoryImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Property initialisers run once per test instance, so each test starts with an empty
     * database.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun stocksAndMasterClassesShareTheTableButSplitOnCampaignType() {
        val stocks = StockRepositoryImpl(PromotionMapperImpl(), db)
        val masterClasses = MasterClassRepositoryImpl(PromotionMapperImpl(), db)
        // Inserting through the stock repository stores all three rows in the shared table,
        // including b, the master-class row.
        stocks.insert(listOf(
            Promotion("a", campaignType = 1, actualStart = Date(1000), isNew = true),
            Promotion("b", campaignType = 4, actualStart = Date(2000), isNew = true),
            Promotion("c", campaignType = null, actualStart = Date(3000)),
        ))

        // Stocks leave out campaign type 4 and list the latest actualStart first: c (3000) before
        // a (1000); c's null type still counts as a stock.
        assertEquals(listOf("c", "a"), stocks.getAll().map { it.id })
        assertEquals(listOf("b"), masterClasses.getAll().map { it.id })
        // Only a counts as a new stock; b is also new but belongs to master classes.
        assertEquals(1L, stocks.getCountNewRX().blockingFirst())
        stocks.updateSignNew("a", false)
        // Once a's flag is cleared, no stock is new any more.
        assertEquals(listOf<Promotion>(), stocks.getAllNew())

        // deleteAll on stocks leaves master class b in place.
        stocks.deleteAll()
        assertEquals(listOf("b"), masterClasses.getAll().map { it.id })
    }

    @Test
    fun couponsListOnlyUnpurchasedLatestEndFirstAndDeleteAllKeepsPurchased() {
        val coupons = CouponRepositoryImpl(CouponMapperImpl(), db)
        coupons.insert(listOf(
            Coupon("early", actualEnd = Date(1000)),
            Coupon("late", actualEnd = Date(5000)),
            Coupon("bought", actualEnd = Date(9000), isPurchased = true),
        ))
        // The purchased coupon is left out and the rest are sorted by actualEnd descending: late
        // (5000) before early (1000).
        assertEquals(listOf("late", "early"), coupons.getAll().map { it.id })

        coupons.deleteAll()
        // Read through the DAO because the repository's getAll hides purchased coupons.
        assertEquals(listOf("bought"), db.couponDao().getPurchased().map { it.id })
    }

    @Test
    fun favoriteProductsReadBackTheirFinishDateToTheSecond() {
        val favorites = FavoriteProductRepositoryImpl(FavoriteProductMapperImpl(), db)
        val finish = Date(1798750799000) // 2026-12-31 23:59:59 in Moscow
        favorites.insert(listOf(FavoriteProduct("milk", finishDate = finish)))
        // Equality needs the stored value to keep whole seconds; this instant has no milliseconds
        // part.
        assertEquals(finish, favorites.getAll().single().finishDate)
    }

    @Test
    fun singleInsertKeepsTheStoredRowWhileListInsertReplacesIt() {
        val messages = MessageRepositoryImpl(MessageMapperImpl(), db)
        messages.insert(Message("1", text = "old", dateCreated = Date(1000)))
        // Same id: this single insert leaves the stored text "old" unchanged.
        messages.insert(Message("1", text = "ignored"))
        messages.insert(Message("2", text = "newer", dateCreated = Date(2000), isNew = true))
        // Newest dateCreated first: message 2 (2000) before message 1 (1000).
        assertEquals(listOf("newer", "old"), messages.getAll().map { it.text })

        // The list insert replaces row 1.
        messages.insert(listOf(Message("1", text = "replaced", dateCreated = Date(1000))))
        assertEquals("replaced", messages.loadById("1").text)
        // Only message 2 was inserted as new.
        assertEquals(1L, messages.getCountNewMessageRX().blockingFirst())
    }

    @Test
    fun categoryByIdRxFailsForAnUnknownId() {
        val categories = CategoryRepositoryImpl(CategoryMapperImpl(), db)
        categories.insert(Category("7", name = "Milk"))
        assertEquals("Milk", categories.getByIdRX("7").blockingGet().name)
        // The RX lookup reports an unknown id as Room's EmptyResultSetException instead of a null
        // value; test().await() waits for that terminal event.
        assertTrue(categories.getByIdRX("8").test().await().errors().single() is EmptyResultSetException)
    }

    @Test
    fun questStatusDrivesCurrentQuestAndCount() {
        val quests = QuestRepositoryImpl(QuestMapperImpl(), db)
        quests.insert(listOf(Quest("q1"), Quest("q2")))
        // A fresh quest has no status that the count includes; after setting status 1 on q2, q2 is
        // current and the count is 1.
        assertEquals(0L, quests.getCountStatusCode())
        quests.setStatus("q2", 1)
        assertEquals("q2", quests.getByCurrentStatus().id)
        assertEquals(1L, quests.getCountStatusCode())
    }

    @Test
    fun userSettingsStreamStartsWithDefaultsAndFollowsUpdates() {
        val settings = UserSettingsRepositoryImpl(UserSettingsMapperImpl(), db)
        // Subscribing before any row exists still emits a first value with default settings, in
        // which recipes are visible.
        val observer = settings.getByIdObservable("u1").test()
        assertTrue(observer.awaitCount(1).values()[0].settings.menuSettings.isRecipesVisible)

        // Updating the stored row makes the same stream emit a second value.
        settings.update(settings.getById("u1")!!.apply { this.settings.connectionSettings.isPushEnable = true })
        assertTrue(observer.awaitCount(2).values()[1].settings.connectionSettings.isPushEnable)
        observer.dispose()
    }

    @Test
    fun userSettingsSingleInsertKeepsTheStoredRow() {
        val settings = UserSettingsRepositoryImpl(UserSettingsMapperImpl(), db)
        settings.insert(UserSettings().apply { id = "u1"; this.settings.connectionSettings.isPushEnable = true })
        // The second insert uses the same id, so the first row stays and its push flag survives.
        settings.insert(UserSettings().apply { id = "u1" })
        assertTrue(settings.getById("u1")!!.settings.connectionSettings.isPushEnable)
    }

    @Test
    fun callInTxRollsBackWhenTheBodyThrows() {
        val messages = MessageRepositoryImpl(MessageMapperImpl(), db)
        // runCatching swallows the thrown exception, so the assertion can check that the insert
        // inside the transaction was rolled back.
        runCatching {
            DbTransactionImpl(db).callInTx {
                messages.insert(Message("1"))
                throw IllegalStateException()
            }
        }
        assertEquals(listOf<Message>(), messages.getAll())
    }

    @Test
    fun theDaggerWiredDatabaseKeepsTheCurrentCardAcrossReopening() {
        // Wired as DaggerLegacyAppComponentImpl wires it: one database per graph, mappers from MapperModule.
        fun cards(): Pair<AppDatabase, CardRepository> {
            // Each cards() call builds a new database and repository; the database provider
            // receives the context through a lambda.
            val database = LocalDbModule_AppDatabaseFactory.create(LocalDbModule()) { context }.get()
            val mapper = MapperModule_CardMapperFactory.create(MapperModule())
            return database to CardRepositoryImpl_Factory.create(mapper) { database }.get()
        }
        // The work runs on one background thread and get() waits for it; an assertion failure
        // inside is rethrown here wrapped in ExecutionException.
        val background = Executors.newSingleThreadExecutor()
        background.submit {
            val (first, cards) = cards()
            cards.insert(Card().apply { id = "c"; number = "777" })
            // Closing the first database and opening a second shows that the card was persisted,
            // not just held by the first instance.
            first.close()
            val (second, again) = cards()
            assertEquals("777", again.loadCurrent()?.number)
            // clearAllTables removes the card, so loadCurrent returns null.
            second.clearAllTables()
            assertNull(again.loadCurrent())
            second.close()
        }.get()
        // Shut down so the worker thread does not outlive the test.
        background.shutdown()
    }
}
