/*
 * Builds an UpdateRequest for the manager's own package. On success the given completer is
 * completed with Unit, and on failure it is failed through DownloadFailureHandler.
 */
package ru.rustore.sdk.appupdate


internal class InstallRequestFactory(private val manager: UpdateManager) :
    (Completer<Unit>) -> UpdateRequest {

    override fun invoke(completer: Completer<Unit>): UpdateRequest =
        UpdateRequest(
            manager.context,
            manager.context.packageName,
            UnitCompleter(completer),
            DownloadFailureHandler(completer)
        )

}
