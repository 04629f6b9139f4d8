package ru.talbevia.pud.ui.fragment.appeals.newappeal

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText

import kotlin.LazyThreadSafetyMode

import unnamed.AndroidUiHelpers
import unnamed.AppealStateObserver
import unnamed.AppealTextWatcher
import unnamed.AppealTypeResultListener
import unnamed.BaseLayoutFragment
import unnamed.FragmentClickAction
import unnamed.FragmentOwnerProducer
import unnamed.FragmentResultUtils
import unnamed.FragmentViewModelInitializer
import unnamed.InsetsPaddingCallback
import unnamed.ObserverUtils
import unnamed.StatusViewModel
import unnamed.ViewBindingDelegates
import unnamed.ViewExtensions

class NewAppealFragment : BaseLayoutFragment(2131558476) {

    /**
     * No synchronisation on the lazy; the view model is only read from fragment callbacks on the
     * main thread.
     */
    private val viewModelLazy =
        lazy(LazyThreadSafetyMode.NONE, FragmentViewModelInitializer(3, this, FragmentOwnerProducer(this, 21)))

    override val viewModel: StatusViewModel
        get() = viewModelLazy.value as StatusViewModel

    var bottomSheetDialog: Dialog? = null

    private val viewBinding by ViewBindingDelegates.viewBinding(this, NewAppealViewBinder)

    /**
     * Hint and text get the same error colour, and every call also shows a snackbar, so marking
     * several fields at once shows one snackbar per field.
     */
    fun applyErrorFieldStyle(editText: EditText) {
        val errorColor = requireContext().getColor(2131099675)
        val errorBackgroundColor =
            AndroidUiHelpers.getColorStateListCompat(requireContext(), 2131099674)

        editText.setHintTextColor(errorColor)
        editText.setTextColor(errorColor)
        editText.backgroundTintList = errorBackgroundColor
        AndroidUiHelpers.showErrorSnackBar(this, getString(2132017403))
    }

    fun applyNormalFieldStyle(editText: EditText) {
        val normalHintColor = requireContext().getColor(2131099688)
        val normalTextColor = requireContext().getColor(2131099687)
        val normalBackgroundColor =
            AndroidUiHelpers.getColorStateListCompat(requireContext(), 2131099676)

        editText.setHintTextColor(normalHintColor)
        editText.setTextColor(normalTextColor)
        editText.backgroundTintList = normalBackgroundColor
    }

    /**
     * Submit is enabled only when both fields hold text after trimming; whitespace-only input
     * counts as empty.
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
            // A new dialog is created each time the view is created.
            bottomSheetDialog = AndroidUiHelpers.createTransparentDialog(this@NewAppealFragment)

            messageInputLayout.setContent {
                NewAppealToolbar(onBackClick = viewModel::navigateUp)
            }

            ViewExtensions.applyWindowInsets(scrollView, true, InsetsPaddingCallback(scrollView, true))

            // Debounced so rapid repeated taps do not fire the action more than once.
            ViewExtensions.onClickDebounced(appealTypeInput, FragmentClickAction(this@NewAppealFragment, 21))

            // Подписка на результат выбора типа обращения из BottomSheet
            FragmentResultUtils.setResultListener(
                this@NewAppealFragment,
                "BOTTOM_SHEET_APPEAL_TYPE_INTENT",
                AppealTypeResultListener(12, binding, this@NewAppealFragment)
            )

            messageInputText.addTextChangedListener(AppealTextWatcher(this@NewAppealFragment, binding, 0))

            messageInputSubject.addTextChangedListener(AppealTextWatcher(this@NewAppealFragment, binding, 1))

            ViewExtensions.onClickDebounced(
                submitAppealButton,
                SubmitAppealClickAction(this@NewAppealFragment, binding)
            )
        }

        // Tied to viewLifecycleOwner so observers stop when the view is destroyed and are added
        // again if it is recreated.
        ObserverUtils.observe(viewModel.appealCreationState, viewLifecycleOwner, AppealStateObserver(this, 0))
        ObserverUtils.observe(viewModel.isLoading, viewLifecycleOwner, AppealStateObserver(this, 1))
    }
}
