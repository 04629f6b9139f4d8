/* Stand-in for the RuStore SDK (not served by the registry): a pending result that is completed once. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

public interface Completer<T> {
}
