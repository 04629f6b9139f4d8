/* Stand-in for the RuStore SDK (not served by the registry): the callback of the downloaded event; it needs no answer. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

public final class DownloadedEventCallback {
    public static final DownloadedEventCallback INSTANCE = new DownloadedEventCallback();

    private DownloadedEventCallback() {
    }
}
