/* Stand-in for the RuStore SDK (not served by the registry): the SDK's log output. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

public final class Logger {
    private String tag = "RuStore";

    public Logger tag(String tag) {
        this.tag = tag;
        return this;
    }

    public static void log() {
    }
}
