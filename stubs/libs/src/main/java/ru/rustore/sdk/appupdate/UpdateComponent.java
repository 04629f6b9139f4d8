/* Stand-in for the RuStore SDK (not served by the registry): the SDK's metrics. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

public final class UpdateComponent {
    public final MetricsComponent metrics = new MetricsComponent();
}
