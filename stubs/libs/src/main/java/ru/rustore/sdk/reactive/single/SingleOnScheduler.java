/* Stand-in for the RuStore SDK (not served by the registry): a single piece of work that runs on a scheduler. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.reactive.single;

import ru.rustore.sdk.appupdate.FlowSource;
import ru.rustore.sdk.reactive.core.Scheduler;

public final class SingleOnScheduler {
    public final FlowSource source;
    public final Scheduler scheduler;

    public SingleOnScheduler(FlowSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }
}
