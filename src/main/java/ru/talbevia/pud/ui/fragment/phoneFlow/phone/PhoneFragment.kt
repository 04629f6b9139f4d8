/*
 * Runs the phone-entry screen. It hosts a Compose view, masks the phone field using the pattern in
 * R.string.phone_mask, prefills the field from the navigation arguments, and wires the field and
 * the view model together through text watchers and observers. Navigation and success events from
 * the view model move the user on to the code or success screen. At the end of view creation it
 * rebuilds the 60-second resend countdown from the router's stored request time. The seconds left
 * drive handleTime, which enables submit only when the countdown reaches zero.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.phone

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import java.util.Date

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.talbevia.pud.R
import ru.talbevia.pud.databinding.FragmentPhoneBinding
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

import unnamed.BaseFragment
import unnamed.BuildConfig
import unnamed.CodeCountDownTimer
import unnamed.IntContent
import unnamed.PhoneCodeFragmentArgs
import unnamed.PhoneFragmentArgs
import unnamed.PhoneStateObserver
import unnamed.PhoneSubmitListener
import unnamed.PhoneTextWatcher
import unnamed.TimerWatcher
import unnamed.createTransparentDialog
import unnamed.hideKeyboard
import unnamed.observeWith
import unnamed.showKeyboard
import unnamed.viewBinding

class PhoneFragment : BaseFragment(R.layout.fragment_phone),
    PhoneSubmitListener {

    private val viewBinding: FragmentPhoneBinding by viewBinding(FragmentPhoneBinding::bind)

    private val args: PhoneFragmentArgs by navArgs()

    /**
     * The navigation type from args is passed as the Koin parameter, so the view model is built
     * for the flow this screen was opened with.
     */
    val viewModel: PhoneViewModel by viewModel { parametersOf(args.navigationType) }

    override val viewModelState
        get() = viewModel
    private var dialog: android.app.Dialog? = null

    override fun onPhoneSubmitted(phone: String) {
    }

    override fun onPause() {
        // The view is null once it is destroyed, so the keyboard is hidden only while a view still
        // exists.
        view?.let { v -> v.hideKeyboard() }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.apply {
            setContent {
                val onPhoneSubmitted: (String) -> Unit = { phone ->
                    onPhoneSubmitted(phone)
                }

                IntContent(
                    viewModel,
                    onPhoneSubmitted
                )
            }
        }

        dialog = createTransparentDialog()

        binding.phoneLayout.apply {
            // The clear icon starts hidden, and tapping it empties the field.
            isEndIconVisible = false
            setEndIconOnClickListener {
                binding.phoneInput.text?.clear()
            }
        }

        binding.phoneInput.apply {
            val mask = getString(R.string.phone_mask)
            // An empty pattern would give a mask with no slots, so it fails fast instead.
            if (mask.isEmpty()) {
                throw IllegalArgumentException("String representation of the mask's slots is empty")
            }
            // '_' is an editable digit slot, any other character is fixed text
            val slots: Array<Slot> = Array(mask.length) { i ->
                val c = mask[i]
                // For example, the pattern "(__)" gives a fixed '(', two digit slots and a fixed
                // ')'.
                if (c == '_') PredefinedSlots.digit() else PredefinedSlots.hardcodedSlot(c)
            }
            val digitsMask = MaskImpl.createTerminated(slots)
            // Fixed leading characters stay visible before any digit is typed. Once every digit
            // slot is filled, further input is refused.
            digitsMask.setHideHardcodedHead(false)
            digitsMask.setForbidInputWhenFilled(true)
            val listener = MaskFormatWatcher(digitsMask)
            // The mask is installed before the prefill below, so a prefilled phone is formatted
            // like typed input.
            listener.installOn(this)

            addTextChangedListener(
                PhoneTextWatcher(
                    binding,
                    this
                )
            )

            // Only the password-change and registration flows carry a phone number. The update
            // flows start with an empty field.
            when (val type = args.navigationType) {
                is PhoneFragmentNavigationType.ChangePassword -> {
                    val phone = type.phone

                    val newSpannable = Editable.Factory.getInstance().newEditable(phone)
                    setText(newSpannable)
                }

                is PhoneFragmentNavigationType.Registration -> {
                    val phone = type.phone

                    val newSpannable = Editable.Factory.getInstance().newEditable(phone)
                    setText(newSpannable)
                }

                else -> { }
            }

            showKeyboard()

            // Places the caret after the last character. It is handed, with a main-thread Handler,
            // to TimerWatcher.
            val moveCursorToEnd: () -> Unit = {
                setSelection(length())
            }

            val mainHandler = Handler(Looper.getMainLooper())
            addTextChangedListener(
                TimerWatcher(
                    mainHandler,
                    this,
                    moveCursorToEnd
                )
            )

            val pos = getString(R.string.phone_prefix).length
            // Puts the caret right after the prefix: a 3-character prefix puts it at index 3.
            setSelection(pos)
        }

        viewModel.state.observeWith(
            viewLifecycleOwner,
            PhoneStateObserver(
                binding,
                this
            )
        )

        viewModel.navigationEvent.observeWith(
            viewLifecycleOwner
        ) { event ->
            val argsBundle = PhoneCodeFragmentArgs(event.navigationType).toBundle()
            findNavController().navigate(R.id.action_phone_fragment_to_code_fragment, argsBundle)
        }

        viewModel.event.observeWith(
            viewLifecycleOwner
        ) {
            findNavController().navigate(R.id.action_phone_fragment_to_success_fragment)
        }

        if (BuildConfig.SHOW_PHONE_HINTS) {
            // Listened for only when the build flag is on. A "RESULT" bundle without EXTRA_PHONE
            // leaves the field unchanged.
            setFragmentResultListener("RESULT") { _, bundle ->
                val phone: String? = bundle.getString("EXTRA_PHONE")

                if (phone != null) {
                    binding.phoneInput.setText(phone)
                }
            }
        }

        viewModel.secondsLeft.observe(viewLifecycleOwner, ::handleTime)

        // Resume the resend countdown: 60 seconds from the stored request time
        val phoneViewModel = viewModel
        // Cancels any timer left from an earlier view, so two countdowns never tick at once.
        phoneViewModel.countDownTimer?.cancel()
        // With a request 20 s ago, this gives 60000 − 20000 = 40000 ms left.
        val remaining = phoneViewModel.navigationRouter.requestTime + 60000L - Date().time
        // When time has run out, the remainder falls back to 1000 ms, which the next check treats
        // as finished. A remainder of exactly 1000 ms takes the same path.
        val millis = remaining.takeIf { it > 0 } ?: 1000L
        if (millis == 1000L) {
            // Zero seconds hides the timer and enables submit through handleTime, with no timer
            // started.
            phoneViewModel.secondsLeftData.value = 0
            return
        }
        val timer = CodeCountDownTimer(millis, phoneViewModel)
        // Stored on the view model so the next onViewCreated can cancel it.
        phoneViewModel.countDownTimer = timer
        timer.start()
    }

    private fun handleTime(i: Int) {
        with(viewBinding) {
            // While seconds remain, the timer is shown and submit is disabled. At zero, the
            // reverse holds.
            timerText.isVisible = i != 0
            submitButton.isEnabled = i == 0
            if (i != 0) {
                val timerText1 = getString(R.string.enter_phone_timer, i.toString())

                timerText.apply {
                    val colorHelper = ForegroundColorSpan(requireContext().getColor(R.color.blue))

                    text = SpannableStringBuilder(timerText1).apply {
                        // Colors the last nine characters blue. For a 30-character text, the span
                        // covers indices 21 to 30.
                        setSpan(colorHelper, timerText1.length - 9, length, 34)
                    }
                }
            }
        }
    }
}
