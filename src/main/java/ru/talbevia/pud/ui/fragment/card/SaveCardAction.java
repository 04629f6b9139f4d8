package ru.talbevia.pud.ui.fragment.card;

import unnamed.BooleanState;
import unnamed.Function0;
import unnamed.UnitValue;

import ru.talbevia.pud.core.BaseViewModelKt;

public final class SaveCardAction implements Function0 {
    public final AddCardFragment fragment;
    public final BooleanState cardText;

    public SaveCardAction(AddCardFragment fragment, BooleanState cardText) {
        this.fragment = fragment;
        this.cardText = cardText;
    }

    @Override
    public final Object invoke() {
        CardViewModel viewModel = (CardViewModel) this.fragment.viewModel.getValue();
        // Read at call time, so the latest typed text is sent. The save runs through runSafely
        // with SaveCardErrorHandler passed along.
        String cardText = (String) this.cardText.getValue();
        BaseViewModelKt.runSafely$default(viewModel, new CardViewModel$saveCard$1(viewModel, cardText, null),
                new SaveCardErrorHandler(viewModel), null, null, 12);
        return UnitValue.INSTANCE;
    }
}
