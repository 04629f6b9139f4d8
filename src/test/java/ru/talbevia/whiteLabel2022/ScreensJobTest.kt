package ru.talbevia.whiteLabel2022

import android.os.SystemClock
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talbevia.app.R as AppR
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.fragment.main.settings.SettingsFragment
import ru.talbevia.auth.R
import ru.talbevia.catalog.ui.promotionalproducts.PromotionalProductsFragment
import ru.talbevia.db.prefs.FavoriteShopPreferencesService
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.launch
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.settle
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.visibleTexts

/** Jobs 40 (settings), the catalog and the bottom bar, reached after logging in from the launcher. */
@RunWith(RobolectricTestRunner::class)
class ScreensJobTest {

    private fun logIn(): MainActivity {
        val auth = launch().get()
        settle { auth.findViewById<EditText>(R.id.fragment_login_login) != null }
        auth.findViewById<EditText>(R.id.fragment_login_login).setText("9001234567")
        auth.findViewById<EditText>(R.id.fragment_login_password).setText("secret1")
        auth.findViewById<View>(R.id.fragment_login_in).performClick()
        settle { shadowOf(auth).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(auth).nextStartedActivity).setup().get()
        settle { visibleTexts(main).any { it.startsWith("1500") } }
        return main
    }

    private fun shownFragment(main: MainActivity) =
        main.supportFragmentManager.fragments.lastOrNull { it.isVisible }?.javaClass?.simpleName

    @Test
    fun fingerTapsOnTheBottomBarOpenEachSection() {
        val main = logIn()
        val expected = listOf(
            AppR.id.more to "MoreFragment", AppR.id.purchases to "PurchaseHistoryFragment",
            AppR.id.profile to "MyProfileFragment", AppR.id.stock to "PromotionFragment", AppR.id.card to "MyCardFragment"
        )
        for ((id, screen) in expected) {
            val item = main.findViewById<View>(id)
            val at = IntArray(2).also { item.getLocationInWindow(it) }
            val x = at[0] + item.width / 2f
            val y = at[1] + item.height / 2f
            val time = SystemClock.uptimeMillis()
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
            settle { shownFragment(main) == screen }
            assertEquals(screen, shownFragment(main))
        }
    }

    @Test
    fun catalogShowsTheChosenShopAndItsCategories() {
        val main = logIn()
        FavoriteShopPreferencesService(main).favoriteShopId = "40000000-0000-0000-0000-000000000001"
        main.navigator.navigateToCatalog()
        settle { visibleTexts(main).containsAll(listOf("Dairy", "Talbevia store No. 1")) }
        assertTrue(main.supportFragmentManager.fragments.any { it is PromotionalProductsFragment && it.isVisible })
        val texts = visibleTexts(main)
        assertTrue(texts.joinToString(" | "), "Talbevia store No. 1" in texts && "Dairy" in texts)
        // With a shop chosen, the shop card shows instead of the choose-shop button.
        assertFalse(texts.joinToString(" | "), "Выбрать магазин" in texts)
    }

    @Test
    fun settingsOpenWithTheLoyaltyRulesLinkColoured() {
        val main = logIn()
        main.supportFragmentManager.beginTransaction()
            .replace(AppR.id.activity_main_container, SettingsFragment()).commitNow()
        settle { main.findViewById<TextView>(AppR.id.loyaltyText)?.isShown == true }
        val text = main.findViewById<TextView>(AppR.id.loyaltyText).text as Spanned
        val link = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals("ссылке", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackEnd() = ProgramStart.startBackEnd()

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = ProgramStart.stopBackEnd()
    }
}
