package ru.talbevia.whiteLabel2022

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talbevia.app.R as AppR
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.fragment.main.bonusprogram.BonusProgramFragment
import ru.talbevia.app.ui.fragment.main.card.bindcard.BindCardFragment
import ru.talbevia.app.ui.fragment.main.card.bindcard.SuccessfulBindedLoyaltyCardFragment
import ru.talbevia.app.ui.fragment.main.card.bindpincode.PinCodeFragment
import ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites.FavoritesFragment
import ru.talbevia.app.ui.fragment.main.promodetail.PromoDetailFragment
import ru.talbevia.recipes.R as RecipesR
import ru.talbevia.recipes.RecipesComponent
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.ShoppingListsFragment
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.settle
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.tap
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.visibleTexts

/** Products for bonuses, loyalty info, the bonus programme, the card PIN, old favourites and recipes from the launcher: signed in with a stand-in contact, then a user's taps. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest : StandInBackEnd() {

    private fun signedIn(): MainActivity = ProgramStart.signedIn().get()

    @Test
    fun productsForBonusesShowTheAvailableBonuses() {
        val controller = ProgramStart.signedIn()
        var main = controller.get()
        main.navigator.navigateToProductsForBonusesList()
        val bonuses = { main.findViewById<TextView>(AppR.id.availableBonusesTextView)?.text?.toString().orEmpty() }
        settle { bonuses().isNotEmpty() }
        assertTrue(bonuses(), bonuses().matches(Regex("\\d+")))
        // After a turn of the screen the tabs still switch to the coupons.
        main = controller.recreate().get()
        settle { main.findViewById<TabLayout>(AppR.id.tabLayout) != null }
        main.findViewById<TabLayout>(AppR.id.tabLayout).getTabAt(1)!!.select()
        settle { true }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun promoDetailSheetRisesToItsPeek() {
        val main = signedIn()
        main.fragmentNavigator.forward({ PromoDetailFragment.newInstance() }, "PROMO_DETAIL")
        val risen = {
            // One task at a time: idling the looper returns only once the sheet's animation ends.
            repeat(2000) { shadowOf(Looper.getMainLooper()).runOneTask() }
            val sheet = main.findViewById<View>(AppR.id.bottom_sheet)
            val header = main.findViewById<View>(AppR.id.header_background).height
            val parent = (sheet.parent as View).height
            // The peek is the header over the 5% strip of the screen.
            assertEquals(header + parent - (parent * 0.95).toInt(), BottomSheetBehavior.from(sheet).peekHeight)
        }
        risen()
        // Back from the next screen the promo's view is made anew, and its new sheet rises too.
        main.fragmentNavigator.forward({ BonusProgramFragment.newInstance() }, "BONUS_PROGRAM")
        settle { main.findViewById<View>(AppR.id.bottom_sheet) == null }
        main.fragmentNavigator.navigateBack()
        risen()
    }

    @Test
    fun bonusProgrammeOpensCardBinding() {
        val main = signedIn()
        main.fragmentNavigator.forward({ BonusProgramFragment.newInstance() }, "BONUS_PROGRAM")
        settle { main.findViewById<View>(AppR.id.bonus_program_bind_card) != null }
        main.findViewById<View>(AppR.id.bonus_program_bind_card).performClick()
        settle { main.supportFragmentManager.fragments.lastOrNull() is BindCardFragment }
        assertTrue(main.supportFragmentManager.fragments.last() is BindCardFragment)
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun pinCodeBindsAFreeCardWithItsCode() {
        val main = signedIn()
        // Nothing in this version opens the PIN step: it is pushed the way the Navigator pushes a screen.
        main.fragmentNavigator.forward({ PinCodeFragment.newInstance("2000000000038") }, "PIN_CODE")
        settle { main.findViewById<EditText>(AppR.id.pinCodeEditText) != null }
        main.findViewById<EditText>(AppR.id.pinCodeEditText).setText("4321")
        main.findViewById<View>(AppR.id.applyPinCodeBtn).performClick()
        settle { main.supportFragmentManager.fragments.lastOrNull() is SuccessfulBindedLoyaltyCardFragment }
        assertTrue(ProgramStart.visibleTexts(main).contains("Карта успешно привязана"))
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun oldFavouritesShowTheChosenProductWithItsButtonOnScreen() {
        val main = signedIn()
        // Nothing in this version opens the old favourites: the screen is pushed the way the Navigator pushes one.
        main.fragmentNavigator.forward({ FavoritesFragment.newInstance() }, "FAVORITES")
        val button = { main.findViewById<TextView>(AppR.id.choose_btn) }
        settle { button()?.text == "Выбрать до 31.12.2026" }
        val description = main.findViewById<TextView>(AppR.id.favorites_description)
        assertTrue(description.isShown && description.text == "5% back")
        val emptyState = listOf(AppR.id.image_empty, AppR.id.title_empty, AppR.id.favorites_image_empty, AppR.id.favorites_info)
        emptyState.forEach { assertFalse(main.resources.getResourceEntryName(it), main.findViewById<View>(it).isShown) }
        // The button lies under the description, and above the screen's end where the bottom bar begins.
        val screen = main.findViewById<View>(AppR.id.swipe_refresh)
        val (text, at, end) = listOf(description, button(), screen).map { IntArray(2).apply { it.getLocationInWindow(this) }[1] }
        assertTrue("text ends at ${text + description.height}, button at $at..${at + button().height}, screen ends at ${end + screen.height}",
            button().isShown && text + description.height <= at && at + button().height <= end + screen.height)
        // With a product chosen the button is disabled: a finger's tap opens no categories.
        tap(button())
        assertTrue(main.supportFragmentManager.fragments.last() is FavoritesFragment)
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun oldFavouritesWithNoneChosenSayWhatToChoose() {
        // The stand-in's second contact has no favourite product.
        val main = ProgramStart.signedIn("9007654321", "secret2").get()
        main.fragmentNavigator.forward({ FavoritesFragment.newInstance() }, "FAVORITES")
        settle { main.findViewById<View>(AppR.id.image_empty)?.isShown == true }
        for (text in listOf(AppR.id.favorites_info_text, AppR.id.favorites_empty_text).map { main.findViewById<TextView>(it) }) {
            assertTrue(main.resources.getResourceEntryName(text.id), text.isShown && text.text.isNotBlank())
        }
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun aRecipeProductsPlusOpensTheShoppingListsToAddIt() {
        val main = signedIn()
        // Nothing in this version opens the recipes: their first screen is pushed as their navigator pushes it.
        RecipesComponent.get().navigator().navigateToRecipesGroupList()
        settle { main.findViewById<View>(RecipesR.id.recipes_title)?.isShown == true }
        tap(main.findViewById(RecipesR.id.recipes_title))
        settle { main.findViewById<View>(RecipesR.id.fragment_item_constraint)?.isShown == true }
        tap(main.findViewById(RecipesR.id.fragment_item_constraint))
        settle { main.findViewById<View>(RecipesR.id.tabLayout)?.isShown == true }
        tap((main.findViewById<TabLayout>(RecipesR.id.tabLayout).getChildAt(0) as ViewGroup).getChildAt(1))
        val plus = { main.findViewById<View>(RecipesR.id.addProductBtn) }
        settle { plus()?.isShown == true && plus().height > 0 }
        assertTrue("+ is ${plus().height} px tall", plus().height >= 48 * main.resources.displayMetrics.density)
        assertTrue(visibleTexts(main).contains("+"))
        tap(plus())
        // The product goes to a shopping list: the lists open for the user to pick one.
        settle { main.supportFragmentManager.fragments.lastOrNull() is ShoppingListsFragment && "Weekend" in visibleTexts(main) }
        assertTrue(main.supportFragmentManager.fragments.last() is ShoppingListsFragment)
        assertTrue(visibleTexts(main).joinToString(" | "), "Weekend" in visibleTexts(main))
    }
}
