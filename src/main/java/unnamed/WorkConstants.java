/*
 * Shared constants: a prefixed log tag and an interval of 3,600,000 milliseconds, which is 60 * 60
 * * 1000.
 */
package unnamed;

public abstract class WorkConstants {
    public static final String TAG;
    public static final long UNFINISHED_WORK_INTERVAL_MILLIS;
    
    static {
        TAG = LogTags.prefixed("UnfinishedWorkListener");
        // One hour
        UNFINISHED_WORK_INTERVAL_MILLIS = 3600000L;
    }
}
