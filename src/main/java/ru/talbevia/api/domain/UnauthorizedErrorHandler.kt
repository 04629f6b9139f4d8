/*
 * Callback contract for reacting when the API reports an unauthorized error.
 */
package ru.talbevia.api.domain

interface UnauthorizedErrorHandler {

    fun onUnauthorizedError()
}
