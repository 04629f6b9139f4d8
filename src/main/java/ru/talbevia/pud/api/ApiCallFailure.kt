package ru.talbevia.pud.api

/**
 * A failed API call surfaced as an exception whose stack trace is a single frame naming the
 * endpoint and the kind of failure.
 */
class ApiCallFailure(error: ApiErrorDetails) :
    Exception("${error.endpoint}: ${error.kind.label}") {

    /**
     * This discards the throw-site frames. For example, "Card/BindCard" with label "timeout"
     * yields the frame api.Card.BindCard.timeout, where line -1 means unknown.
     */
    init {
        stackTrace = arrayOf(
            StackTraceElement(
                /* declaringClass = */ "api.${error.endpoint.replace('/', '.')}",
                /* methodName = */ error.kind.label,
                /* fileName = */ null,
                /* lineNumber = */ -1,
            )
        )
    }
}
