/*
 * Lays out one step of the password flow as a Material 3 column, driven wholly by its arguments.
 * Each PasswordFieldState gives one field its text, hint, edit and clear callbacks, and whether
 * its clear icon shows. showClear is set apart from value, so the icon follows the caller's flag
 * and not the text. Taps on back, dismiss and submit only call back, so the screen must feed in
 * new values before anything changes.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

/** One password field of a form: its text, its hint, and the clear icon shown while it has text. */
class PasswordFieldState(
    val value: String,
    val onValueChange: (String) -> Unit,
    val onClear: () -> Unit,
    val hint: String,
    val showClear: Boolean
)

/**
 * A step of the password flow: a back arrow, the title below topSpacing dp, the password fields,
 * the error and success messages (a tap dismisses them), the submit button and an optional footer.
 */
@Composable
fun drawStepHeader(
    title: String,
    fields: List<PasswordFieldState>,
    buttonText: String,
    onSubmit: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier,
    topSpacing: Float,
    errorText: String?,
    successText: String?,
    onMessageDismiss: () -> Unit,
    footer: (@Composable () -> Unit)?,
    enabled: Boolean
) {
    /**
     * The 16 dp side padding comes after the caller's modifier, so it lies inside any padding the
     * caller set.
     */
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        // topSpacing is taken as dp: for example, 24f puts 24 dp between the arrow and the title.
        Spacer(Modifier.height(topSpacing.dp))
        Text(title, style = MaterialTheme.typography.headlineSmall)
        // The fields are drawn in list order, each one masked and with a password keyboard. An
        // empty list draws no fields.
        fields.forEach { field ->
            OutlinedTextField(
                value = field.value,
                onValueChange = field.onValueChange,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                label = { Text(field.hint) },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                trailingIcon = if (field.showClear) {
                    { IconButton(onClick = field.onClear) { Icon(Icons.Filled.Clear, contentDescription = null) } }
                } else null
            )
        }
        // Both messages can show at once, with the error first. A tap on either calls the same
        // onMessageDismiss, so the caller decides which one to clear.
        errorText?.let {
            TextButton(onClick = onMessageDismiss) { Text(it, color = MaterialTheme.colorScheme.error) }
        }
        successText?.let {
            TextButton(onClick = onMessageDismiss) { Text(it, color = MaterialTheme.colorScheme.primary) }
        }
        // The button only follows enabled; it does not check whether the fields are filled in.
        Button(onClick = onSubmit, enabled = enabled, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(buttonText)
        }
        // A null footer draws nothing; otherwise the footer is composed last, below the button.
        footer?.invoke()
    }
}
