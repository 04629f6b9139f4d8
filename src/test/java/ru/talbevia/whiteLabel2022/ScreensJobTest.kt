package ru.talbevia.whiteLabel2022

import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talbevia.app.R as AppR
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.fragment.main.settings.SettingsFragment
import ru.talbevia.auth.R
import ru.talbevia.auth.ui.fragment.registration.Registration
import ru.talbevia.catalog.ui.promotionalproducts.PromotionalProductsFragment
import ru.talbevia.db.prefs.FavoriteShopPreferencesService
import ru.talbevia.legacy.ui.navigations.NavigationType
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.launch
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.settle
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.tap
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.type
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.visibleTexts

/** Registration, news, purchases, appeals, settings, the catalog and the bottom bar, reached from the launcher. */
@RunWith(RobolectricTestRunner::class)
class ScreensJobTest : StandInBackEnd() {

    /**
     * Signs in with signedIn's default contact and waits until a visible text starts with "1500".
     * If that text never appears, settle gives up after its ten-second default without failing,
     * and the calling test's own assertions report the problem.
     */
    private fun logIn(): MainActivity {
        val main = ProgramStart.signedIn().get()
        settle { visibleTexts(main).any { it.startsWith("1500") } }
        return main
    }

    /** A finger dragged up the window from 80% to 20% of its height. */
    private fun swipeUp(window: View) {
        // Every event shares one down time. For a 2000 px window: down at y=1600, then ten moves
        // 20 ms apart at 1480, 1360 … 400, and up at 400 after 400 ms, so the drag goes well past
        // the touch slop and scrolls.
        val x = window.width / 2f
        val time = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, window.height * 0.8f, 0))
        for (step in 1..10) {
            val y = window.height * (0.8f - 0.06f * step)
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + 20L * step, MotionEvent.ACTION_MOVE, x, y, 0))
        }
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 400, MotionEvent.ACTION_UP, x, window.height * 0.2f, 0))
        settle { true }
    }

    /**
     * Returns the simple class name of the last visible fragment, or null when none is visible, so
     * tests compare against plain names.
     */
    private fun shownFragment(main: MainActivity) =
        main.supportFragmentManager.fragments.lastOrNull { it.isVisible }?.javaClass?.simpleName

    @Test
    fun fingerTapsOnTheBottomBarOpenEachSection() {
        // The bar's items are tapped in this order, and each section must become the visible
        // fragment before the next tap.
        val main = logIn()
        val expected = listOf(
            AppR.id.more to "MoreFragment", AppR.id.purchases to "PurchaseHistoryFragment",
            AppR.id.profile to "MyProfileFragment", AppR.id.stock to "PromotionFragment", AppR.id.card to "MyCardFragment"
        )
        for ((id, screen) in expected) {
            tap(main.findViewById(id))
            settle { shownFragment(main) == screen }
            assertEquals(screen, shownFragment(main))
        }
    }

    @Test
    fun catalogShowsTheChosenShopAndItsCategories() {
        val main = logIn()
        // The shop is stored before navigating so that the catalog opens with it chosen.
        FavoriteShopPreferencesService(main).favoriteShopId = "40000000-0000-0000-0000-000000000001"
        main.navigator.navigateToCatalog()
        settle { visibleTexts(main).containsAll(listOf("Dairy", "Talbevia store No. 1")) }
        assertTrue(main.supportFragmentManager.fragments.any { it is PromotionalProductsFragment && it.isVisible })
        val texts = visibleTexts(main)
        assertTrue(texts.joinToString(" | "), "Talbevia store No. 1" in texts && "Dairy" in texts)
        // With a shop chosen, the shop card shows instead of the choose-shop button.
        assertFalse(texts.joinToString(" | "), "Выбрать магазин" in texts)
    }

    /** News: a promotion of the stand-in's, none of which has a link, opens without "Подробнее". */
    @Test
    fun promotionWithoutALinkOpensWithoutItsButton() {
        val main = logIn()
        tap(main.findViewById(AppR.id.stock))
        // The lookup is a lambda so that each call finds the list and its first row anew, since
        // neither may exist until the news has loaded.
        val item = { main.findViewById<RecyclerView>(AppR.id.fragment_news_recycler)?.getChildAt(0) }
        settle { item()?.isShown == true }
        tap(item()!!)
        settle { shownFragment(main) == "OneNews" }
        assertEquals("OneNews", shownFragment(main))
        assertFalse(visibleTexts(main).toString(), "Подробнее" in visibleTexts(main))
    }

    @Test
    fun settingsOpenWithTheLoyaltyRulesLinkColoured() {
        val main = logIn()
        // The fragment is placed directly in the container, and commitNow attaches it before
        // returning.
        main.supportFragmentManager.beginTransaction()
            .replace(AppR.id.activity_main_container, SettingsFragment()).commitNow()
        settle { main.findViewById<TextView>(AppR.id.loyaltyText)?.isShown == true }
        val text = main.findViewById<TextView>(AppR.id.loyaltyText).text as Spanned
        // single() fails unless the text has exactly one coloured span, the link.
        val link = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals("ссылке", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun registrationFormScrollsToItsButtonAndGenderOpensOnOneTap() {
        val auth = launch().get()
        settle { auth.findViewById<View>(R.id.fragment_login_login) != null }
        // Registration is reached from the login screen through the activity's navigation.
        auth.navigation.nextClick(NavigationType.Registration)
        settle { auth.findViewById<View>(R.id.fragment_registration_reg)?.isShown == true }
        val form = auth.supportFragmentManager.fragments.filterIsInstance<Registration>().single()
        // The names are typed key by key through their letters filter, which keeps "ё" and drops Latin letters.
        type(auth.findViewById(R.id.fragment_registration_lastname), "Королёв")
        val name = auth.findViewById<EditText>(R.id.fragment_registration_firstname)
        // Ten characters are typed; the filter keeps the five of "Пётр " and drops "Peter".
        type(name, "Пётр Peter")
        assertEquals("Пётр ", name.text.toString())
        // One tap on "Пол" opens its sheet; a tap on a row there fills the field.
        val gender = auth.findViewById<EditText>(R.id.fragment_registration_gender_picker)
        tap(gender)
        // The picker sheet is looked up among the Registration fragment's child fragments; the
        // appeal type sheet below is looked up in the activity's manager instead.
        val genders = { form.childFragmentManager.findFragmentByTag("PickerBottomSheetPicker")?.view?.findViewById<RecyclerView>(ru.talbevia.ui.R.id.recycler_type) }
        settle { (genders()?.childCount ?: 0) > 0 }
        assertTrue("one tap opens the gender sheet", (genders()?.childCount ?: 0) > 0)
        val title = genders()!!.rootView.findViewById<TextView>(ru.talbevia.ui.R.id.title_name)
        val titleAt = IntArray(2).also { title.getLocationInWindow(it) }
        val rowsAt = IntArray(2).also { genders()!!.getLocationInWindow(it) }
        assertEquals(auth.getString(ru.talbevia.ui.R.string.adapter_custom_spinner_gender_title), title.text.toString())
        // The title must lie wholly inside the window and end at or above the top of the rows, so
        // the rows never cover it.
        assertTrue("title at ${titleAt[1]}..${titleAt[1] + title.height}, rows from ${rowsAt[1]}", titleAt[1] >= 0 && titleAt[1] + title.height <= rowsAt[1])
        tap(genders()!!.getChildAt(0))
        settle { gender.text.isNotEmpty() }
        assertEquals(auth.resources.getStringArray(ru.talbevia.ui.R.array.common_genders_array)[0], gender.text.toString())

        val window = auth.window.decorView
        // After three swipes the submit button must sit wholly inside the window: its top at or
        // below 0 and its bottom at or above the window's height.
        repeat(3) { swipeUp(window) }
        val button = auth.findViewById<View>(R.id.fragment_registration_reg)
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        assertTrue("button at ${at[1]}..${at[1] + button.height} in a ${window.height} px window", at[1] >= 0 && at[1] + button.height <= window.height)
        // Ticking both boxes (on the box, not the links in their text) lets the tap register: the empty e-mail is marked.
        tap(auth.findViewById(R.id.fragment_registration_loyalty_program), across = 0.03f)
        tap(auth.findViewById(R.id.fragment_registration_personal_data), across = 0.03f)
        tap(button)
        val error = auth.getColor(ru.talbevia.ui.R.color.Error_text)
        assertEquals(error, auth.findViewById<EditText>(R.id.fragment_registration_email).currentHintTextColor)
        // Each field's background is one colour, stretched without a band over the text; the marked e-mail's is another.
        val colours = { id: Int -> (auth.findViewById<EditText>(id).background as BitmapDrawable).bitmap.run { IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }.toSet() } }
        val normal = colours(R.id.fragment_registration_lastname)
        val marked = colours(R.id.fragment_registration_email)
        assertTrue("normal ${normal.map(Integer::toHexString)}, error ${marked.map(Integer::toHexString)}", normal.size == 1 && marked.size == 1 && normal != marked)
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun appealTypeSheetListsTheTypesAndATapFillsTheField() {
        val main = logIn()
        // The appeals list is opened through the navigator, bypassing the bottom bar.
        main.navigator.navigateToCases()
        settle { main.findViewById<View>(AppR.id.fragment_cases_create_button) != null }
        tap(main.findViewById(AppR.id.fragment_cases_create_button))
        settle { main.findViewById<View>(AppR.id.fragment_create_case_type)?.isShown == true }
        val type = main.findViewById<TextView>(AppR.id.fragment_create_case_type)
        tap(type)
        val rows = { main.supportFragmentManager.findFragmentByTag("CaseBottomSheet")?.view?.findViewById<RecyclerView>(AppR.id.recycler_type) }
        // Waits until the sheet's list has laid out exactly four rows.
        settle { (rows()?.childCount ?: 0) == 4 }
        val recycler = rows()!!
        assertEquals("rows of a ${recycler.width}x${recycler.height} px list", 4, recycler.childCount)
        val types = main.resources.getStringArray(ru.talbevia.ui.R.array.fragment_create_case_type_array)
        // The rows must match the string array in order, and each row must be a TextView.
        assertEquals(types.toList(), (0 until 4).map { (recycler.getChildAt(it) as TextView).text.toString() })
        tap(recycler.getChildAt(1))
        settle { type.text == types[1] }
        assertEquals(types[1], type.text.toString())

        // Typed key by key: a 4-character theme gets the warning that names the 5-character minimum.
        val theme = main.findViewById<EditText>(AppR.id.fragment_create_case_title_edit_text)
        // "Card" is four characters, one short of the minimum the warning names.
        type(theme, "Card")
        // An appeal of a few sentences, wider than the field, goes on in lines: its start is not scrolled off the field.
        val appeal = "My card was not charged when I paid at the till of the shop on Lenin street yesterday evening. " +
            "The cashier scanned it twice, but the receipt shows no points and the app still shows the old balance. " +
            "I bought groceries for more than two thousand roubles, so the points should be there. " +
            "Please check the purchase and add the points to my card, or tell me what else I need to send."
        val description = main.findViewById<EditText>(AppR.id.fragment_create_case_description_edit_text)
        type(description, appeal)
        // A horizontal scroll of 0 means the field wraps the text into lines instead of scrolling
        // sideways to its end.
        assertEquals("px the appeal's start is scrolled off the field", 0, description.scrollX)
        tap(main.findViewById(AppR.id.fragment_create_case_send_button))
        // The warning is found by any visible text that contains both "короткая" and "5".
        val warned = { visibleTexts(main).any { "короткая" in it && "5" in it } }
        settle(condition = warned)
        assertTrue(visibleTexts(main).toString(), warned())
        // A long enough theme is sent: the form closes, and the stand-in's list of appeals shows it.
        type(theme, "Card lost")
        tap(main.findViewById(AppR.id.fragment_create_case_send_button))
        // The form's title field must be gone and the appeal's full text must appear in the list.
        val listed = { main.findViewById<View>(AppR.id.fragment_create_case_title_edit_text) == null && appeal in visibleTexts(main) }
        settle(condition = listed)
        assertTrue(visibleTexts(main).toString(), listed())
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun appealTypeSheetFillsTheFieldAfterATurnOfTheScreen() {
        val controller = ProgramStart.signedIn()
        var main = controller.get()
        main.navigator.navigateToCases()
        settle { main.findViewById<View>(AppR.id.fragment_cases_create_button) != null }
        tap(main.findViewById(AppR.id.fragment_cases_create_button))
        settle { main.findViewById<View>(AppR.id.fragment_create_case_type)?.isShown == true }
        tap(main.findViewById(AppR.id.fragment_create_case_type))
        // The lambda reads the variable main, so after main is reassigned on recreate it searches
        // the new activity's fragments.
        val rows = { main.supportFragmentManager.findFragmentByTag("CaseBottomSheet")?.view?.findViewById<RecyclerView>(AppR.id.recycler_type) }
        settle { (rows()?.childCount ?: 0) == 4 }
        // The screen turns with the sheet open: the form and the sheet come back as new fragments.
        main = controller.recreate().get()
        settle { (rows()?.childCount ?: 0) == 4 }
        // The tap goes to the restored sheet, and the form that also came back must receive the
        // choice.
        tap(rows()!!.getChildAt(2))
        val types = main.resources.getStringArray(ru.talbevia.ui.R.array.fragment_create_case_type_array)
        val type = { main.findViewById<TextView>(AppR.id.fragment_create_case_type).text.toString() }
        settle { type() == types[2] }
        assertEquals(types[2], type())
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun bonusOperationRowsNameEachFigure() {
        val main = logIn()
        tap(main.findViewById(AppR.id.purchases))
        settle { shownFragment(main) == "PurchaseHistoryFragment" }
        val tabs = main.findViewById<TabLayout>(AppR.id.tabLayout)
        // Selects the second tab by tapping the second child of the tab layout's first child.
        tap((tabs.getChildAt(0) as ViewGroup).getChildAt(1))
        // The search is limited to the bonus tab's refresh layout, because findViewById on the
        // activity returns the first view with a given id.
        val list = { main.findViewById<View>(AppR.id.swipe_refresh_bonus)?.findViewById<RecyclerView>(AppR.id.recycler_view) }
        settle { list()?.isShown == true && list()!!.childCount > 0 }
        val rows = list()!!
        assertTrue(rows.childCount > 0)
        val labels = listOf(AppR.id.fragment_bonus_active, AppR.id.fragment_bonus_spent, AppR.id.fragment_bonus_burn_date, AppR.id.fragment_bonus_check_number)
        // Every laid-out row must show each of the four labels with non-blank text and a width
        // above zero.
        for (i in 0 until rows.childCount) {
            for (id in labels) {
                val label = rows.getChildAt(i).findViewById<TextView>(id)
                assertTrue("row $i: ${main.resources.getResourceEntryName(id)} is blank", label.isShown && label.text.isNotBlank() && label.width > 0)
            }
        }
    }
}
