/*
 * Drives the screen where the user types a confirmation code. The fragment reads its navigation
 * type from its arguments and hands it to a Koin-built PhoneCodeViewModel. It forwards button and
 * toolbar clicks to that view model and reacts to three LiveData streams from it. The timer stream
 * switches a label between a countdown and a clickable resend prompt, the errors stream closes the
 * loading dialog and shows an alert, and the navigation stream moves on to the next destination.
 * All observers are bound to the view lifecycle, so they are registered in onViewCreated and stop
 * when the view is destroyed.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.talbevia.pud.R
import unnamed.BaseLayoutFragment2
import unnamed.ClickableSpanWrapper
import ru.talbevia.pud.databinding.FragmentPhoneCodeBinding
import unnamed.PhoneCodeFragmentArgs
import unnamed.PhoneCodeViewModel
import unnamed.PhoneInputWatcher
import unnamed.bindClick
import unnamed.createTransparentDialog
import unnamed.focus
import unnamed.hideKeyboard
import unnamed.setupToolbar
import unnamed.viewBinding

class PhoneCodeFragment : BaseLayoutFragment2(R.layout.fragment_phone_code) {

    val binding by viewBinding(FragmentPhoneCodeBinding::bind)
    /**
     * Created in onViewCreated and null before that, which is why it is hidden through safe calls.
     */
    private var loadingDialog: Dialog? = null

    private val args: PhoneCodeFragmentArgs by navArgs()

    /**
     * The view model is resolved lazily with args.navigationType as its Koin parameter, so the
     * navigation arguments are read only on first access to the view model.
     */
    private val viewModelLazy: Lazy<PhoneCodeViewModel> = viewModel { parametersOf(args.navigationType) }

    override fun getViewModel(): PhoneCodeViewModel = viewModelLazy.value

    override fun onPause() {
        // The view can already be null at this point, so the keyboard is hidden through a safe
        // call.
        view?.hideKeyboard()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            super.onViewCreated(view, savedInstanceState)
            toolbar.setupToolbar()
            loadingDialog = createTransparentDialog()

            toolbar.setNavigationOnClickListener { viewModel.onBackButtonCLick() }
            // Sends whatever the code field currently holds as the entered code; this fragment
            // does no length check.
            button.bindClick { viewModel.onPinCodeEntered(codeInput.text.toString()) }
            codeInput.run {
                addTextChangedListener(PhoneInputWatcher(binding, this))
                focus()
            }

            viewModel.timer.observe(viewLifecycleOwner) {
                // A value of zero means the countdown has ended, so the label becomes a tappable
                // resend prompt instead of a number.
                if (it == 0) {
                    timerText.run {
                        val message = SpannableStringBuilder()
                        val orangeColor = requireContext().getColor(R.color.orange)
                        val pudAppearance =
                            TextAppearanceSpan(requireContext(), R.style.TextAppearance_PUD_13sp)
                        val pudAppearance2 =
                            TextAppearanceSpan(requireContext(), R.style.TextAppearance_PUD_13sp)
                        val smsCodeSpan = ClickableSpanWrapper { viewModel.requestCode() }
                        // Both start offsets are taken while the builder is still empty, so they
                        // are 0 and the bold and clickable spans cover the whole appended message.
                        val smsCodeSpanStart = message.length
                        val bold = StyleSpan(Typeface.BOLD)
                        val boldStart = message.length
                        message.append(getString(R.string.pin_code_not_obtained))
                        message.setSpan(
                            bold,
                            boldStart,
                            message.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // Tapping anywhere in the message asks the view model for a new code.
                        message.setSpan(
                            smsCodeSpan,
                            smsCodeSpanStart,
                            message.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        message.setSpan(
                            pudAppearance2,
                            0,
                            message.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        message.setSpan(
                            pudAppearance,
                            0,
                            message.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        message.setSpan(
                            ForegroundColorSpan(orangeColor),
                            0,
                            message.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        this.text = SpannedString(message)
                        // Without LinkMovementMethod the clickable span would not receive taps.
                        this.movementMethod = LinkMovementMethod.getInstance()
                    }
                } else {
                    // The remaining value is formatted into the string resource.
                    val textLeft = getString(R.string.title_pin_code_sending, it.toString())
                    val grayColor = requireContext().getColor(R.color.gray)
                    // Colour the last 9 characters of the message
                    val start = textLeft.length - 9
                    // For example, a 30-character message gives start 21 and end 30. The formatted
                    // text must be at least 9 characters long, otherwise start is negative and
                    // setSpan throws.
                    val end = textLeft.length
                    val text = SpannableStringBuilder(textLeft)
                    text.setSpan(
                        ForegroundColorSpan(grayColor),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    timerText.text = text
                }
            }

            viewModel.errors.observe(viewLifecycleOwner) {
                // Both error cases first hide the loading dialog and the keyboard, then show their
                // own alert.
                when (it) {
                    PhoneCodeErrorType.WRONG_CODE -> {
                        loadingDialog?.hide()
                        view.hideKeyboard()
                        AlertBottomDialog(AlertBottomDialogType.WrongCode).show(childFragmentManager)
                    }
                    PhoneCodeErrorType.CODE_REQUESTS_EXCEEDED -> {
                        loadingDialog?.hide()
                        view.hideKeyboard()
                        alertErrorDialog(getString(R.string.title_code_requests_exceeded))
                    }
                }
            }

            viewModel.navigation.observe(viewLifecycleOwner) {
                // Covers all four subclasses of the sealed type. Three of them are passed whole as
                // the argument of the next destination, while UpdatePhone simply returns to the
                // previous screen.
                when (it) {
                    is PhoneCodeFragmentNavigationType.Registration ->
                        findNavController().navigate(
                            PhoneCodeFragmentDirections.actionPhoneCodeToEmail(it)
                        )
                    is PhoneCodeFragmentNavigationType.UpdatePhone ->
                        requireActivity().onBackPressed()
                    is PhoneCodeFragmentNavigationType.ChangePasswordByPhone ->
                        findNavController().navigate(
                            PhoneCodeFragmentDirections.actionPhoneCodeToChangePassword(it)
                        )
                    is PhoneCodeFragmentNavigationType.ChangePasswordByEmail ->
                        findNavController().navigate(
                            PhoneCodeFragmentDirections.actionPhoneCodeToChangePasswordByEmail(it))
                }
            }
        }
    }
}
