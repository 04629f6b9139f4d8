/* Stand-in for the RuStore SDK (not served by the registry): whether the store offers a newer version. */
package ru.rustore.sdk.appupdate.model;

public final class UpdateAvailability {
    public static final int UNKNOWN = 0;
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private UpdateAvailability() {
    }
}
