/*
 * Fails the given completer's task with an IllegalStateException telling the caller to request
 * fresh update info before retrying.
 */
package ru.rustore.sdk.appupdate


internal class AlreadyUsedInfoHandler : (Completer<Unit>) -> Unit {

    override fun invoke(completer: Completer<Unit>) {
        (completer as TaskCompleter<*>).fail(
            IllegalStateException(
                "AppUpdateInfo object is already used. Call the method getAppUpdateInfo() again"
            )
        )
    }

}
