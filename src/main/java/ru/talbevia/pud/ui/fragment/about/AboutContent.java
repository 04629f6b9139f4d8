/*
 * Compose content lambda that draws a full-width top app bar with a string-resource title, a
 * drawable icon and a back action that calls navigateUp on the fragment's view model. The back
 * action is stored in the composer's remembered slot and is rebuilt only when the view model
 * changes.
 */
package ru.talbevia.pud.ui.fragment.about;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.talbevia.pud.ui.components.TopAppBarKt;

public final class AboutContent implements Function2 {
    public final AboutFragment fragment;
    public AboutContent(AboutFragment fragment) { this.fragment = fragment; }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int flags = (int) p1;
        // When the low two flag bits equal 2, shouldExecute may skip the whole body, which then
        // jumps to the group end.
        boolean shouldRun = (flags & 3) != 2;
        int bitFlag = flags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, bitFlag)) {
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            String title = fragment.getString(2132017648);
            title.getClass();
            Painter painter = PainterResources_androidKt.painterResource(2131230957, composerImpl, 0);
            var viewModel = fragment.getViewModel();
            boolean changed = composerImpl.changed(viewModel);
            Object nextValue = composerImpl.rememberedValue();
            // Reusing the remembered lambda keeps the same callback instance across
            // recompositions; an empty slot on first composition forces it to be created.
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
