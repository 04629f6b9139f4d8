package ru.talbevia.pud.ui.fragment.promotions;

import ru.talbevia.pud.core.BaseViewModelKt;

import unnamed.PromotionsRefreshingState;
import unnamed.PromotionsViewModelCallback;
import unnamed.SwitchTask;
import unnamed.UnitValue;
import unnamed.at1;

/**
 * Forced reload of promotions. The refreshing flag and the refreshing state are set before the
 * launch, so the UI shows progress at once.
 */
public final class PromotionsRefreshAction implements at1 {
    public final PromotionsViewModel viewModel;

    public PromotionsRefreshAction(PromotionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        PromotionsViewModel viewModel = this.viewModel;
        viewModel.refreshing.k(Boolean.TRUE);
        viewModel.loadState.setValue(PromotionsRefreshingState.INSTANCE);
        BaseViewModelKt.launchSafeWithDefaults(viewModel, new PromotionsViewModel$forceRefresh$1(viewModel, null), new PromotionsViewModelCallback(viewModel, 0), null, new SwitchTask(viewModel, 3), 4);
        return UnitValue.a;
    }
}
