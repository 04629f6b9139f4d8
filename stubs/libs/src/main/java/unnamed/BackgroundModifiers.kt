// Stand-in (stubs/libs) under the invented name that the later version's compiled-Compose files call for
// foundation's Modifier.background: Java can't call background-bw27NRU (a Color parameter), so background hands
// on to it with the packed colour.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object BackgroundModifiers {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
