package ru.talbevia.utils.extension

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class OnErrorCollector(
    private val downstream: FlowCollector<Any?>,
    private val errorHandler: (Throwable) -> Any?,
) : FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        // A failed result is replaced by the handler's value, a successful one is unwrapped
        val actual = value.exceptionOrNull()?.let {
            Timber.tag("FLOW").e(it)
            // A null handler result falls through to getOrNull, which is also null for a failure.
            errorHandler(it)
        } ?: value.getOrNull()
        downstream.emit(actual)
    }
}
