/*
 * Supplies the appeals screen's Compose content: a top app bar spanning the full width, titled
 * from a string resource, with a drawable icon and a back callback that asks the fragment's view
 * model to navigateUp. The callback lives in the composer's remembered slot and is recreated only
 * for a different view model.
 */
package ru.talbevia.pud.ui.fragment.appeals;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.talbevia.pud.ui.components.TopAppBarKt;

public final class AppealsContent implements Function2 {
    public final AppealsFragment fragment;
    public AppealsContent(AppealsFragment fragment) { this.fragment = fragment; }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int flags = (int) p1;
        // When the low two flag bits equal 2, shouldExecute may skip rendering, and the else
        // branch calls skipToGroupEnd.
        boolean shouldRun = (flags & 3) != 2;
        int bitFlag = flags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, bitFlag)) {
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            String title = fragment.getString(2132017650);
            // getClass throws NullPointerException if getString returned null, before any drawing
            // happens.
            title.getClass();
            Painter painter = PainterResources_androidKt.painterResource(2131230957, composerImpl, 0);
            var viewModel = fragment.getViewModel();
            boolean changed = composerImpl.changed(viewModel);
            Object nextValue = composerImpl.rememberedValue();
            // Built once per view model instance.
            if (changed || nextValue == Composer.Companion.getEmpty()) {
                nextValue = (Function0<Unit>) () -> {
                    viewModel.navigateUp();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(nextValue);
            }
            TopAppBarKt.TopAppBar(title, modifier, painter, (Function0) nextValue, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
