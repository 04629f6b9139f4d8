@file:JvmName("CheckboxRows")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration

/** A link under a checkbox's text: its words, and what a tap on them opens. */
class LinkItem(val text: String, val onClick: () -> Unit)

/** The later version's agreement row: a checkbox, its text, and the links under the text. */
@Composable
fun checkboxWithLinks(checked: Boolean, onCheckedChange: (Boolean) -> Unit, text: String, links: List<LinkItem>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Column {
            Text(text)
            links.forEach { link ->
                Text(
                    link.text,
                    modifier = Modifier.clickable(onClick = link.onClick),
                    color = Color(0xFF1565C0),
                    textDecoration = TextDecoration.Underline,
                )
            }
        }
    }
}
