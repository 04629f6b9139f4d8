/* Stand-in for the RuStore SDK (not served by the registry): the update flow's state values. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

public final class UpdateStateHolder {
    public final ValueHolder info;
    public final ValueHolder options;
    public final ValueHolder state;

    public UpdateStateHolder(ValueHolder info, ValueHolder options, ValueHolder state) {
        this.info = info;
        this.options = options;
        this.state = state;
    }
}
