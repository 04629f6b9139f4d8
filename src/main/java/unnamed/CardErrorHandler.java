package unnamed;

import ru.talbevia.pud.ui.fragment.card.CardViewModel;

/**
 * Error callback for a CardViewModel. kind picks the reaction, and it returns Unit in every case.
 */
public final class CardErrorHandler implements DescriptorRenderer {
    public final int kind;
    public final CardViewModel owner;

    public CardErrorHandler(CardViewModel cardViewModel, int kind) {
        this.kind = kind;
        this.owner = cardViewModel;
    }

    @Override // unnamed.DescriptorRenderer
    public final Object invoke(Object obj) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        CardViewModel cardViewModel = this.owner;
        Throwable it = (Throwable) obj;
        switch (kind) {
            case 0:
                // Kind 0 ignores the error and only resets the coupon count to zero.
                cardViewModel.mutableCouponsNumber.setValue(0);
                return unit;
            default:
                // Any other kind maps the throwable to a resource and shows it as the error state.
                cardViewModel.mutableState.setValue(new ErrorState(cardViewModel.resources.resolve(ThrowableMapper.map(it))));
                return unit;
        }
    }
}
