/* Stand-in for the RuStore SDK (not served by the registry): the SDK's components by application context. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class AppComponents {
    public static final AppComponents instance = new AppComponents();
    private final Map<Context, ContextComponents> byContext = new HashMap<>();

    private AppComponents() {
    }

    public synchronized ContextComponents forContext(Context context) {
        Context key = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ContextComponents components = byContext.get(key);
        if (components == null) {
            components = new ContextComponents(key);
            byContext.put(key, components);
        }
        return components;
    }
}
