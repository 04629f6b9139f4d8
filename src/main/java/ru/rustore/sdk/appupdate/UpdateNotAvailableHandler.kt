/*
 * Fails the given completer's task with a RuStoreException saying that no update is available.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.core.exception.RuStoreException

internal class UpdateNotAvailableHandler : (Completer<Unit>) -> Unit {

    override fun invoke(completer: Completer<Unit>) {
        (completer as TaskCompleter<*>).fail(RuStoreException("update not available"))
    }

}
