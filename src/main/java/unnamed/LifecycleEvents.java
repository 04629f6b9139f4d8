/*
 * Maps a lifecycle state to the event that crosses it in a given direction, returning null where
 * no such event exists.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleEvents {
    /**
     * Gives the event that moves up out of the state, e.g. CREATED gives ON_START; RESUMED and
     * DESTROYED yield null.
     */
    public static Lifecycle.Event upEventFromInitialized(Lifecycle.State state) {
        switch (state) {
            case CREATED:
                return Lifecycle.Event.ON_START;
            case STARTED:
                return Lifecycle.Event.ON_RESUME;
            case INITIALIZED:
                return Lifecycle.Event.ON_CREATE;
            default:
                return null;
        }
    }

    /**
     * Gives the event that brings the lifecycle up into the state, e.g. STARTED comes from
     * ON_START; INITIALIZED and DESTROYED yield null.
     */
    public static Lifecycle.Event upEventFor(Lifecycle.State state) {
        switch (state) {
            case CREATED:
                return Lifecycle.Event.ON_CREATE;
            case STARTED:
                return Lifecycle.Event.ON_START;
            case RESUMED:
                return Lifecycle.Event.ON_RESUME;
            default:
                return null;
        }
    }

    /**
     * Gives the event that moves down out of the state, e.g. RESUMED gives ON_PAUSE; INITIALIZED
     * and DESTROYED yield null.
     */
    public static Lifecycle.Event downEventFor(Lifecycle.State state) {
        switch (state) {
            case CREATED:
                return Lifecycle.Event.ON_DESTROY;
            case STARTED:
                return Lifecycle.Event.ON_STOP;
            case RESUMED:
                return Lifecycle.Event.ON_PAUSE;
            default:
                return null;
        }
    }
}
