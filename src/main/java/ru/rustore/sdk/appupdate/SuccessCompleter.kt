/*
 * Completes the held completer's task with Unit when invoked, signalling success.
 */
package ru.rustore.sdk.appupdate


internal class SuccessCompleter(private val completer: Completer<Unit>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (completer as TaskCompleter<Unit>).complete(Unit)
    }
}
