// Stand-in (stubs/libs) under the R8 name x82 that the later version's compiled-Compose files call:
// Java can't call PaddingValues-a9UjIt4 (Dp parameters), so h hands on to it.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object x82 {
    /** PaddingValues(start, top, end, bottom), in dp. */
    @JvmStatic
    fun h(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
