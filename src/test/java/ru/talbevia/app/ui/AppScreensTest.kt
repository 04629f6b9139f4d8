package ru.talbevia.app.ui

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talbevia.app.ui.fragment.main.card.filter.CardFilter
import ru.talbevia.app.ui.fragment.main.card.interactor.BonusesRefreshManager
import ru.talbevia.db.AppDatabase
import ru.talbevia.db.model.Card
import ru.talbevia.db.model.CardStatusCode
import ru.talbevia.db.model.Coupon
import ru.talbevia.db.room.mapper.CouponMapperImpl
import ru.talbevia.db.room.repository.CouponRepositoryImpl
import ru.talbevia.ui.viewmodel.base.BaseViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppScreensTest {

    private fun card(id: String, status: CardStatusCode, virtual: Boolean, discount: String) = Card().apply {
        this.id = id
        statusCode = status
        isVirtual = virtual
        this.discount = discount
    }

    @Test
    fun myCardShowsTheFirstActivePhysicalCardElseAVirtualOne() {
        val filter = CardFilter()
        val shown = filter.filterCardList(listOf(
            card("blocked", CardStatusCode.BLOCKED, false, "7"),
            card("virtual", CardStatusCode.ACTIVE, true, "3"),
            card("physical", CardStatusCode.NEW, false, "0")
        ))
        assertEquals("physical", shown!!.id)
        assertEquals(" 2%", shown.discount)

        assertEquals("3%", filter.filterCardList(listOf(card("virtual", CardStatusCode.ACTIVE, true, "3")))!!.discount)
        assertNull(filter.filterCardList(listOf(card("closed", CardStatusCode.CLOSED, false, "5"))))
    }

    @Test
    fun bonusesRefreshIsReportedOnlyWhenANonZeroCouponCountChanges() {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val coupons = CouponRepositoryImpl(CouponMapperImpl(), db)
        val states = BonusesRefreshManager(coupons).bonusesRefreshState().test()
        states.awaitCount(1)

        // the repository counts the unpurchased coupons already seen (isNew = 0)
        coupons.insert(listOf(Coupon("a")))
        states.awaitCount(2)
        coupons.insert(listOf(Coupon("b", isNew = true)))
        states.awaitCount(3)
        coupons.updateSignNew("a", true)
        states.awaitCount(4)

        states.assertValues(false, true, false, false)
        states.dispose()
        db.close()
    }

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

        screen.stopLoad()
        assertEquals(false, screen.load.hasObservers())
        assertEquals(true, screen.save.hasObservers())
    }
}
