/*
 * Error callback for the card view model that picks its action by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.talbevia.pud.ui.fragment.card.CardViewModel;

public final class CardErrorHandler implements Function1<Throwable, Unit> {
    public final int kind;
    public final CardViewModel owner;

    public CardErrorHandler(CardViewModel cardViewModel, int kind) {
        this.kind = kind;
        this.owner = cardViewModel;
    }

    @Override
    public final Unit invoke(Throwable it) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CardViewModel cardViewModel = this.owner;
        switch (kind) {
            case 0:
                // Kind 0 ignores the throwable and only resets the coupon count to 0.
                cardViewModel.mutableCouponsNumber.setValue(0);
                return unit;
            default:
                // Any other kind maps the throwable to its text and shows it as the error state.
                cardViewModel.mutableState.setValue(new CardState.Error(cardViewModel.getResources().map(it)));
                return unit;
        }
    }
}
