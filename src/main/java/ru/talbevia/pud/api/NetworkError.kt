package ru.talbevia.pud.api

object NetworkError {

    /** The category of a failed call. */
    enum class Kind(val label: String) {
        /** The call timed out. */
        TIMEOUT("timeout"),

        /** The server could not be reached. */
        SERVER_UNAVAILABLE("server_unavailable"),

        /** The call was interrupted. */
        INTERRUPTED("interrupted"),

        /** A failure that could not be classified. */
        UNKNOWN("unknown"),

        /** A response arrived, but its status is not a success. */
        HTTP_ERROR("http_error"),
        ;

        /**
         * True for every kind except HTTP_ERROR, including UNKNOWN. Only HTTP_ERROR implies a
         * response arrived.
         */
        val isNetwork: Boolean get() = this != HTTP_ERROR
    }
}
