/* Stand-in for the RuStore SDK (not served by the registry): records the client config with the metrics. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.metrics.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.rustore.sdk.appupdate.ClientConfig;
import ru.rustore.sdk.appupdate.MetricsRepository;

public final class ClientConfigTask implements Function0<Unit> {
    private final MetricsRepository repository;
    private final ClientConfig config;

    public ClientConfigTask(MetricsRepository repository, ClientConfig config) {
        this.repository = repository;
        this.config = config;
    }

    @Override
    public Unit invoke() {
        repository.sent.add(config);
        return Unit.INSTANCE;
    }
}
