/* Stand-in for the RuStore SDK (not served by the registry): the SDK's mutable state. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StateHolder {
    public final Map<String, Object> values = new ConcurrentHashMap<>();
}
