package ru.talbevia.pud.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Subclasses implement execute, and callers go through invoke, which switches to the dispatcher
 * chosen at construction (IO by default).
 */
abstract class UseCase<in P, out R>(val dispatcher: CoroutineDispatcher = Dispatchers.IO) {
    protected abstract suspend fun execute(params: P): R

    suspend operator fun invoke(params: P): R {
        // Every execute call runs on the dispatcher, whatever context the caller is in.
        return withContext(dispatcher) {
            execute(params)
        }
    }
}
