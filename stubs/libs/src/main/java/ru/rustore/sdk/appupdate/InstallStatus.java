/* Stand-in for the RuStore SDK (not served by the registry): the results the store's install screen gives. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

public final class InstallStatus {
    public static final InstallResult SUCCESS = new InstallResult(-1);
    public static final InstallResult CANCELED = new InstallResult(0);
    public static final InstallResult INSTALLED = new InstallResult(1);
    public static final InstallResult FAILED = new InstallResult(2);
    public static final InstallResult DENIED = new InstallResult(3);

    private InstallStatus() {
    }
}
