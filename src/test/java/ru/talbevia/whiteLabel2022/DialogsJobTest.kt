package ru.talbevia.whiteLabel2022

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.talbevia.app.R as AppR
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.chips.R as ChipsR
import ru.talbevia.profile.R as ProfileR
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.assertOnLightPanel
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.settle
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.tap
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.visibleTexts

/** A coupon bought for bonuses, a product bought for chips and the account's deletion: their questions, from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class DialogsJobTest : StandInBackEnd() {

    private fun shown(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView -> root.takeIf { it.text.toString() == text }
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shown(root.getChildAt(it), text) }
        else -> null
    }

    private fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]

    /** The dialog shown after [after]: its question lies on a light panel, above each of its buttons that shows. */
    private fun question(after: Dialog?, text: Int, vararg buttons: Int): Dialog {
        settle { ShadowDialog.getLatestDialog().let { it !== after && it?.findViewById<View>(text)?.isShown == true } }
        val dialog = ShadowDialog.getLatestDialog()
        val question = dialog.findViewById<TextView>(text)
        assertOnLightPanel(visibleTexts(dialog.window!!.decorView).joinToString(" | "), question)
        for (button in buttons.map { dialog.findViewById<View>(it) }.filter { it.isShown }) {
            assertTrue("question ${top(question)}+${question.height} over button ${top(button)}", top(question) + question.height <= top(button))
        }
        return dialog
    }

    /** Signed in from the launcher, a finger taps the bottom bar's [tab], then [row] on the screen it opens. */
    private fun signedInTapping(tab: Int, row: Int): MainActivity {
        val main = ProgramStart.signedIn().get()
        settle { visibleTexts(main).any { it.startsWith("1500") } }
        tap(main.findViewById(tab))
        settle { main.findViewById<View>(row)?.isShown == true }
        tap(main.findViewById(row))
        return main
    }

    @Test
    fun couponForBonusesAsksBeforeItsButtonsAndTellsOfALowBalance() {
        val main = signedInTapping(AppR.id.more, AppR.id.fragment_more_coupons)
        // The bakery coupon costs 5000 bonuses, more than the contact's 1500.
        settle { shown(main.window.decorView, "10% off bakery") != null }
        tap(shown(main.window.decorView, "10% off bakery")!!)
        settle { main.findViewById<View>(AppR.id.fragment_product_for_bonuses_detail_purchase_button)?.isShown == true }
        tap(main.findViewById(AppR.id.fragment_product_for_bonuses_detail_purchase_button))
        val asked = question(null, AppR.id.pop_up_text, AppR.id.cancel_button, AppR.id.confirm_button)
        tap(asked.findViewById(AppR.id.confirm_button))
        question(asked, AppR.id.pop_up_text, AppR.id.confirm_button)
    }

    @Test
    fun chipsPurchaseAsksBeforeItsButtons() {
        val main: MainActivity = ProgramStart.signedIn().get()
        settle { visibleTexts(main).any { it.startsWith("1500") } }
        // Nothing in this version opens the chips: they open the way the app's Navigator has for them.
        main.navigator.navigateToChips()
        settle { shown(main.window.decorView, "Mug") != null }
        tap(shown(main.window.decorView, "Mug")!!)
        // The button takes a tap once the product's price shows.
        settle { main.findViewById<TextView>(ChipsR.id.price)?.text?.isNotEmpty() == true }
        tap(main.findViewById(ChipsR.id.button_chip))
        question(null, ChipsR.id.message, ChipsR.id.button_chip, ChipsR.id.cancel)
    }

    @Test
    fun deletingTheAccountAsksBeforeItsButtons() {
        signedInTapping(AppR.id.profile, ProfileR.id.delete_account)
        question(null, ProfileR.id.description, ProfileR.id.first_button, ProfileR.id.second_button)
    }
}
