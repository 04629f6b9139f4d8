/*
 * Runs transform on both results, turning any thrown exception into a failed Result.
 */
package ru.talbevia.utils.extension

private suspend fun <T1, T2, T3> combineSafeTransform(
    transform: suspend (Result<T1>, Result<T2>) -> T3,
    _1: Result<T1>,
    _2: Result<T2>,
) = runCatching { transform(_1, _2) }
