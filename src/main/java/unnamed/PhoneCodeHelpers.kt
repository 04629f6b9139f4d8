package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import ru.talbevia.pud.R
import ru.talbevia.pud.databinding.FragmentPhoneCodeBinding

/** A tappable stretch of text: a tap runs action. */
class ClickableSpanWrapper(private val action: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = action()
}

/** Typing a new code takes away the field's wrong-code mark. */
class PhoneInputWatcher(private val binding: FragmentPhoneCodeBinding, private val input: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        if (binding.codeInput === input) input.setInvalid(false)
    }
}

/** A click listener that ignores a second click within 300 ms. */
fun View.bindClick(action: () -> Unit) = onClick(action)

/** Puts the caret in this field and opens the keyboard. */
fun View.focus() = showKeyboard()

/** The screen's toolbar shows the back arrow (its click is set by the screen). */
fun Toolbar.setupToolbar() = setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)

/** Marks the code field as wrong (the code needs four digits) or clears the mark. */
fun EditText.setInvalid(invalid: Boolean) {
    error = if (invalid) context.getString(R.string.error_incorrect_confirmation_code_length) else null
}
