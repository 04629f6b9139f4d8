/*
 * Fails the held completer's task with the RuStoreException that a download request reports
 * through this handler.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.core.exception.RuStoreException

internal class DownloadFailureHandler(private val completer: Completer<Unit>) :
    (RuStoreException) -> Unit {

    override fun invoke(exception: RuStoreException) {
        (completer as TaskCompleter<*>).fail(exception)
    }

}
