/*
 * Drives the login screen from the launcher against ProgramStart's back end, which is started once
 * for the class and stopped after it. logIn fills phone and password and taps the button, then
 * returns at once. Each test waits with settle for its outcome: a started MainActivity showing
 * card and balance, the in-app message dialogs with the statuses the server records, or an error
 * banner while the login form stays. visibleTexts and assertOnLightPanel check what a user would
 * see.
 */
package ru.talbevia.whiteLabel2022

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talbevia.app.R as AppR
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.fragment.main.card.mycard.progresstextview.ProgressTextView
import ru.talbevia.auth.R
import ru.talbevia.auth.ui.activity.authorization.AuthorizationActivity
import ru.talbevia.sdk.ManzanaGo
import ru.talbevia.sdk.R as SdkR
import ru.talbevia.sdk.inappmessages.ui.carddialog.CardDialog
import ru.talbevia.ui.R as UiR
import ru.talbevia.utils.android.MyCardPrefs
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.launch
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.assertOnLightPanel
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.settle
import ru.talbevia.whiteLabel2022.ProgramStart.Companion.visibleTexts

/** From the launcher: log in with a stand-in contact and land on "My card"; the in-app messages. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    private fun logIn(password: String): AuthorizationActivity {
        val activity = launch().get()
        // The login field exists only once the launched screen settles.
        settle { activity.findViewById<EditText>(R.id.fragment_login_login) != null }
        activity.findViewById<EditText>(R.id.fragment_login_login).setText("9001234567")
        activity.findViewById<EditText>(R.id.fragment_login_password).setText(password)
        activity.findViewById<android.view.View>(R.id.fragment_login_in).performClick()
        return activity
    }

    @Test
    fun loginShowsTheContactsCardAndBalance() {
        val auth = logIn("secret1")
        // peekNextStartedActivity leaves the intent queued; nextStartedActivity then takes it.
        settle { shadowOf(auth).peekNextStartedActivity() != null }
        val next = shadowOf(auth).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        // Built from the intent the login started, so its extras carry over.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val card = main.findViewById<ImageView>(AppR.id.fragment_card_barcode)
        // Waits for the balance and for the barcode's drawable, which may arrive after the text.
        settle { visibleTexts(main).any { it.startsWith("1500") } && card.isShown && card.drawable != null }
        val texts = visibleTexts(main)
        assertTrue(texts.joinToString(" | "), texts.contains("Моя карта") && texts.any { it.startsWith("1500") })
        // The card shows as a barcode drawn from the contact's card number.
        assertEquals("2000000000017", MyCardPrefs(main).getNumberCard())
        assertTrue(card.isShown && card.drawable != null)
        // Both ends of the level bar are coloured up to the real share: 3200 of 5000.
        listOf(AppR.id.fragment_my_card_start_value, AppR.id.fragment_my_card_end_value)
            .forEach { assertEquals(0.64f, main.findViewById<ProgressTextView>(it).percent, 1e-4f) }
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun inAppMessageShowsAfterLoginAndItsStatusesReachTheService() {
        ManzanaGo.disconnectFromInApp() // one socket a process: drop the one an earlier login left open
        val message = "95000000-0000-0000-0000-000000000001"
        // Statuses from earlier logins for this message are counted, so only the new ones are
        // compared.
        val earlier = ProgramStart.server.inAppStatuses(message).size
        val auth = logIn("secret1")
        // The dialogs show over the authorization activity, so its fragment manager holds them.
        settle { auth.supportFragmentManager.findFragmentByTag("card_dialog") != null }
        val dialog = auth.supportFragmentManager.findFragmentByTag("card_dialog") as CardDialog
        assertTrue(visibleTexts(dialog.requireView()).joinToString(" | "), "Winter sale" in visibleTexts(dialog.requireView()))
        // Each of the seeded card, modal and image messages shows across the phone's width.
        settle { listOf("card_dialog", "modal_dialog", "image_dialog").all { auth.supportFragmentManager.findFragmentByTag(it)?.view?.isShown == true } }
        val screen = auth.resources.displayMetrics.widthPixels
        // Integer math: on a 1080 px screen a view is wide at 810 px or more.
        val wide = { view: View -> view.width >= screen * 3 / 4 }
        val narrow = listOf("card_dialog", "modal_dialog", "image_dialog").mapNotNull { tag ->
            val view = auth.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
            val title = view.findViewById<TextView>(SdkR.id.title)
            val image = view.findViewById<View>(SdkR.id.image)
            val shown = "$tag ${view.width} px of $screen, title ${title?.width}x${title?.lineCount}, image ${image.width}x${image.height}"
            // A dialog stays in the list only when it fails: its view is not wide, its title takes
            // more than one line, or its shown image is not wide.
            shown.takeUnless { wide(view) && (title == null || title.lineCount == 1) && (!image.isShown || wide(image)) }
        }
        assertTrue(narrow.joinToString(" | "), narrow.isEmpty())
        // The modal's title and text lie on a light panel of its own, not on the dim.
        val modalTitle = auth.supportFragmentManager.findFragmentByTag("modal_dialog")!!.requireView().findViewById<View>(SdkR.id.title)
        assertOnLightPanel("modal", modalTitle)

        dialog.requireView().findViewById<View>(SdkR.id.positive_button).performClick()
        val statuses = { ProgramStart.server.inAppStatuses(message).drop(earlier).toSet() }
        // toSet drops repeated statuses, so four means four distinct ones.
        settle { statuses().size == 4 }
        assertEquals(setOf("DELIVERED", "OPENED", "CLICKED", "CLOSED"), statuses())
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun wrongPasswordShowsTheServersErrorAndStays() {
        val auth = logIn("wrong")
        // The server refuses with code 100025, which the app shows as its incorrect-password text.
        val error = auth.getString(UiR.string.result_status_stringify_incorrect_password)
        settle { error in visibleTexts(auth) }
        assertTrue(visibleTexts(auth).joinToString(" | "), error in visibleTexts(auth))
        // The banner's text lies on a light panel of the banner's own, not on the login form under it.
        val message = auth.findViewById<TextView>(UiR.id.message)
        // Walks up the parents from the text; first() throws when no Snackbar layout is found.
        val banner = generateSequence(message as View) { it.parent as? View }.first { it is Snackbar.SnackbarLayout }
        assertOnLightPanel("banner", message, banner)
        // No activity was started, and the login field is still on screen.
        assertNull(shadowOf(auth).peekNextStartedActivity())
        assertNotNull(auth.findViewById(R.id.fragment_login_login))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            ProgramStart.startBackEnd()
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = ProgramStart.stopBackEnd()
    }
}
