/* Stand-in for the RuStore SDK (not served by the registry): the installed version an update is asked for. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate.model;

public final class AppUpdateParams {
    public final long versionCode;

    public AppUpdateParams(long versionCode) {
        this.versionCode = versionCode;
    }
}
