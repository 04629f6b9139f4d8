// Stand-in (stubs/libs) under the R8 name l (Arrangement) that the later version's compiled-Compose files call:
// Java can't call Arrangement.spacedBy-0680j_4 (a Dp parameter), so spacedBy hands on to it.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

object l {
    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
