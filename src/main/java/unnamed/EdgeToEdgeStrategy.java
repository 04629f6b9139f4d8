/*
 * Lays a window out edge to edge. It stops the decor from fitting system windows, paints the
 * status and navigation bars with the dark or light color from each palette, and sets the bar
 * appearance through an insets controller chosen by API level. configure does nothing here.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeStrategy {
    public void configure(Window window) {
    }

    public void applyStyle(SystemBarColors systemBarColors, SystemBarColors systemBarColors2, Window window, View view, boolean z, boolean z2) {
        systemBarColors.getClass();
        systemBarColors2.getClass();
        window.getClass();
        view.getClass();
        CursorUtils.setDecorFitsSystemWindows(window, false);
        // z selects the dark status-bar color and z2 the dark navigation-bar color; below, the
        // light-bar appearance is requested exactly when the matching bar is not dark.
        window.setStatusBarColor(z ? systemBarColors.darkColor : systemBarColors.lightColor);
        window.setNavigationBarColor(z2 ? systemBarColors2.darkColor : systemBarColors2.lightColor);
        ArrayUtil helper = new ArrayUtil(view);
        int sdkInt = Build.VERSION.SDK_INT;
        // API 35 and up, 30 to 34, and below 30 each get their own controller implementation.
        ComposeUpdater controller = sdkInt >= 35 ? new InsetsControllerApi35(window, helper) : sdkInt >= 30 ? new InsetsControllerApi30(window, helper) : new InsetsControllerBase(window, helper);
        controller.setLightStatusBars(!z);
        controller.setLightNavigationBars(!z2);
    }
}
