/*
 * Keeps a context and a value built from an i1$a given this holder; the context is assigned first,
 * so that object already sees it.
 */
package unnamed;

import android.content.Context;

import ru.rustore.sdk.metrics.internal.i1$a;

public final class RuStoreMetricsHolder {
    public final Context context;
    public final ho2 lazyTracker;

    public RuStoreMetricsHolder(Context context) {
        this.context = context;
        this.lazyTracker = kotlin.a.a(new i1$a(this));
    }
}
