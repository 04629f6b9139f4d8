package ru.talbevia.pud.ui.fragment.card.screens;

import ru.talbevia.pud.ui.fragment.card.CardViewModel;

import unnamed.BinaryFunction;
import unnamed.ButtonComposable;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.Composer;
import unnamed.Function0;
import unnamed.IconContent;
import unnamed.PainterResources;
import unnamed.UnitValue;

/**
 * Icon button content for the message screen; clicking it calls back into CardViewModel.
 */
public final class CardContainerContent implements BinaryFunction {
    public final CardViewModel viewModel;

    public CardContainerContent(CardViewModel cardViewModel) {
        this.viewModel = cardViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int packedValue = (Integer) p2;
        // Bits 0-1 equal to 2 mark unchanged inputs, the only case in which the body may be
        // skipped.
        boolean flag = (packedValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldRun(packedValue & 1, flag)) {
            androidx.compose.ui.graphics.painter.a painter = PainterResources.load(2131230999, composerImpl, 0);
            CardViewModel model = this.viewModel;
            // Rebuilt only when a different view model instance is passed, so the button otherwise
            // keeps one stable click callback.
            boolean changed = composerImpl.changedInstance(model);
            Object action = composerImpl.nextSlot();
            if (changed || action == ComposerEmpty.EMPTY) {
                action = new CardContainerScreenKt$CardContainerScreen$10$1$1(model);
                composerImpl.updateSlot(action);
            }
            Function0 onClick = (Function0) action;
            ButtonComposable.content(null, null, null, new IconContent(painter, onClick), composerImpl, 4096, 7);
        } else {
            composerImpl.skip();
        }
        return UnitValue.INSTANCE;
    }
}
