/*
 * Maps a ClientConfig to a single that runs a ClientConfigTask against the metrics repository on
 * that repository's own scheduler.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.metrics.internal.ClientConfigTask
import ru.rustore.sdk.reactive.single.SingleOnScheduler

internal class InstallStateFlowMapper(private val component: UpdateComponent) :
    (ClientConfig) -> Any {

    override fun invoke(clientConfig: ClientConfig): Any {
        // The declared return type is Any, so callers must cast the SingleOnScheduler result
        // themselves.
        val metrics = component.metrics.repository
        return SingleOnScheduler(
            FlowSource(ClientConfigTask(metrics, clientConfig), 1),
            metrics.scheduler
        )
    }

}
