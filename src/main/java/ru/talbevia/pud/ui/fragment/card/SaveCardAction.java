package ru.talbevia.pud.ui.fragment.card;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveCardAction implements Function0<Unit> {
    public final AddCardFragment fragment;
    public final MutableState cardText;

    public SaveCardAction(AddCardFragment fragment, MutableState cardText) {
        this.fragment = fragment;
        this.cardText = cardText;
    }

    @Override
    public final Unit invoke() {
        CardViewModel viewModel = this.fragment.getViewModel();
        // Read at call time, so the latest typed text is sent. The save runs through launchSafe
        // with SaveCardErrorHandler passed along.
        String cardText = (String) this.cardText.getValue();
        viewModel.saveCard(cardText);
        return Unit.INSTANCE;
    }
}
