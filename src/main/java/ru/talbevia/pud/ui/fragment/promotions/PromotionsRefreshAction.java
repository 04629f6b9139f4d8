/*
 * Starts a manual promotions refresh: it raises the view model's refreshing flag and sets the load
 * state to the refreshing state, both before forceRefresh is called, so observers see them first.
 */
package ru.talbevia.pud.ui.fragment.promotions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.PromotionsRefreshingState;

public final class PromotionsRefreshAction implements Function0<Unit> {
    public final PromotionsViewModel viewModel;

    public PromotionsRefreshAction(PromotionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        PromotionsViewModel viewModel = this.viewModel;
        viewModel.refreshing.setValue(Boolean.TRUE);
        viewModel.loadState.setValue(PromotionsRefreshingState.INSTANCE);
        viewModel.forceRefresh();
        return Unit.INSTANCE;
    }
}
