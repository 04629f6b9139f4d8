/*
 * Hosts the Compose registration form and connects its pickers and events to the view model. The
 * view model is created with the phone number from the navigation arguments. After the view is
 * created, confirming the date picker writes a formatted date into birthdate. The gender sheet's
 * fragment result sets the gender index and label. URLs from eventsFlow open in an ACTION_VIEW
 * activity while the view is started, and a RegistrationCompleted navigation event navigates up.
 */
package ru.talbevia.pud.ui.fragment.registration

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.datepicker.MaterialDatePicker

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.talbevia.pud.R
import ru.talbevia.pud.data.models.GenderType
import ru.talbevia.pud.ui.bottomsheet.GenderPickerBottomSheet
import unnamed.BaseComposeFragment
import unnamed.RegistrationCompleted
import unnamed.RegistrationFragmentArgs

@Suppress("RedundantSuppression", "DEPRECATION", "CheckResult")
class RegistrationFragment :
    BaseComposeFragment() {

    /**
     * Holds the navigation arguments; only phone is read, and it is passed as the view model's
     * parameter.
     */
    private val sharedViewModel: RegistrationFragmentArgs by navArgs()

    override val viewModel: RegistrationFormScreenViewModel by viewModel {
        parametersOf(
            sharedViewModel.phone
        )
    }


    /**
     * -1 means no gender has been chosen yet; the value is passed to the sheet as selectedGender
     * and updated from each sheet result.
     */
    private var selectedGenderIndex: Int = -1

    /**
     * There is one picker per fragment instance, reused when the view is recreated, so its
     * listeners are reset in onViewCreated.
     */
    private val datePickerBuilder by lazy {
        MaterialDatePicker.Builder.datePicker().build()
    }

    @Suppress("RedundantNullableReturnType", "RedundantSuppression")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base view is cast to ComposeView; any other view type throws ClassCastException
        // here.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            (this as ComposeView).setContent {
                // The birthdate field opens the date picker, the gender field the gender sheet.
                RegistrationScreenComposableKt.RegistrationFormScreen(
                    viewModel, { showDatePicker() }, { showGenderPicker() }, Modifier, currentComposer, 0
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing first keeps a recreated view from stacking up listeners that would each set
        // birthdate.
        datePickerBuilder.clearOnPositiveButtonClickListeners()
        datePickerBuilder.addOnPositiveButtonClickListener { millis ->
            Utils.reformatDate(millis)?.let {
                viewModel.birthdate.value = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return, so no activity is
            // started while the view is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventsFlow.collect { url ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }
        // The same key names both the request and the int in the bundle; a missing int gives -1,
        // which getOrNull turns into no label update.
        setFragmentResultListener(
            "BOTTOM_SHEET_GENDER_INTENT"
        ) { _, result ->
            selectedGenderIndex = result.getInt("BOTTOM_SHEET_GENDER_INTENT", -1)
            viewModel.selectedGenderIndex.value = selectedGenderIndex
            // The gender field shows the chosen gender's name.
            GenderType.entries.getOrNull(selectedGenderIndex)?.let { viewModel.genderLabel.value = getString(it.nameResId) }
        }
    }

    private fun showDatePicker() {
        // Showing an already added picker would throw IllegalStateException on the transaction.
        if (!datePickerBuilder.isAdded) {
            datePickerBuilder.show(parentFragmentManager, datePickerBuilder.tag)
        }
    }

    /** The gender sheet answers under "BOTTOM_SHEET_GENDER_INTENT" on this fragment manager. */
    private fun showGenderPicker() {
        // A new sheet is built on each call, unlike the reused date picker.
        GenderPickerBottomSheet().apply {
            arguments = bundleOf(
                "genders" to GenderType.entries.toTypedArray(),
                "title" to getString(R.string.adapter_custom_spinner_gender_title),
                "selectedGender" to selectedGenderIndex,
            )
        }.show(parentFragmentManager, null)
    }

    private fun handleNavigationEvent(event: NavigationEvent) {
        // The registered user is signed in: the form closes.
        if (event == RegistrationCompleted) findNavController().navigateUp()
    }

}
