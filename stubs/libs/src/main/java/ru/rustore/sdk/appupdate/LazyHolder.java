/* Stand-in for the RuStore SDK (not served by the registry): a state holder and a store, each made on first use. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import java.util.HashMap;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder {
    public final Lazy<StateHolder> stateHolder = LazyKt.lazy(StateHolder::new);
    public final Lazy<Map<String, Object>> store = LazyKt.lazy(HashMap::new);
}
