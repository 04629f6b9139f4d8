package ru.talbevia.utils.extension

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger
import unnamed.logError

class OnErrorCollector(
    private val downstream: FlowCollector<Any?>,
    private val errorHandler: (Throwable) -> Any?,
) : FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        // A failed result is replaced by the handler's value, a successful one is unwrapped
        val actual = value.exceptionOrNull()?.let {
            Logger.tag("FLOW")
            logError()
            // A null handler result falls through to getOrNull, which is also null for a failure.
            errorHandler(it)
        } ?: value.getOrNull()
        downstream.emit(actual)
    }
}
