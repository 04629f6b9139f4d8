/*
 * Network failure kinds as IOException subtypes, so IOException handlers also catch them; none
 * carries a message.
 */
package ru.talbevia.utils.exception

import java.io.IOException

sealed class NetworkException : IOException() {

    class NoConnection : NetworkException()

    class ServerUnavailable : NetworkException()

    class ServerInterrupted : NetworkException()

    class Timeout : NetworkException()

    class Unknown : NetworkException()
}
