/* Stand-in for the RuStore SDK (not served by the registry): a state holder with its store. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

public final class StateContainer {
    public final Object stateHolder;
    public final Object store;

    public StateContainer(Object stateHolder, Object store) {
        this.stateHolder = stateHolder;
        this.store = store;
    }
}
