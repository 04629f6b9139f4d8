// Stand-in (stubs/libs) under the R8 name xl1 (kotlinx.coroutines.flow.FlowKt) that the later version's Java calls:
// Java can't call FlowKt's `catch` (a Java keyword), so catch_ hands on to it.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

object xl1 {
    /** Flow.catch: action runs on an upstream failure. */
    @JvmStatic
    fun <T> catch_(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = flow.catch(action)
}
