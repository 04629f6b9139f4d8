/* Stand-in for the RuStore SDK (not served by the registry): one value that may be set later. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

public final class ValueHolder {
    public volatile Object value;
}
