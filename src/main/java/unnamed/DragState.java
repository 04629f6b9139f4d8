/*
 * Holds drag settings: the enabled flag, a supplied Function0, an offset animatable created at 0,
 * an empty listener list and a pendingJob that starts as null.
 */
package unnamed;

import java.util.ArrayList;

public final class DragState {
    public final androidx.compose.animation.core.b offset;
    public final Function0 animatable;
    public final boolean enabled;
    public final ArrayList listeners;
    public ChangeListener pendingJob;

    public DragState(boolean enabled, Function0 animatable) {
        this.enabled = enabled;
        this.animatable = animatable;
        this.offset = AnimatableFactory.create(0.0f);
        this.listeners = new ArrayList();
    }
}
