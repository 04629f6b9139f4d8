/* Stand-in for the RuStore SDK (not served by the registry): runs work. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.reactive.core;

public interface Scheduler {
    void execute(Runnable work);
}
