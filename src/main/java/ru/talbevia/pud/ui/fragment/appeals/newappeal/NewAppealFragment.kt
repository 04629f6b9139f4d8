/*
 * Hosts the screen for writing a new appeal and wires it up in onViewCreated. The type field opens
 * a picker bottom sheet, and the picked type is stored in viewModel.appSettings, which
 * createAppeal later reads the server code from. Each text edit resets that field's style and
 * re-evaluates the submit button, and submitting is handed to NewAppealSubmitAction. The view
 * model's creation state closes the screen, and its loading flag shows or hides a transparent
 * dialog.
 */
package ru.talbevia.pud.ui.fragment.appeals.newappeal

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.compose.runtime.currentComposer
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.talbevia.pud.R
import ru.talbevia.pud.data.models.appeals.AppealType
import unnamed.AppealTypePickerArgs
import unnamed.BaseLayoutFragment
import unnamed.InsetsPadding
import unnamed.StatusViewModel
import unnamed.createTransparentDialog
import unnamed.onClick
import unnamed.pad
import unnamed.showErrorSnackBar
import unnamed.viewBinding

class NewAppealFragment : BaseLayoutFragment(2131558476) {

    /**
     * Koin resolves the view model lazily, on the first read of viewModel.
     */
    private val viewModelLazy: Lazy<StatusViewModel> = viewModel()

    val viewModel: StatusViewModel
        get() = viewModelLazy.value

    override fun getViewState(): StatusViewModel = viewModel

    /**
     * Overlay shown while isLoading is true; null until onViewCreated runs, then made anew each
     * time the view is created.
     */
    var bottomSheetDialog: Dialog? = null

    /**
     * Built by NewAppealViewBinder, which throws if any required child view is missing.
     */
    val viewBinding by viewBinding(NewAppealViewBinder)

    /**
     * Paints the field in the error colors and shows the error snackbar on every call, even for a
     * field that is already marked.
     */
    fun applyErrorFieldStyle(editText: EditText) {
        val errorColor = requireContext().getColor(2131099675)
        val errorBackgroundColor =
            ContextCompat.getColorStateList(requireContext(), 2131099674)

        editText.setHintTextColor(errorColor)
        editText.setTextColor(errorColor)
        editText.backgroundTintList = errorBackgroundColor
        showErrorSnackBar(getString(2132017403))
    }

    /**
     * Runs on every edit, so it restores these colors whether or not the field was marked as an
     * error.
     */
    fun applyNormalFieldStyle(editText: EditText) {
        val normalHintColor = requireContext().getColor(2131099688)
        val normalTextColor = requireContext().getColor(2131099687)
        val normalBackgroundColor =
            ContextCompat.getColorStateList(requireContext(), 2131099676)

        editText.setHintTextColor(normalHintColor)
        editText.setTextColor(normalTextColor)
        editText.backgroundTintList = normalBackgroundColor
    }

    /**
     * Enabled only when both fields hold text after trimming: a subject of three spaces leaves the
     * button disabled.
     */
    fun updateSubmitButtonState() {
        val area = viewBinding.messageInputText.text.toString().trim()
        val message = viewBinding.messageInputSubject.text.toString().trim()

        viewBinding.submitAppealButton.isEnabled = area.isNotEmpty() && message.isNotEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            bottomSheetDialog = createTransparentDialog()

            messageInputLayout.setContent {
                NewAppealContent(this@NewAppealFragment).invoke(currentComposer, 0)
            }

            scrollView.pad(true, InsetsPadding(scrollView, true))

            // Debounced so rapid repeated taps do not fire the action more than once. The picker
            // opens on the type picked so far.
            appealTypeInput.onClick {
                findNavController().navigate(
                    R.id.action_newAppealFragment_to_appealTypePickerBottomSheet,
                    AppealTypePickerArgs(appealTypeInput.hint?.toString().orEmpty(), viewModel.appSettings).toBundle()
                )
            }

            // Подписка на результат выбора типа обращения из BottomSheet
            setFragmentResultListener("BOTTOM_SHEET_APPEAL_TYPE_INTENT") { _, bundle ->
                BundleCompat.getParcelable(bundle, "BOTTOM_SHEET_APPEAL_TYPE_DATA", AppealType::class.java)?.let { type ->
                    viewModel.appSettings = type
                    // A result bundle without an AppealType is ignored; otherwise the field shows
                    // the type's title.
                    appealTypeInput.setText(type.titleStrResId)
                }
            }

            // Typing into a field marked as an error clears the mark and rechecks the button.
            messageInputText.addTextChangedListener {
                applyNormalFieldStyle(messageInputText)
                updateSubmitButtonState()
            }

            messageInputSubject.addTextChangedListener {
                applyNormalFieldStyle(messageInputSubject)
                updateSubmitButtonState()
            }

            // One action object serves every tap, built with this fragment and the same binding.
            val submitAction = NewAppealSubmitAction(this@NewAppealFragment, binding)
            submitAppealButton.onClick { submitAction.invoke() }
        }

        // Tied to viewLifecycleOwner so observers stop when the view is destroyed and are added
        // again if it is recreated. A created appeal closes the screen; the appeals list reloads
        // when its view is made again.
        viewModel.appealCreationState.observe(viewLifecycleOwner) { findNavController().navigateUp() }
        // The dialog stays up until isLoading emits false.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) bottomSheetDialog?.show() else bottomSheetDialog?.dismiss()
        }
    }
}
