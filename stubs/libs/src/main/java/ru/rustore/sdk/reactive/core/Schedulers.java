/* Stand-in for the RuStore SDK (not served by the registry): the schedulers work runs on. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.reactive.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Schedulers {
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    private Schedulers() {
    }

    public static Scheduler io() {
        return IO::execute;
    }
}
