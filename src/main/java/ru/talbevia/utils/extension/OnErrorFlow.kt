/*
 * Collects a SafeMapFlow and emits each success's value, or the handler's value for each failure,
 * downstream.
 */
package ru.talbevia.utils.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnErrorFlow(
    private val source: SafeMapFlow,
    private val errorHandler: (Throwable) -> Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(OnErrorCollector(collector, errorHandler))
    }
}
