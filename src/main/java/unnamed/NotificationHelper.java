/*
 * Holds the system NotificationManager looked up from a Context, next to process-wide static state
 * shared by every instance: a channel id, a set of pending packages, a side channel registry and
 * two lock objects.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {

    public static String channelId;
    public static final Object lock = new Object();
    public static HashSet pendingPackages = new HashSet();
    public static SideChannelRegistry sideChannelRegistry;
    public static final Object sideChannelLock = new Object();

    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        Object systemService = context.getSystemService("notification");
        this.notificationManager = (NotificationManager) systemService;
    }
}
