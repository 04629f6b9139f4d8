/*
 * Completes the task emitter successfully with Unit whenever it is invoked.
 */
package ru.rustore.sdk.appupdate


class SuccessNotifier(
    val callback: TaskEmitter
) : () -> Unit {
    override fun invoke(): Unit {
        (callback as DefaultTaskEmitter).onSuccess(Unit)
        return Unit
    }
}
