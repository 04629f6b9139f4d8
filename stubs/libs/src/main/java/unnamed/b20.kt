// Stand-in (stubs/libs) under the R8 name b20 that the later version's compiled-Compose files call:
// Java can't call PullRefreshIndicator-jB83MbM (Color parameters), so b hands on to it.
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterialApi::class)
object b20 {
    /** PullRefreshIndicator with the default colours. */
    @JvmStatic
    @Composable
    fun b(refreshing: Boolean, state: PullRefreshState, modifier: Modifier = Modifier) = PullRefreshIndicator(refreshing, state, modifier)
}
