/* Stand-in for the RuStore SDK (not served by the registry): a deferred piece of work of a given kind. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

public final class FlowSource {
    public final Object work;
    public final int kind;

    public FlowSource(Object work, int kind) {
        this.work = work;
        this.kind = kind;
    }
}
