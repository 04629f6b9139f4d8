// Stand-in (stubs/libs) under the R8 name E0_2 (SizeKt) that the later version's compiled-Compose files call:
// Java can't call size-3ABfNKs, height-3ABfNKs or width-3ABfNKs (Dp parameters), so these hand on to them.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object E0_2 {
    /** Modifier.size(size.dp). */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.height(height.dp). */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.width(width.dp). */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
