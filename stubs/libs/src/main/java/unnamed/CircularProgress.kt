// Stand-in (stubs/libs) under the invented name that the later version's compiled-Compose files call for
// material3's CircularProgressIndicator: Java can't call CircularProgressIndicator-LxG7B9w (Color and Dp
// parameters), so progressIndicator hands on to it with the packed colours. R8's call passes placeholders
// (0, 0f) for the stroke cap and gap it leaves at their defaults.
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object CircularProgress {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun progressIndicator(modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float) {
        CircularProgressIndicator(modifier, color = Color(color.toULong()), trackColor = Color(trackColor.toULong()))
    }
}
