/*
 * Click listener that runs its action at most once per 300 ms window, timed with the
 * elapsed-realtime clock, which wall-clock changes do not move.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function0<?> action;
    public long lastClickTime;

    public DebouncedClickListener(Function0<?> action) {
        super();
        this.action = action;
    }

    // Ignores clicks that come within 300 ms of the last handled one
    @Override
    public final void onClick(View v) {
        v.getClass();
        if(SystemClock.elapsedRealtime() - lastClickTime < 300L) {
            return;
        }
        action.invoke();
        // The time is taken after the action returns, so a slow action lengthens the quiet period.
        lastClickTime = SystemClock.elapsedRealtime();
    }
}
