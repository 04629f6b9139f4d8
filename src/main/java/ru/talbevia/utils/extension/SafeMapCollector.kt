/*
 * Applies transform to each upstream value and emits the outcome as a Result, so a throwing
 * transform yields a failed element.
 */
package ru.talbevia.utils.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SafeMapCollector(
    private val downstream: FlowCollector<Result<Any?>>,
    secondary: Flow<Any?>,
    private val transform: suspend (Any?) -> Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = runCatching {
            transform(value)
        }
        downstream.emit(result)
    }
}
