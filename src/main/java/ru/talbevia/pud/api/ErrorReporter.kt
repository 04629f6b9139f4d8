package ru.talbevia.pud.api

/** Takes each failed API call that the ConnectivityInterceptor sees. */
fun interface ErrorReporter {
    fun report(details: ApiErrorDetails)
}
