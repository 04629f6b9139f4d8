// Stand-in (stubs/libs) under the invented name that the later version's compiled-Compose files call for material3's
// Surface: Java can't call Surface-T9BRK9s (Color and Dp parameters), so surface hands on to it. R8's call passes
// placeholders (0L, 0f) for the content colour and elevation that it leaves at their defaults.
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object SurfaceComposables {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun surface(
        modifier: Modifier,
        shape: Shape,
        color: Long,
        contentColor: Long,
        tonalElevation: Float = 0f,
        content: @Composable () -> Unit,
    ) {
        Surface(modifier, shape, Color(color.toULong()), content = content)
    }
}
