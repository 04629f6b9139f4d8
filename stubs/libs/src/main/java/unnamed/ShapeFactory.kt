// Stand-in (stubs/libs) under the invented name that the later version's compiled-Compose files call for
// RoundedCornerShapeKt: Java can't call RoundedCornerShape-0680j_4 (a Dp parameter), so rounded hands on to it.
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object ShapeFactory {
    /** CircleShape. */
    @JvmField
    val defaultShape: RoundedCornerShape = CircleShape

    /** RoundedCornerShape(radius.dp). */
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
