@file:JvmName("SelectorFields")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * The later version's picker field: it shows the chosen value (or the label), and a tap anywhere
 * on it calls onClick, which opens the picker; the value is not typed in.
 */
@Composable
fun selectorField(value: String, label: String, isError: Boolean, onClick: () -> Unit, icon: Painter?) {
    Box(Modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = value,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            label = { Text(label) },
            trailingIcon = { if (icon != null) Icon(icon, contentDescription = null) },
            isError = isError,
            singleLine = true,
        )
        Box(Modifier.matchParentSize().clickable(onClick = onClick))
    }
}
