/*
 * Completes the held completer's task with Unit when invoked, the same as SuccessCompleter does.
 */
package ru.rustore.sdk.appupdate


internal class UnitCompleter(private val completer: Completer<Unit>) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (completer as TaskCompleter<Unit>).complete(Unit)
    }

}
