/*
 * Database open helper that postpones building the underlying framework helper until it is first
 * needed. delegate is a lazy value made from a DelegateFactory over this object, and
 * getWritableDatabase forces its creation. close and setWriteAheadLoggingEnabled touch the
 * delegate only when it already exists, so they never create it. The write-ahead-logging choice is
 * still recorded in writeAheadLoggingEnabled when no delegate exists yet.
 */
package unnamed;

import android.content.Context;

public final class FrameworkOpenHelper implements SupportOpenHelper {
    public final Context context;
    public final String name;
    public final DatabaseCallback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLoss;
    public final LazyValue delegate;
    public boolean writeAheadLoggingEnabled;

    public FrameworkOpenHelper(Context context, String name, DatabaseCallback callback, boolean useNoBackupDirectory, boolean allowDataLoss) {
        super();
        // callback must be non-null; getClass throws NullPointerException otherwise.
        callback.getClass();
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLoss = allowDataLoss;
        delegate = kotlin.a.a(new DelegateFactory(this, 2));
    }

    @Override
    public final WritableDatabase getWritableDatabase() {
        return ((androidx.sqlite.db.framework.a)delegate.getValue()).b(true);
    }

    @Override
    public final void close() {
        LazyValue delegate = this.delegate;
        // Closing before any database was opened does nothing, rather than building a helper just
        // to close it.
        if(delegate.isInitialized()) {
            ((androidx.sqlite.db.framework.a)delegate.getValue()).close();
        }

    }

    @Override
    public final String getDatabaseName() {
        return this.name;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        LazyValue delegate = this.delegate;
        if(delegate.isInitialized()) {
            ((androidx.sqlite.db.framework.a)delegate.getValue()).setWriteAheadLoggingEnabled(enabled);
        }

        this.writeAheadLoggingEnabled = enabled;
    }

}
