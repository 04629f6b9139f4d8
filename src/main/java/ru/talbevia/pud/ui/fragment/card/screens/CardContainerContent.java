/*
 * Builds the content slot for the card error view: an icon button whose click runs a
 * CardRefreshAction10 built from the view model. The action lives in a remembered slot and is
 * rebuilt only when the view model instance changes.
 */
package ru.talbevia.pud.ui.fragment.card.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.talbevia.pud.ui.fragment.card.CardViewModel;

import unnamed.ButtonComposable;
import unnamed.IconContent;

public final class CardContainerContent implements Function2 {
    public final CardViewModel viewModel;

    public CardContainerContent(CardViewModel cardViewModel) {
        this.viewModel = cardViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int packedValue = (Integer) p2;
        boolean flag = (packedValue & 3) != 2;
        Composer composerImpl = (Composer) composer;
        // Bits 0-1 equal to 2 mean the caller saw no change. In that case shouldExecute may skip,
        // and skipToGroupEnd keeps the earlier button.
        if (composerImpl.shouldExecute(flag, packedValue & 1)) {
            Painter painter = PainterResources_androidKt.painterResource(2131230999, composerImpl, 0);
            CardViewModel model = this.viewModel;
            boolean changed = composerImpl.changedInstance(model);
            Object action = composerImpl.rememberedValue();
            // A changed view model replaces the stored action, so the click always runs against
            // the current model.
            if (changed || action == Composer.Companion.getEmpty()) {
                action = new CardRefreshAction10(model);
                composerImpl.updateRememberedValue(action);
            }
            Function0 onClick = (Function0) action;
            ButtonComposable.content(null, null, null, new IconContent(painter, onClick), composerImpl, 4096, 7);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
