/*
 * Runs the profile editing screen. The form's last name, first name, birth date, gender and email
 * are filled from the view model's contact. A Material date picker and a gender bottom sheet
 * change the date and gender. The fields birthDate and genderCode hold the values behind the shown
 * date and gender text, and the toolbar's save action receives this fragment and the binding.
 * Picker results, the contact LiveData and the view model's birth-date flow all write these two
 * fields, so whichever of them arrives last sets the value.
 */
package ru.talbevia.pud.ui.fragment.profile.editProfile

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import ru.talbevia.pud.R
import ru.talbevia.pud.data.models.GenderType
import ru.talbevia.pud.ui.bottomsheet.GenderPickerBottomSheet
import ru.talbevia.pud.ui.theme.PudTheme
import unnamed.BaseLayoutFragment
import unnamed.ContactInfo
import unnamed.FragmentUiState
import ru.talbevia.pud.databinding.FragmentEditProfileBinding
import unnamed.InsetsPadding
import unnamed.TextFieldHelper
import unnamed.Toolbar
import unnamed.collectWithLifecycle
import unnamed.createTransparentDialog
import unnamed.onClick
import unnamed.pad
import unnamed.viewBinding

class EditProfileFragment : BaseLayoutFragment(R.layout.fragment_edit_profile) {

    /**
     * Resolved on first access, which is the first getViewState call or onViewCreated, through the
     * default factory.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        viewModels<EditProfileViewModel> { defaultViewModelProviderFactory }.value
    }

    override fun getViewState(): FragmentUiState = viewModel
    private val viewBinding: FragmentEditProfileBinding by viewBinding(FragmentEditProfileBinding::bind)

    private var dialog: Dialog? = null

    private val clearIcon: Drawable by lazy {

        ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)!!

    }
    /**
     * Built once per fragment instance, so it outlives a destroyed and recreated view; that is why
     * its listeners are cleared before being added again.
     */
    private val datePickerHolder: MaterialDatePicker<Long> by lazy { MaterialDatePicker.Builder.datePicker().build() }
    var birthDate: Date = Date()
    /**
     * Stays -1 until a contact arrives or a gender is picked; a contact without a gender sets 0
     * instead.
     */
    var genderCode: Int = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with(viewBinding) {

            super.onViewCreated(view, savedInstanceState)

            composeView.setContent {
                PudTheme {
                    Toolbar(
                        normalText = getString(R.string.edit_profile),
                        onBackPressed = { findNavController().popBackStack() },
                        clearAction = { inputLastName.text = null },
                        saveAction = EditProfileSaveAction(this@EditProfileFragment, this),
                    )
                }
            }

            scrollView.pad(true, InsetsPadding(scrollView, true))

            dialog = createTransparentDialog()

            // The trailing lambda empties the field, while the helper gets the close icon to show
            // with it.
            layoutLastName.TextFieldHelper(inputLastName, clearIcon) { inputLastName.text = null }
            layoutFirstName.TextFieldHelper(inputFirstName, clearIcon) { inputFirstName.text = null }

            inputGender.addTextChangedListener { inputGender.error = null }
            inputGender.onClick {
                val bottomSheetFragment = GenderPickerBottomSheet().apply {
                    // selectedGender passes the current code so the sheet gets the choice in
                    // effect, -1 if none yet.
                    arguments = bundleOf(
                        "genders" to GenderType.values(),
                        "title" to inputGender.hint?.toString().orEmpty(),
                        "selectedGender" to genderCode
                    )
                }
                bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)
            }

            inputBirthDate.addTextChangedListener { inputBirthDate.error = null }
            inputBirthDate.onClick {
                // Showing a dialog fragment that is already added throws, so a second tap while
                // the picker is open does nothing.
                if (!datePickerHolder.isAdded) {
                    datePickerHolder.show(parentFragmentManager, datePickerHolder.tag)
                }
            }

            // Without clearing, each view recreation would add one more listener, each holding an
            // older binding.
            datePickerHolder.clearOnPositiveButtonClickListeners()
            datePickerHolder.addOnPositiveButtonClickListener { selection ->
                birthDate = Date(selection)
                // The selection is epoch milliseconds; for example 5 March 1990 displays as "05
                // March 1990" in the device language.
                inputBirthDate.setText(DateFormat.format("dd MMMM yyyy", birthDate).toString())
            }

            setFragmentResultListener("BOTTOM_SHEET_GENDER_INTENT") { _, bundle ->
                // The picked gender's name goes into the field and its code into the update.
                val genderType = BundleCompat.getParcelable(bundle, "BOTTOM_SHEET_GENDER_DATA", GenderType::class.java)
                inputGender.setText(genderType?.let { getString(it.nameResId) })
                // A missing parcel empties the field through setText(null) but keeps the earlier
                // genderCode.
                genderType?.let { genderCode = it.genderCode }
            }

            viewModel.apply {
                contact.observe(viewLifecycleOwner, this@EditProfileFragment::handleContactData)

                genderType.collectWithLifecycle(viewLifecycleOwner) { gender ->
                    viewBinding.inputGender.setText(gender)
                }

                // Inside viewModel.apply, birthDate names the view model's flow, hence the
                // qualified field. The text is parsed with the same "dd.MM.yyyy" pattern it was
                // formatted with, so "07.03.1990" yields 7 March 1990.
                birthDate.collectWithLifecycle(viewLifecycleOwner) {
                    val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                    this@EditProfileFragment.birthDate = formatter.parse(it) ?: Date()
                }

            }

        }

    }

    /**
     * A null contact leaves the form untouched, and a contact without a birth date keeps the
     * current date field and text.
     */
    private fun handleContactData(contact: ContactInfo?) {
        with(viewBinding) {
            if (contact != null) {
                val gender = contact.gender
                inputLastName.setText(contact.lastName)
                inputFirstName.setText(contact.firstName)
                val contactBirthDate = contact.birthDate
                if (contactBirthDate != null) {
                    birthDate = contactBirthDate
                    inputBirthDate.setText(DateFormat.format("dd MMMM yyyy", contactBirthDate).toString())
                }
                inputGender.setText(gender?.nameResId?.let { getString(it) } ?: "")
                genderCode = gender?.genderCode ?: 0
                inputEmail.setText(contact.email)
            }
        }
    }

}
