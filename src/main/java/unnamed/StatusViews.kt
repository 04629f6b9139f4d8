/*
 * Two small Compose helpers with no state of their own: a spinner whose size and place the caller
 * sets through the modifier, and a red error banner with white content. Hiding the banner is left
 * to the caller's onDismiss.
 */
@file:JvmName("StatusViews")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** The later version's loading indicator. */
@Composable
fun progressIndicator(modifier: Modifier) {
    // The modifier is passed on unchanged, so the caller decides size and alignment.
    CircularProgressIndicator(modifier)
}

/** The later version's error banner: the icon, the message, and a close button (onDismiss). */
@Composable
fun errorBanner(message: String, onDismiss: () -> Unit, modifier: Modifier, icon: Painter, closeIcon: Painter) {
    // The modifier order matters: the background comes before the padding, so the red rounded area
    // includes the 8 dp inset around the content.
    Row(
        modifier.fillMaxWidth().background(Color(0xFFC62828), RoundedCornerShape(8.dp)).padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icons are decorative (no content description) and tinted white to stand out on the
        // red background.
        Icon(icon, contentDescription = null, tint = Color.White)
        // weight(1f) gives the message the width between the two icons, so long text wraps and the
        // close button stays at the end.
        Text(message, Modifier.weight(1f).padding(horizontal = 8.dp), color = Color.White)
        // The banner does not hide itself; it only calls onDismiss.
        IconButton(onClick = onDismiss) { Icon(closeIcon, contentDescription = null, tint = Color.White) }
    }
}
