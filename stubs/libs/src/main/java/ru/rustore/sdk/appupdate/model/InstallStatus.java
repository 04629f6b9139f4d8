/* Stand-in for the RuStore SDK (not served by the registry): install status codes. */
package ru.rustore.sdk.appupdate.model;

public final class InstallStatus {
    public static final int UNKNOWN = 0;
    public static final int DOWNLOADED = 1;
    public static final int DOWNLOADING = 2;
    public static final int FAILED = 3;
    public static final int INSTALLING = 5;

    private InstallStatus() {
    }
}
