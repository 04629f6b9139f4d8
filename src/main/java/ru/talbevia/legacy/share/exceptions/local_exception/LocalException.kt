/*
 * Wraps a LocalExceptionsCode in a Throwable so that it can be thrown and caught.
 */
package ru.talbevia.legacy.share.exceptions.local_exception

class LocalException(
    val localExceptionsCode: LocalExceptionsCode
): Throwable()
