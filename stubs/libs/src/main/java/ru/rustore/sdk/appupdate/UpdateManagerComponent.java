/* Stand-in for the RuStore SDK (not served by the registry): holds the update manager of one context. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

public final class UpdateManagerComponent {
    public final UpdateManager manager;

    public UpdateManagerComponent(UpdateManager manager) {
        this.manager = manager;
    }
}
