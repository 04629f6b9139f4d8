/*
 * Exposes DeviceInfo.a as a ToIntFunction over Display.Mode values; an argument that is not a
 * Display.Mode fails the cast with ClassCastException.
 */
package unnamed;

import android.view.Display;

import com.yandex.runtime.device.internal.DeviceInfo;

import java.util.function.ToIntFunction;

public final class DisplayModeIdMapper implements ToIntFunction {
    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object displayMode) {
        return DeviceInfo.a((Display.Mode) displayMode);
    }
}
