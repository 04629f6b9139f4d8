@file:JvmName("InputFields")

package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/** The keyboard of the later version's e-mail fields. */
@JvmField
val emailKeyboard = KeyboardOptions(keyboardType = KeyboardType.Email)

/** The keyboard of the later version's card number fields (digits only). */
@JvmField
val cardNumberKeyboard = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)

/**
 * The later version's one-line text field: the label above the value, the error state, and a
 * clear button (onClear) while the field holds text.
 */
@Composable
fun textInput(
    value: String,
    onValueChange: (String) -> Unit,
    onClear: () -> Unit,
    label: String,
    isError: Boolean,
    modifier: Modifier,
    keyboardOptions: KeyboardOptions,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        trailingIcon = { if (value.isNotEmpty()) IconButton(onClick = onClear) { Text("✕") } },
        isError = isError,
        keyboardOptions = keyboardOptions,
        singleLine = true,
    )
}
