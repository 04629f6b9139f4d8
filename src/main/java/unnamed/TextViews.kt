@file:JvmName("TextViews")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The later version's text in a colour (a packed Color value) and a style. */
@Composable
fun text(text: String, color: Long, style: TextStyle) {
    Text(text, color = Color(color.toULong()), style = style)
}
