/* Stand-in for the RuStore SDK (not served by the registry): the outcome of the store's install screen, with its code. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

public class InstallResult {
    public final int code;

    public InstallResult(int code) {
        this.code = code;
    }
}
