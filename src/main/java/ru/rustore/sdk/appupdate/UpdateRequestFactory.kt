/*
 * Builds an UpdateRequest for the manager's own package. On success it completes the given
 * completer, and on failure it fails the completer through InstallFailureHandler.
 */
package ru.rustore.sdk.appupdate


internal class UpdateRequestFactory(private val manager: UpdateManager) :
    (Completer<Unit>) -> UpdateRequest {
    override fun invoke(completer: Completer<Unit>): UpdateRequest =
        UpdateRequest(
            manager.context,
            manager.context.packageName,
            SuccessCompleter(completer),
            InstallFailureHandler(completer),
        )
}
