/*
 * Static pass-throughs to android.os.Trace async sections, reordering arguments so the name comes
 * before the cookie.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceUtil {
    public static void beginSection(int i, String s) {
        Trace.beginAsyncSection(s, i);
    }

    public static void endSection(int i, String s) {
        Trace.endAsyncSection(s, i);
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
