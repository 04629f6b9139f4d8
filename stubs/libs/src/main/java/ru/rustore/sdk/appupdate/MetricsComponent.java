/* Stand-in for the RuStore SDK (not served by the registry): holds the metrics repository. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

public final class MetricsComponent {
    public final MetricsRepository repository = new MetricsRepository();
}
