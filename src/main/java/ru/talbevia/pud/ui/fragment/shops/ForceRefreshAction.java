package ru.talbevia.pud.ui.fragment.shops;

import ru.talbevia.pud.core.BaseViewModelKt;

import unnamed.Function0;
import unnamed.LoadingState;
import unnamed.SwitchTask;
import unnamed.UnitValue;
import unnamed.ViewModelCallback;

/**
 * Forced reload, with no loaded guard, so every call starts a new fetch.
 */
public final class ForceRefreshAction implements Function0 {
    public final ShopsViewModel viewModel;

    public ForceRefreshAction(ShopsViewModel vm) {
        viewModel = vm;
    }

    @Override
    public final Object invoke() {
        final ShopsViewModel viewModel = this.viewModel;
        // The refreshing flag and the Loading state are both set before the launch, so the UI
        // shows them at once.
        viewModel.mutableRefreshing.setValue(true);
        viewModel.mutableUiState.setValue(LoadingState.INSTANCE);
        BaseViewModelKt.launch(
                viewModel,
                new ShopsViewModel$forceRefresh$1(viewModel, null),
                new ViewModelCallback(viewModel, 3),
                null,
                new SwitchTask(viewModel, 26),
                4
        );
        return UnitValue.INSTANCE;
    }
}
