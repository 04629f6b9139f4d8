// Stand-in (stubs/libs) under the R8 name i_2 (BackgroundKt) that the later version's compiled-Compose files call:
// Java can't call Modifier.background-bw27NRU (a Color parameter), so g hands on to it.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object i_2 {
    /** Modifier.background(color, shape); color is the packed value of a Color. */
    @JvmStatic
    fun g(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
