/*
 * Screen for editing the user's first, last and middle name and email, which also shows the birth
 * date and gender. onCreate builds the DI component and gets the presenter, and onCreateView binds
 * the views and adds watchers that clear error styling. The update menu item runs the
 * required-field check and then the email check before building a Profile from the field text and
 * passing it to the presenter. The presenter answers through the view methods: toggling progress,
 * filling the fields, reporting errors and signalling success. Validation results live in two
 * shared flags that processErrorField clears, so each check resets its own flag first.
 */
package ru.talbevia.profile.ui.fragment.changeprofile

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.profile.ProfileComponent
import ru.talbevia.profile.R
import ru.talbevia.profile.model.Gender
import ru.talbevia.profile.model.Profile
import ru.talbevia.ui.R as UiR
import ru.talbevia.ui.fragment.base.MvpFragment
import ru.talbevia.ui.helper.UnderlineClickableSpan
import ru.talbevia.ui.utils.clearToServerFormat
import ru.talbevia.ui.utils.setLettersFilter
import ru.talbevia.utils.android.toEditable

class ChangeProfileFragment : MvpFragment(), ChangeProfileView {

    private lateinit var component: ChangeProfileComponent

    private lateinit var presenter: ChangeProfilePresenter

    private lateinit var firstNameEditText: EditText
    private lateinit var lastNameEditText: EditText
    private lateinit var middleNameEditText: EditText
    private lateinit var emailEditText: EditText
    private lateinit var birthDateEditText: EditText
    private lateinit var genderEditText: EditText

    private lateinit var progressGroup: Group
    private lateinit var dataGroup: Group

    /**
     * Formats in UTC with the device locale's month name, for example "05 March 1990", so a date
     * stored at UTC midnight shows as that calendar day whatever the device time zone.
     */
    private val BIRTHDATE_FORMAT: SimpleDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Both flags are set true at the start of their own check and both are cleared together by
     * processErrorField.
     */
    private var isCheckRequiredFields = true
    private var isCheckFieldsData = true

    private val PROMO_GAMES_URL = "https://retail.example/bonus/soglasie-na-obrabotku-personalnykh-dannykh/"
    private val PROMO_MAILING_URL = "https://retail.example/soglasie-na-informatsionnuyu-i-reklamnuyu-rassylku/"

    private val promoMailingText: SpannedString
        get() {
            return SpannedString(SpannableStringBuilder().apply {
                append(getString(R.string.fragment_change_profile_promo_mailing_1))

                val span = UnderlineClickableSpan {
                    it.cancelPendingInputEvents()
                    presenter.navigateToWeb(getString(R.string.fragment_profile_web_promo_mailing_title), PROMO_MAILING_URL)
                }
                val start = length
                append(getString(R.string.fragment_change_profile_promo_mailing_2))

                setSpan(
                    span,
                    start,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            })
        }

    private val promoGamesText: SpannedString
        get() {

            return SpannedString(SpannableStringBuilder().apply {
                append(getString(R.string.fragment_change_profile_promo_games_1))

                val span = UnderlineClickableSpan {
                    it.cancelPendingInputEvents()
                    presenter.navigateToWeb(getString(R.string.fragment_profile_web_promo_games_title), PROMO_GAMES_URL)
                }
                val start = length
                append(getString(R.string.fragment_change_profile_promo_games_2))

                setSpan(
                    span,
                    start,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append(getString(R.string.fragment_change_profile_promo_games_3))
            })
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component is created and injected before getPresenter, because the presenter is
        // obtained through component::presenter.
        component = ProfileComponent.get().changeProfileComponent()
        component.inject(this)
        presenter = getMvpDelegate().getPresenter(component::presenter, ChangeProfilePresenter::class.java)

        presenter.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_change_profile, container, false).apply {
            // Throws ClassCastException if the host activity does not implement IMainActivity.
            val activity = this@ChangeProfileFragment.activity as IMainActivity
            activity.setTextTitle(getString(UiR.string.common_my_profile))
            activity.setIconClose(true)
            activity.setToolbarVisibility(true)
            activity.setNavigationBarVisibility(true)

            firstNameEditText = findViewById(R.id.fragment_change_profile_firstname)
            lastNameEditText = findViewById(R.id.fragment_change_profile_lastname)
            middleNameEditText = findViewById(R.id.fragment_change_profile_middle_name)
            // Only the three name fields get the letters filter; email, birth date and gender are
            // left unfiltered.
            firstNameEditText.setLettersFilter()
            lastNameEditText.setLettersFilter()
            middleNameEditText.setLettersFilter()

            emailEditText = findViewById(R.id.fragment_change_profile_email)
            birthDateEditText = findViewById(R.id.fragment_change_profile_date)
            genderEditText = findViewById(R.id.fragment_change_profile_gender)

            progressGroup = findViewById(R.id.progress_group_change_profile)
            dataGroup = findViewById(R.id.data_group_change_profile)

            // Must run after the lateinit fields above are assigned, since it reads them.
            initRequiredFields()

            // Without this call onCreateOptionsMenu is never invoked and the update action does
            // not appear.
            setHasOptionsMenu(true)
        }
    }

    private fun initRequiredFields() {
        initRequiredField(firstNameEditText)
        initRequiredField(lastNameEditText)
        initRequiredField(emailEditText)
    }

    /**
     * Only restores normal styling. Clearing the field again does not bring the error styling
     * back; that happens only when checkRequiredFields runs on the next save.
     */
    private fun initRequiredField(editText: EditText) {
        // Clears the error highlighting once the field gets some text
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, endEditableLength: Int, newEditableLength: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, endEditableLength: Int, newEditableLength: Int) {}

            override fun afterTextChanged(text: Editable?) {
                if (!text.isNullOrEmpty()) {
                    editText.setBackgroundResource(UiR.drawable.rounded_text_layout_background)
                    editText.setTextColor(ContextCompat.getColor(requireContext(), UiR.color.Text_3))
                    editText.setHintTextColor(ContextCompat.getColor(requireContext(), UiR.color.Text_4))
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.change_profile_menu, menu)
        // The tint is applied only when the item actually has an icon.
        menu.findItem(R.id.update_item).icon?.setTint(ContextCompat.getColor(requireContext(), UiR.color.Icon_2))
        showMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.update_item -> {
                // Because && short-circuits, the email format check and its message run only once
                // all required fields are filled, so at most one error message is shown per tap.
                // Birth date and gender are not copied into the Profile.
                if (checkRequiredFields() && checkFieldsData()) {
                    val profile = Profile()
                    profile.firstName = firstNameEditText.text.toString().clearToServerFormat()
                    profile.lastName = lastNameEditText.text.toString().clearToServerFormat()
                    profile.middleName = middleNameEditText.text.toString().clearToServerFormat()
                    profile.emailAddress = emailEditText.text.toString().clearToServerFormat()
                    presenter.updateContact(profile)
                }
                // The update item is reported as handled even when validation fails.
                return true
            }
            else -> {
            }
        }
        // Other items return false so other handlers can still process them.
        return false
    }

    /**
     * Whitespace-only text counts as empty because of trim. All three fields are checked without
     * stopping early, so every empty one is highlighted under a single message. For example, first
     * name "  " and email "" both get error styling and the method returns false.
     */
    private fun checkRequiredFields(): Boolean {
        isCheckRequiredFields = true
        if (firstNameEditText.text.trim().isEmpty()) {
            processErrorField(firstNameEditText)
        }
        if (lastNameEditText.text.trim().isEmpty()) {
            processErrorField(lastNameEditText)
        }
        if (emailEditText.text.trim().isEmpty()) {
            processErrorField(emailEditText)
        }

        if (!isCheckRequiredFields) {
            showError(getString(UiR.string.common_required_fields))
        }

        return isCheckRequiredFields
    }

    private fun checkFieldsData(): Boolean {
        isCheckFieldsData = true
        val isValidEmail = Patterns.EMAIL_ADDRESS.matcher(emailEditText.text).matches()
        if (!isValidEmail) {
            processErrorField(emailEditText)
            showError(getString(UiR.string.fragment_change_profile_email_error))
        }

        return isCheckFieldsData
    }

    /**
     * Clears both flags; each caller reports only its own flag.
     */
    private fun processErrorField(editText: EditText) {
        isCheckRequiredFields = false
        isCheckFieldsData = false
        editText.setBackgroundResource(UiR.drawable.error_rounded_text_layout_background)
        editText.setTextColor(ContextCompat.getColor(requireContext(), UiR.color.Error_text))
        editText.setHintTextColor(ContextCompat.getColor(requireContext(), UiR.color.Error_text))
    }

    /**
     * The progress and data groups are always set to opposite visibility.
     */
    override fun setProgressVisibility(isVisible: Boolean) {
        progressGroup.visibility = if (isVisible) View.VISIBLE else View.GONE
        dataGroup.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    /**
     * Menu visibility and the toolbar close icon are switched together.
     */
    override fun showMenu(isVisible: Boolean) {
        setMenuVisibility(isVisible)
        (activity as IMainActivity).setIconClose(isVisible)
    }

    override fun showError(message: String) {
        (activity as IMainActivity).showError(requireView(), message)
    }

    /**
     * A null profile leaves the fields untouched. A null name sets the text to null, which shows
     * as empty; email and birth date fall back to "" explicitly.
     */
    override fun showProfile(profile: Profile?) {
        profile ?: return
        profile.run {
            firstNameEditText.text = this.firstName?.toEditable()
            lastNameEditText.text = this.lastName?.toEditable()
            middleNameEditText.text = this.middleName?.toEditable()
            emailEditText.setText(this.emailAddress ?: "")

            // A missing birth date leaves the field empty rather than formatting anything.
            birthDateEditText.setText(this.birthDate?.run { BIRTHDATE_FORMAT.format(this) } ?: "")

            // Turns the stored gender code into a display name using the context's resources.
            genderEditText.text =
                Gender.codeToGenderName(requireContext(), this.gender).toEditable()
        }
    }

    /**
     * The result is set before navigating so the caller can read it through getResult.
     */
    override fun profileSuccessfullyChanged() {
        setResult(RESULT_SUCCESS)
        presenter.navigateToSuccessfullyChangeProfile()
    }


    companion object {

        fun newInstance(): ChangeProfileFragment {
            return ChangeProfileFragment()
        }

        /**
         * getResult returns true only for this code, 0.
         */
        private const val RESULT_SUCCESS = 0
        fun getResult(resultCode: Int): Boolean {
            return resultCode == RESULT_SUCCESS
        }

    }

}
