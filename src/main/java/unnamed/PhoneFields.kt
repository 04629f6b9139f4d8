@file:JvmName("PhoneFields")

package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/** The later version's phone field: it shows and edits the number that state holds. */
@Composable
fun phoneInput(state: PhoneInputState, modifier: Modifier, isError: Boolean) {
    OutlinedTextField(
        value = state.textFieldValue,
        onValueChange = state::update,
        modifier = modifier,
        isError = isError,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        singleLine = true,
    )
}
