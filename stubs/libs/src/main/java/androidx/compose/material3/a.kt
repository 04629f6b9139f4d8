// Stand-in (stubs/libs) under the R8 name a that the later version's compiled-Compose files call: R8's copy of
// material3's Button with its content built in. The copy takes placeholders for the defaulted parameters
// (null, false); this hands on to Button with its defaults and a refresh icon as the content.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object a {
    /** Button(onClick, modifier) showing a refresh icon. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun a(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
    ) {
        Button(onClick, modifier ?: Modifier) { Icon(Icons.Filled.Refresh, contentDescription = null) }
    }
}
