/* Stand-in for the RuStore SDK (not served by the registry): an install screen that ended in an error. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

public final class InstallFailure extends InstallResult {
    public InstallFailure(int code) {
        super(code);
    }
}
