// Stand-in (stubs/libs) under the invented name that the later version's compiled-Compose files call for material3's
// Icon (named IconViews there): Java can't call Icon-ww6aTOc (a Color parameter), so icon hands on to it; tint
// comes packed.
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object IconViews {
    @JvmStatic
    @Composable
    fun icon(painter: Painter, modifier: Modifier = Modifier, tint: Long) {
        Icon(painter, contentDescription = null, modifier = modifier, tint = Color(tint.toULong()))
    }
}
