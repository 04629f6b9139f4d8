/* Stand-in for the RuStore SDK (not served by the registry): sends one analytics event of the update flow. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnalyticsEventTask implements Function0<Unit> {
    private final UpdateRepository repository;
    private final AnalyticsEvent event;

    public AnalyticsEventTask(UpdateRepository repository, AnalyticsEvent event) {
        this.repository = repository;
        this.event = event;
    }

    @Override
    public Unit invoke() {
        repository.events.add(event);
        return Unit.INSTANCE;
    }
}
