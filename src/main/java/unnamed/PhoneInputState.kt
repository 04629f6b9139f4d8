package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The phone field of the later version's registration form: the typed value, which the form's
 * phone input shows and edits; onValueChange hears each edit.
 */
class PhoneInputState(phone: String = "", private val onValueChange: (TextFieldValue?) -> Unit) {
    var textFieldValue by mutableStateOf(TextFieldValue(phone))
        private set

    fun setPhone(phone: String) {
        textFieldValue = TextFieldValue(phone)
    }

    fun update(value: TextFieldValue) {
        textFieldValue = value
        onValueChange(value)
    }
}

/** A mobile number as the server takes it (digits only): 7 and ten digits. */
val phoneRegex = Regex("^7\\d{10}$")
