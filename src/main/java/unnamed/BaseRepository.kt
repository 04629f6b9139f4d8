package unnamed

import ru.talbevia.pud.api.models.response.Response

/** Base of the later version's repositories: opens the server's reply. */
abstract class BaseRepository {

    /** The reply's value; an error reply throws the ApiException that its code names. */
    fun <T> handleResponse(response: Response<T>): T = response.getOrElse { throw it }

    @JvmName("handleResponseOf")
    fun <T> Response<T>.handleResponse(): T = handleResponse(this)

    fun <T> unwrap(response: Response<T>): T = handleResponse(response)
}
