/*
 * Builds a ClientConfig from the installed version code and version name carried by the held
 * AnalyticsEvent.
 */
package ru.rustore.sdk.appupdate


internal class ClientConfigFactory(
    private val component: UpdateComponent,
    private val params: AnalyticsEvent
) : () -> ClientConfig {

    override fun invoke(): ClientConfig =
        ClientConfig(
            params.installedVersionCode,
            params.installedVersionName
        )

}
