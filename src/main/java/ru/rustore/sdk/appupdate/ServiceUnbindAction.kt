/*
 * Deferred action that, when invoked, unbinds the held connection from the manager's context
 * through ServiceUtil.
 */
package ru.rustore.sdk.appupdate

import android.content.ServiceConnection

internal class ServiceUnbindAction(
    private val manager: UpdateManager,
    private val connection: ServiceConnection
) : () -> Unit {

    override fun invoke() {
        ServiceUtil.unbind(
            manager.context,
            connection
        )
    }

}
