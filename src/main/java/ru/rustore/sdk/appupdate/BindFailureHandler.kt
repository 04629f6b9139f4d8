/*
 * Passes a RuStoreException from a failed service bind to the held completer, failing its task.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.core.exception.RuStoreException

internal class BindFailureHandler(private val completer: Completer<Unit>) :
    (RuStoreException) -> Unit {

    override fun invoke(exception: RuStoreException) {
        (completer as TaskCompleter<*>).fail(exception)
    }

}
