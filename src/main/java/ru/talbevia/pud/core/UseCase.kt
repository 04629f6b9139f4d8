package ru.talbevia.pud.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class UseCase {
    protected abstract suspend fun execute(params: Any?): Any?

    suspend operator fun invoke(params: Any? = null): Any? {
        // Every execute call runs on the IO dispatcher, whatever context the caller is in.
        return withContext(Dispatchers.IO) {
            execute(params)
        }
    }
}
