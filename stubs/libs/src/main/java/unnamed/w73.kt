// Stand-in (stubs/libs) under the R8 name w73 that the later version's compiled-Compose files call:
// Java can't call rememberPullRefreshState-UuyPYSY (Dp parameters), so q hands on to it.
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterialApi::class)
object w73 {
    /** rememberPullRefreshState with the default threshold and offset. */
    @JvmStatic
    @Composable
    fun q(refreshing: Boolean, onRefresh: () -> Unit): PullRefreshState = rememberPullRefreshState(refreshing, onRefresh)
}
