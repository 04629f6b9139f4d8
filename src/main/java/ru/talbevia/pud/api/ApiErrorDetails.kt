package ru.talbevia.pud.api

/**
 * One failed API call: the endpoint path (for example "Card/BindCard"), the kind of failure, the
 * HTTP status and server error code when a response came, the network state at the time and the
 * exception's class name.
 */
class ApiErrorDetails(
    @JvmField val endpoint: String,
    @JvmField val kind: NetworkError.Kind,
    @JvmField val httpCode: Int? = null,
    @JvmField val serverCode: String? = null,
    @JvmField val networkState: NetworkState? = null,
    @JvmField val exception: String? = null,
)
