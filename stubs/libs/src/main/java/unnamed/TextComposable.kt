// Stand-in (stubs/libs) under the R8 class that the later version's compiled-Compose files call for material3's
// Text (named TextComposable there): Java can't call Text--4IGK_g (Color and TextAlign parameters), so text hands
// on to it. R8's call passes placeholders (0, false) for the parameters left at their defaults; color comes
// packed (0 = unspecified) and textAlign as TextAlign's int value (null = unset).
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

object TextComposable {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        letterSpacing: Long,
        textAlign: Int?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle,
    ) {
        Text(
            text,
            modifier ?: Modifier,
            if (color == 0L) Color.Unspecified else Color(color.toULong()),
            textAlign = TextAlign.values().firstOrNull { it.hashCode() == textAlign },
            style = style,
        )
    }
}
