/*
 * Supplies the composable content for NotificationsFragment's top bar. It is a full-width
 * TopAppBar whose title comes from stringResource, with an icon and a callback that calls
 * NotificationsViewModel.navigateUp. The callback is kept in the composition and replaced only
 * when the view model compares as changed.
 */
package ru.talbevia.pud.ui.fragment.notifications;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.talbevia.pud.ui.components.TopAppBarKt;

public final class NotificationsFragmentContent implements Function2 {
    public final NotificationsFragment this$0;

    public NotificationsFragmentContent(NotificationsFragment notificationsFragment) {
        this.this$0 = notificationsFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The bar is skipped only when the low bits equal 2: changed = 2 skips, while changed = 0
        // or 3 composes.
        boolean shouldCompose = (changed & 3) != 2;
        int force = changed & 1;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldCompose, force)) {
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            String title = StringResources_androidKt.stringResource(2132017651, composerImpl, 0);
            Painter icon = PainterResources_androidKt.painterResource(2131230957, composerImpl, 0);
            // The lambda captures this view model, which is why a different one must replace the
            // remembered lambda.
            NotificationsViewModel viewModel = this$0.getViewModel();
            boolean viewModelChanged = composerImpl.changed(viewModel);
            Object onIconClick = composerImpl.rememberedValue();
            if (viewModelChanged || onIconClick == Composer.Companion.getEmpty()) {
                onIconClick = (Function0<Unit>) () -> {
                    viewModel.navigateUp();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(onIconClick);
            }
            TopAppBarKt.TopAppBar(title, modifier, icon, (Function0) onIconClick, composerImpl, 0);
        } else {
            // skipToGroupEnd keeps the bar from the previous composition.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
