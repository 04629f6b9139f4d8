package unnamed

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.asFlow
import androidx.compose.ui.Modifier
import androidx.lifecycle.Observer
import androidx.navigation.NavArgs
import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.databinding.FragmentPhoneBinding
import ru.talbevia.pud.ui.fragment.phoneFlow.phone.PhoneFragment
import ru.talbevia.pud.ui.fragment.phoneFlow.phone.PhoneFragmentNavigationType
import ru.talbevia.pud.ui.fragment.phoneFlow.phone.PhoneFragmentState
import ru.talbevia.pud.ui.fragment.phoneFlow.phone.PhoneViewModel
import ru.talbevia.pud.ui.fragment.phoneFlow.phone.requestCodePasswordChangeByEmail
import ru.talbevia.pud.ui.fragment.phoneFlow.phone.updateContactEmail

/** A screen that takes a typed phone number. */
interface PhoneSubmitListener {
    fun onPhoneSubmitted(phone: String)
}

/** The phone screen's argument: which step of the flow it serves. */
data class PhoneFragmentArgs(val navigationType: PhoneFragmentNavigationType) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("navigationType", navigationType) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneFragmentArgs {
            bundle.classLoader = PhoneFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val navigationType = bundle.getParcelable<PhoneFragmentNavigationType>("navigationType")
                ?: throw IllegalArgumentException("Required argument \"navigationType\" is missing or null")
            return PhoneFragmentArgs(navigationType)
        }
    }
}

/** The phone field's clear icon shows while the field has text. */
class PhoneTextWatcher(private val binding: FragmentPhoneBinding, private val input: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        binding.phoneLayout.isEndIconVisible = input.text?.isNotEmpty() == true
    }
}

/** After each change (the mask may rewrite the text) the caret goes back to the end, on the next frame. */
class TimerWatcher(
    private val handler: Handler,
    private val input: EditText,
    private val moveCursorToEnd: () -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        handler.post { if (input.isAttachedToWindow) moveCursorToEnd() }
    }
}

/**
 * The screen's step: the phone steps take a phone number and request its code; the e-mail steps
 * take an address (a password change by e-mail requests its code, an e-mail change is sent).
 */
class PhoneStateObserver(
    private val binding: FragmentPhoneBinding,
    private val fragment: PhoneFragment
) : Observer<PhoneFragmentState> {
    override fun onChanged(value: PhoneFragmentState) {
        binding.phoneInput.inputType = if (value.isPhoneInputState()) InputType.TYPE_CLASS_PHONE
        else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.submitButton.onClick {
            val viewModel = fragment.viewModel
            val text = binding.phoneInput.text?.toString().orEmpty()
            when (value) {
                PhoneFragmentState.CHANGE_PASSWORD_BY_EMAIL -> viewModel.launchSafe(
                    { viewModel.requestCodePasswordChangeByEmail(text) }, viewModel.requestFailed(), viewModel.requestStarted()
                )
                PhoneFragmentState.UPDATE_EMAIL -> viewModel.launchSafe(
                    { viewModel.updateContactEmail(text) }, viewModel.requestFailed(), viewModel.requestStarted()
                )
                else -> viewModel.requestCode(text)
            }
        }
    }
}

/** The resend countdown: the seconds left each second, 0 at the end. */
class CodeCountDownTimer(millis: Long, private val viewModel: PhoneViewModel) : CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        viewModel.secondsLeftData.value = (millisUntilFinished / 1000L).toInt()
    }

    override fun onFinish() {
        viewModel.secondsLeftData.value = 0
    }
}

/**
 * The phone screen's Compose part: a progress line while a request runs. onPhoneSubmitted takes a
 * number the content offers; this version offers none.
 */
@Composable
fun IntContent(viewModel: PhoneViewModel, onPhoneSubmitted: (String) -> Unit) {
    val loading = remember(viewModel) { viewModel.result.asFlow() }.collectAsState(false).value
    Box(Modifier.fillMaxWidth()) {
        if (loading == true) LinearProgressIndicator(Modifier.fillMaxWidth())
    }
}
