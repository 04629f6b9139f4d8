// Stand-in (stubs/libs) under the R8 class that the later version's compiled-Compose files call for material3's
// LinearProgressIndicator (named ProgressIndicators there): Java can't call LinearProgressIndicator-GJbTh5U
// (Color parameters), so linearProgressIndicator hands on to it. R8's call passes placeholders (0, null) for
// the parameters left at their defaults. circularProgressIndicator does the same for CircularProgressIndicator-LxG7B9w
// (Color and Dp parameters).
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object ProgressIndicators {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun linearProgressIndicator(
        progress: () -> Float,
        modifier: Modifier,
        color: Long,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        drawStopIndicator: (DrawScope.() -> Unit)?,
    ) {
        LinearProgressIndicator(progress, modifier)
    }

    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun circularProgressIndicator(
        modifier: Modifier,
        strokeWidth: Float = 0f,
        color: Long = 0L,
        trackColor: Long = 0L,
        strokeCap: Int,
        gapSize: Float = 0f,
    ) {
        CircularProgressIndicator(modifier)
    }
}
