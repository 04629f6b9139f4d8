/* Stand-in for the RuStore SDK (not served by the registry): the SDK's logger. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

public final class LogHolder {
    public static final Logger logger = new Logger();

    private LogHolder() {
    }
}
