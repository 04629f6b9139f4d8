package unnamed;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;
    public final ct1 callback;

    public AppContextHolder(Context context) {
        // The callback is always a fresh IndexedCallback with index 22; only the context varies.
        IndexedCallback defaultCallback = new IndexedCallback(22);
        this.context = context;
        this.callback = defaultCallback;
    }
}
