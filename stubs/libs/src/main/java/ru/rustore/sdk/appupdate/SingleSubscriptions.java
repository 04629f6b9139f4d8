/* Stand-in for the RuStore SDK (not served by the registry): subscribes a callback to a single result. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import kotlin.jvm.functions.Function0;
import ru.rustore.sdk.reactive.single.SingleOnScheduler;

public final class SingleSubscriptions {
    private SingleSubscriptions() {
    }

    public static void subscribe(SingleOnScheduler single, Object callback) {
        single.scheduler.execute(() -> {
            Object work = single.source.work;
            if (work instanceof Function0) {
                ((Function0<?>) work).invoke();
            }
        });
    }
}
