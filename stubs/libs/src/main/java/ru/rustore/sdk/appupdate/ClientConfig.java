/* Stand-in for the RuStore SDK (not served by the registry): the installed version sent with metrics. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

public final class ClientConfig {
    public final long versionCode;
    public final String versionName;

    public ClientConfig(long versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }
}
