/* Stand-in for the RuStore SDK (not served by the registry): keeps metrics and names the scheduler they are sent on. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import java.util.ArrayList;
import java.util.List;
import ru.rustore.sdk.reactive.core.Scheduler;
import ru.rustore.sdk.reactive.core.Schedulers;

public final class MetricsRepository {
    public final Scheduler scheduler = Schedulers.io();
    public final List<Object> sent = new ArrayList<>();
}
