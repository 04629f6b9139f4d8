/* Stand-in for the RuStore SDK (not served by the registry): an install of a given type. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

public final class InstallTypeFlow {
    public final UpdateManager manager;
    public final int installType;

    public InstallTypeFlow(UpdateManager manager, int installType) {
        this.manager = manager;
        this.installType = installType;
    }
}
