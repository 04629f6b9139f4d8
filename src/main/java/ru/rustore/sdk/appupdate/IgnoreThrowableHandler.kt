/*
 * Error callback that discards every throwable, so failures passed here have no effect.
 */
package ru.rustore.sdk.appupdate

internal object IgnoreThrowableHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // ignore
    }

}
