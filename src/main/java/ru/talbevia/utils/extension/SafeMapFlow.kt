/*
 * Cold flow: each collect collects source anew, mapping its values through SafeMapCollector into
 * Results for the collector.
 */
package ru.talbevia.utils.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SafeMapFlow(
    private val source: Flow<Any?>,
    private val secondary: Flow<Any?>,
    private val transform: suspend (Any?) -> Any?,
) : Flow<Result<Any?>> {
    override suspend fun collect(collector: FlowCollector<Result<Any?>>) {
        source.collect(SafeMapCollector(collector, secondary, transform))
    }
}
