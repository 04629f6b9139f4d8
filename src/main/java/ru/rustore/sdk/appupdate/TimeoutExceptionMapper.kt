/*
 * Turns any TimeoutException, including its subclasses, into RuStoreConnectionTimeout so callers
 * see the SDK's own type. Every other throwable passes through unchanged.
 */
package ru.rustore.sdk.appupdate

import java.util.concurrent.TimeoutException
import ru.rustore.sdk.core.exception.RuStoreConnectionTimeout

internal object TimeoutExceptionMapper : (Throwable) -> Throwable {

    override fun invoke(throwable: Throwable): Throwable =
        if (throwable is TimeoutException) {
            RuStoreConnectionTimeout()
        } else {
            throwable
        }

}
