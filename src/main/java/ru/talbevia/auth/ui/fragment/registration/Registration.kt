/*
 * Builds and runs the user registration form inside AuthorizationActivity, and passes the
 * validated input to RegistrationPresenter. onCreateView binds every view, attaches listeners and
 * builds the consent check boxes. It also prefills the phone from the activity and creates the
 * progress dialog, so views and the dialog exist only after it has run. Pressing the register
 * button runs required-field, email and password checks, and the first failure stops the attempt.
 * Otherwise the field values, the saved birth date, genderCode and the activity's temporary token
 * go to presenter.register. Error styling and the shared isCheckRequiredFields flag link
 * checkRequiredFields, processErrorField and the TextWatchers, which restore the normal look once
 * a field has text again.
 */
package ru.talbevia.auth.ui.fragment.registration

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.google.android.material.appbar.MaterialToolbar
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.talbevia.auth.ui.activity.authorization.AuthorizationActivity
import ru.talbevia.auth.ui.navigation.AuthorizationNavigation
import ru.talbevia.legacy.share.exceptions.local_exception.LocalException
import ru.talbevia.legacy.share.exceptions.local_exception.LocalExceptionsCode
import ru.talbevia.legacy.ui.mvp.BaseMVPLegacyFragment
import ru.talbevia.legacy.ui.navigations.NavigationType
import ru.talbevia.ui.dialog.bottomsheetpicker.BottomSheetPickerDialog
import ru.talbevia.ui.helper.UnderlineClickableSpan
import ru.talbevia.ui.utils.clearToServerFormat
import ru.talbevia.ui.utils.setLettersFilter
import ru.talbevia.ui.utils.setTextForMask
import ru.talbevia.ui.utils.toServerPhoneFormat
import ru.talbevia.ui.utils.trimDash
import ru.talbevia.utils.android.Keyboard
import ru.talbevia.utils.android.toEditable

/**
 * Fragment that is both the MVP view (RegistrationView) and the IME action listener for the text
 * fields.
 */
class Registration : BaseMVPLegacyFragment<RegistrationView,RegistrationPresenter>(),
    TextView.OnEditorActionListener, RegistrationView {

     private lateinit var component: RegistrationComponent

    /**
     * Reset to true at the start of checkRequiredFields and set to false by every
     * processErrorField call, so after a check it tells whether any field was marked.
     */
    private var isCheckRequiredFields = true
 private lateinit var _mobilePhoneEditText: EditText
    /**
     * Receives the date chosen in the dialog from showDateBirthday. It shows the date as text and
     * keeps a Date for the request. monthOfYear is zero-based, matching both
     * DateFormatSymbols.months and Calendar. Example: 1990, 0, 5 shows the first month name from
     * the default locale, and _bornDate becomes 5 Jan 1990 00:00:00.
     */
    private val onBornDateListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        bornDateEditText.setText(requireContext().getString(
            ru.talbevia.ui.R.string.fragment_registration_date,
            dayOfMonth.toString(),
            DateFormatSymbols().months[monthOfYear],
            year.toString()
        ))

        // The time fields are set to zero so the stored value stands for the picked day. The
        // register click later formats it as yyyy-MM-dd, so the example above becomes
        // "1990-01-05".
        val calendar = Calendar.getInstance()
        calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0)
        _bornDate = calendar.time
    }
    /**
     * Stays null until a date is picked. The register click then sends an empty birthDate string.
     */
    private var _bornDate: Date? = null

    /**
     * Throws if the fragment is not attached, or if it is hosted by an activity other than
     * AuthorizationActivity.
     */
    private val authorizationActivity: AuthorizationActivity
        get() = requireActivity() as AuthorizationActivity

    val navigation: AuthorizationNavigation
        get() = (activity as AuthorizationActivity).navigation

      private lateinit var lastNameEditText: EditText
      private lateinit var firstNameEditText: EditText
      private lateinit var middleNameEditText: EditText
      private lateinit var bornDateEditText: EditText
      private lateinit var emailEditText: EditText
      private lateinit var passwordEditText: EditText
      private lateinit var rePasswordEditText: EditText
     private lateinit var cardNumber: EditText
      private lateinit var cardSwitch: SwitchCompat
      private lateinit var cardSwitchText: TextView
      private lateinit var loyaltyProgramCheckBox: CheckBox
      private lateinit var personalDataCheckBox: CheckBox
      private lateinit var registrationButton: Button
      internal lateinit var genderPicker: EditText
      private lateinit var progressDialog: ProgressDialog
      private lateinit var toolbar: MaterialToolbar

    // -1 while no gender is selected, otherwise the picked position + 1
    internal var genderCode = -1

    /**
     * Built again on each read, and read by initCheckBoxes. The result is first string, linked
     * second string, third string, then the required mark.
     */
    private val loyaltyProgramText: SpannedString
        get() {
            val builder = SpannableStringBuilder()
            builder.append(getString(ru.talbevia.ui.R.string.fragment_registration_loyalty_program_1))

            // Cancelling pending input events keeps the tap on the link from also reaching the
            // check box underneath as a click.
            val clickableSpan = UnderlineClickableSpan { widget ->
                widget.cancelPendingInputEvents()
                navigateToWebFragment(NavigationType.LoyaltyProgram)
            }
            // The link color and the click target cover exactly the second string. The trailing
            // "*" gets the error color to mark the box as required.
            val linkStart = builder.length
            val linkColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), ru.talbevia.ui.R.color.Link))
            builder.append(getString(ru.talbevia.ui.R.string.fragment_registration_loyalty_program_2))
            builder.setSpan(linkColor, linkStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(clickableSpan, linkStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            builder.append(getString(ru.talbevia.ui.R.string.fragment_registration_loyalty_program_3))
            val requiredMarkColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), ru.talbevia.ui.R.color.Error_bg))
            val markStart = builder.length
            builder.append("*")
            builder.setSpan(requiredMarkColor, markStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            return SpannedString(builder)
        }

    /**
     * Same layout as loyaltyProgramText, but the link opens the personal data policy page in the
     * browser app and not a screen inside the app.
     */
    private val personalDataText: SpannedString
        get() {
            val builder = SpannableStringBuilder()
            builder.append(getString(ru.talbevia.ui.R.string.fragment_registration_personal_data_1))

            val clickableSpan = UnderlineClickableSpan { widget ->
                widget.cancelPendingInputEvents()
                navigation.navigateToBrowserApp(POLICY_PERSONAL_DATA_URL)
            }
            val linkStart = builder.length
            val linkColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), ru.talbevia.ui.R.color.Link))
            builder.append(getString(ru.talbevia.ui.R.string.fragment_registration_personal_data_2))
            builder.setSpan(linkColor, linkStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(clickableSpan, linkStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            builder.append(getString(ru.talbevia.ui.R.string.fragment_registration_personal_data_3))
            val requiredMarkColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), ru.talbevia.ui.R.color.Error_bg))
            val markStart = builder.length
            builder.append("*")
            builder.setSpan(requiredMarkColor, markStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            return SpannedString(builder)
        }

    /**
     * initPresenter reads component, so it is injected and assigned before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        component = (activity as AuthorizationActivity).component.registrationComponent()
        component.inject(this)

        super.onCreate(savedInstanceState)
    }

    /**
     * Every lateinit view is assigned first, because the init helpers and listeners below read
     * them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(ru.talbevia.auth.R.layout.fragment_registration, container, false)

        lastNameEditText = view.findViewById(ru.talbevia.auth.R.id.fragment_registration_lastname)
        firstNameEditText = view.findViewById(ru.talbevia.auth.R.id.fragment_registration_firstname)
        middleNameEditText = view.findViewById(ru.talbevia.auth.R.id.fragment_registration_middle_name)
        bornDateEditText = view.findViewById(ru.talbevia.auth.R.id.fragment_registration_date)
        emailEditText = view.findViewById(ru.talbevia.auth.R.id.fragment_registration_email)
        passwordEditText = view.findViewById(ru.talbevia.auth.R.id.fragment_registration_password)
        rePasswordEditText = view.findViewById(ru.talbevia.auth.R.id.fragment_registration_repassword)
        cardNumber = view.findViewById(ru.talbevia.auth.R.id.fragment_registration_card)
        cardSwitch = view.findViewById(ru.talbevia.auth.R.id.fragment_registration_card_switch)
        cardSwitchText = view.findViewById(ru.talbevia.auth.R.id.fragment_registration_card_switch_text)
        loyaltyProgramCheckBox = view.findViewById(ru.talbevia.auth.R.id.fragment_registration_loyalty_program)
        personalDataCheckBox = view.findViewById(ru.talbevia.auth.R.id.fragment_registration_personal_data)
        registrationButton = view.findViewById(ru.talbevia.auth.R.id.fragment_registration_reg)
        _mobilePhoneEditText = view.findViewById(ru.talbevia.auth.R.id.fragment_registration_phone)
        genderPicker = view.findViewById(ru.talbevia.auth.R.id.fragment_registration_gender_picker)
        toolbar = view.findViewById(ru.talbevia.auth.R.id.fragment_registration_toolbar)

        toolbar.setNavigationOnClickListener { navigation.backClick() }

        firstNameEditText.setLettersFilter()
        middleNameEditText.setLettersFilter()
        lastNameEditText.setLettersFilter()

        // The fragment handles these fields' IME actions in onEditorAction. The birth date and
        // gender fields are not registered because they open pickers.
        lastNameEditText.setOnEditorActionListener(this)
        firstNameEditText.setOnEditorActionListener(this)
        middleNameEditText.setOnEditorActionListener(this)
        emailEditText.setOnEditorActionListener(this)
        passwordEditText.setOnEditorActionListener(this)
        rePasswordEditText.setOnEditorActionListener(this)

        // Long click is turned off so the date can't be pasted or edited as text, which would
        // bypass the dialog and leave _bornDate unset.
        bornDateEditText.isLongClickable = false
        // A first tap on an unfocused field gives it focus and fires no click, so the focus path
        // and the click path below both open the date dialog.
        bornDateEditText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                Keyboard.hide(bornDateEditText)
                presenter?.showDateBirthday()
            }
        }
        bornDateEditText.setOnClickListener {
            Keyboard.hide(bornDateEditText)
            presenter?.showDateBirthday()
        }

        // Sets the starting visibility from the switch's current state. The listener below only
        // reacts to later changes.
        cardNumber.isVisible = cardSwitch.isChecked
        cardSwitch.setOnCheckedChangeListener { _, isChecked -> cardNumber.isVisible = isChecked }
        // The label works as part of the switch by toggling it.
        cardSwitchText.setOnClickListener { cardSwitch.isChecked = !cardSwitch.isChecked }

        initCheckBoxes()

        initPickers()

        initRequiredFields()

        // The mask is set before the phone kept by the activity is assigned, so the prefilled
        // value is entered under the mask.
        _mobilePhoneEditText.setTextForMask(getString(ru.talbevia.ui.R.string.common_phone_number_mask))
        _mobilePhoneEditText.text = (activity as AuthorizationActivity).mobilePhone?.toEditable()

        // Checks run in a fixed order and the first failure returns. The order is required fields,
        // email format, password length, then password match. Example: password "a" repeated as
        // "a" fails the length check (1 < PASSWORD_MIN_LENGTH) and never reaches the match check.
        registrationButton.setOnClickListener {
            Keyboard.hide(it)

            if (!checkRequiredFields()) {
                return@setOnClickListener
            }

            // processErrorField clears isCheckRequiredFields here too. The flag only matters until
            // the next checkRequiredFields resets it.
            if (!Patterns.EMAIL_ADDRESS.matcher(emailEditText.text).matches()) {
                processErrorField(emailEditText)
                val str = getString(ru.talbevia.ui.R.string.fragment_registration_email_error)
                showErrorText(str)
                return@setOnClickListener
            }

            if (passwordEditText.length() < PASSWORD_MIN_LENGTH) {
                processErrorField(passwordEditText)
                processErrorField(rePasswordEditText)
                showError(LocalException(LocalExceptionsCode.INVALID_PASSWORD))
                return@setOnClickListener
            }

            if (passwordEditText.text.toString() != rePasswordEditText.text.toString()) {
                processErrorField(passwordEditText)
                processErrorField(rePasswordEditText)
                showError(LocalException(LocalExceptionsCode.PASSWORDS_ARE_NOT_EQUAL))
                return@setOnClickListener
            }

            // The date is formatted here and not in the listener, so a later pick replaces the
            // earlier one.
            val dateFormatIso8601 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val bornDate = _bornDate?.let { dateFormatIso8601.format(it) } ?: ""
            Keyboard.hide(requireView())

            // The card number is sent only while the switch is on. Text typed in the hidden field
            // while the switch is off is dropped and sent as null.
            presenter?.register(
                token = (activity as AuthorizationActivity).tempToken?.token,
                emailAddress = emailEditText.text.toString().trim(),
                mobilePhone = _mobilePhoneEditText.text.toString().toServerPhoneFormat(),
                password = passwordEditText.text.toString().trim(),
                firstName = firstNameEditText.text.toString().clearToServerFormat(),
                lastName = lastNameEditText.text.toString().clearToServerFormat(),
                birthDate = bornDate,
                genderCode = genderCode,
                cardNumber = if (cardSwitch.isChecked) cardNumber.text.toString().trim() else null,
                middleName = middleNameEditText.text.toString().trim().trimDash()
            )
        }

        // Created last in onCreateView. showProgress uses this lateinit field, so it must not be
        // called before the view is created.
        progressDialog = ProgressDialog(requireActivity())
        progressDialog.setMessage("Регистрация...")
        progressDialog.setCanceledOnTouchOutside(false)

        return view
    }

    /**
     * The register button is enabled only while both consent boxes are checked. Both listeners
     * recompute the same condition, so the order of checking does not matter. LinkMovementMethod
     * is needed for the ClickableSpans in the texts to receive taps.
     */
    private fun initCheckBoxes() {
        loyaltyProgramCheckBox.text = loyaltyProgramText
        loyaltyProgramCheckBox.movementMethod = LinkMovementMethod.getInstance()
        loyaltyProgramCheckBox.setOnCheckedChangeListener { _, _ ->
            registrationButton.isEnabled = loyaltyProgramCheckBox.isChecked && personalDataCheckBox.isChecked
        }

        personalDataCheckBox.text = personalDataText
        personalDataCheckBox.movementMethod = LinkMovementMethod.getInstance()
        personalDataCheckBox.setOnCheckedChangeListener { _, _ ->
            registrationButton.isEnabled = loyaltyProgramCheckBox.isChecked && personalDataCheckBox.isChecked
        }
    }

    /**
     * These are the same fields checkRequiredFields marks as errors. The middle name, phone and
     * card fields are optional and get no reset watcher.
     */
    private fun initRequiredFields() {
        initRequiredField(firstNameEditText)
        initRequiredField(lastNameEditText)
        initRequiredField(bornDateEditText)
        initRequiredField(emailEditText)
        initRequiredField(passwordEditText)
        initRequiredField(rePasswordEditText)
        initRequiredPicker(genderPicker)
    }

    /**
     * Undoes processErrorField's styling once the field has at least one character. Clearing a
     * field does not restore the error look, and that happens only at the next submit check.
     */
    private fun initRequiredField(editText: EditText) = editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun afterTextChanged(p0: Editable?) {
            if (p0 == null || p0.isEmpty()) return

            editText.setBackgroundResource(ru.talbevia.ui.R.drawable.rounded_text_layout_background)
            editText.setTextColor(ContextCompat.getColor(requireContext(), ru.talbevia.ui.R.color.Text_3))
            editText.setHintTextColor(ContextCompat.getColor(requireContext(), ru.talbevia.ui.R.color.Text_4))

        }
    })

    /**
     * Adds a watcher that retints the drop-down arrow, then also attaches the common reset
     * watcher. Both watchers run on each change of the picker's text.
     */
    private fun initRequiredPicker(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                if (p0 == null || p0.isEmpty()) return
                setPickersDrawable(editText, ru.talbevia.ui.R.color.Text_4)
            }
        })

        initRequiredField(editText)
    }

    /**
     * Opens a bottom-sheet list of genders. The current text is passed as the selected item only
     * when a choice was made, so the placeholder text is never treated as a selection.
     */
    private fun initPickers() {
        genderPicker.setOnClickListener {
            BottomSheetPickerDialog.newInstance(
                title = getString(ru.talbevia.ui.R.string.adapter_custom_spinner_gender_title),
                dataList = resources.getStringArray(ru.talbevia.ui.R.array.common_genders_array),
                selectedItem = if (genderCode != -1) genderPicker.text.toString() else null,
                onClickListener = { item, position ->
                    genderPicker.text = item.toEditable()
                    genderPicker.setTextColor(ContextCompat.getColor(requireContext(), ru.talbevia.ui.R.color.Text_3))

                    genderCode = position + 1
                }
            ).show(childFragmentManager, "PickerBottomSheetPicker")
        }
    }

    /**
     * Stores the injected presenter in the base class field and returns it. component must already
     * be set, which onCreate does before super.onCreate.
     */
    override fun initPresenter(): RegistrationPresenter {
        presenter = component.presenter()
        return presenter!!
    }

    /**
     * Toggles the blocking dialog. Touches outside it do not cancel it, as configured in
     * onCreateView.
     */
    override fun showProgress(isLoading: Boolean) {
        if (isLoading) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }

    /**
     * Both error helpers show the message on the activity using this fragment's root view. A null
     * text becomes an empty string.
     */
    override fun showError(throwable: Throwable) = authorizationActivity.showThrowable(requireView(), throwable)

    override fun showErrorText(message: String?) = authorizationActivity.showError(requireView(), message.orEmpty())

    /**
     * Reached after a successful registration, and moves to the Loading step.
     */
    override fun navigateNext() {
        navigation.nextClick(NavigationType.Loading)
    }

    private fun navigateToWebFragment(type: NavigationType) = navigation.nextClick(type)

    /**
     * NEXT moves focus last name → first name → middle name → email → password → repeat password.
     * DONE on the repeat field hides the keyboard. It always returns true, so each action is
     * consumed here, including ones from views not listed, and the IME's default handling never
     * runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_NEXT -> {
                when (v?.id) {
                    ru.talbevia.auth.R.id.fragment_registration_lastname -> firstNameEditText.requestFocus()
                    ru.talbevia.auth.R.id.fragment_registration_firstname -> middleNameEditText.requestFocus()
                    ru.talbevia.auth.R.id.fragment_registration_middle_name -> emailEditText.requestFocus()
                    ru.talbevia.auth.R.id.fragment_registration_email -> passwordEditText.requestFocus()
                    ru.talbevia.auth.R.id.fragment_registration_password -> rePasswordEditText.requestFocus()
                }
            }
            EditorInfo.IME_ACTION_DONE -> {
                if (v?.id == ru.talbevia.auth.R.id.fragment_registration_repassword) {
                    val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return true
    }

    /**
     * The presenter supplies the latest allowed date in epoch milliseconds and the starting
     * selection, with a zero-based month as DatePickerDialog expects. The result goes to
     * onBornDateListener.
     */
    override fun showDateBirthday(maxDate: Long, selectedYear: Int, selectedMonth: Int, selectedDay: Int) {
        val datePicker = DatePickerDialog(requireActivity(), onBornDateListener, selectedYear, selectedMonth, selectedDay)
        datePicker.datePicker.maxDate = maxDate
        datePicker.setOnDismissListener { datePicker.dismiss() }
        datePicker.show()
    }

    /**
     * Checks every field and does not stop at the first empty one, so all missing fields are
     * marked at once and a single message is shown. Text fields are trimmed, so spaces alone count
     * as empty. Gender is judged by genderCode and not by the picker's text.
     */
    private fun checkRequiredFields(): Boolean {
        isCheckRequiredFields = true
        with(firstNameEditText) {
            if (text.trim().isEmpty()) {
                processErrorField(this)
            }
        }
        with(lastNameEditText) {
            if (text.trim().isEmpty()) {
                processErrorField(this)
            }
        }
        with(bornDateEditText) {
            if (text.isNullOrEmpty()) {
                processErrorField(this)
            }
        }
        if (genderCode == -1) {
            processErrorPicker(genderPicker)
        }
        with(emailEditText) {
            if (text.trim().isEmpty()) {
                processErrorField(this)
            }
        }
        with(passwordEditText) {
            if (text.trim().isEmpty()) {
                processErrorField(this)
            }
        }
        with(rePasswordEditText) {
            if (text.trim().isEmpty()) {
                processErrorField(this)
            }
        }

        if (!isCheckRequiredFields) {
            val str = getString(ru.talbevia.ui.R.string.common_required_fields)
            showErrorText(str)
        }

        return isCheckRequiredFields
    }


    /**
     * Shared by the required-field and register-button checks. Besides the red styling, it clears
     * isCheckRequiredFields, which is how checkRequiredFields learns that something failed.
     */
    private fun processErrorField(editText: EditText) {
        isCheckRequiredFields = false

        editText.setBackgroundResource(ru.talbevia.ui.R.drawable.error_rounded_text_layout_background)
        editText.setTextColor(ContextCompat.getColor(requireContext(), ru.talbevia.ui.R.color.Error_text))
        editText.setHintTextColor(ContextCompat.getColor(requireContext(), ru.talbevia.ui.R.color.Error_text))
    }

    /**
     * Also recolours the picker's arrow to the error colour. initRequiredPicker's watcher sets it
     * back to the normal colour when a value is chosen.
     */
    private fun processErrorPicker(editText: EditText) {
        processErrorField(editText)
        setPickersDrawable(editText, ru.talbevia.ui.R.color.Error_text)
    }

    /**
     * The drawable is wrapped so the tint applies on all API levels. It replaces the end compound
     * drawable only. If the resource can't be loaded, nothing is changed.
     */
    private fun setPickersDrawable(editText: EditText, @ColorRes colorRes: Int) {
        AppCompatResources.getDrawable(requireContext(), ru.talbevia.ui.R.drawable.ic_drop_down_arrow)?.let {
            val wrapDrawable = DrawableCompat.wrap(it)
            DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(requireContext(), colorRes))
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, wrapDrawable, null)
        }
    }

    companion object {

        private const val POLICY_PERSONAL_DATA_URL = "https://shop.example/company/politica_conf.php"

        private const val PASSWORD_MIN_LENGTH = 2

        /**
         * Takes no arguments. The prefilled phone and token come from AuthorizationActivity at
         * runtime.
         */
        fun newInstance() = Registration()
    }
}
