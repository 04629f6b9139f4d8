/*
 * Refreshes the shops list on demand. It first sets refreshing to true and the screen state to
 * Loading, then runs forceRefresh through launchSafe. A failure puts the state back and shows the
 * error, and the lambda passed last to launchSafe sets refreshing back to false.
 */
package ru.talbevia.pud.ui.fragment.shops;

import ru.talbevia.pud.core.BaseViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.talbevia.pud.ui.fragment.ShopsUiState;

public final class ForceRefreshAction implements Function0<Unit> {
    public final ShopsViewModel viewModel;

    public ForceRefreshAction(ShopsViewModel vm) {
        viewModel = vm;
    }

    @Override
    public final Unit invoke() {
        final ShopsViewModel viewModel = this.viewModel;
        viewModel.mutableRefreshing.setValue(true);
        viewModel.mutableUiState.setValue(ShopsUiState.Loading.INSTANCE);
        BaseViewModelKt.launchSafe(
                viewModel,
                continuation -> ShopsViewModelForceRefreshKt.forceRefresh(viewModel, continuation),
                error -> {
                    // Because loaded is checked here, a failed refresh does not blank a list that
                    // was already shown: with loaded true the state goes back to Ready, and only
                    // with loaded false does it fall to Empty.
                    viewModel.mutableUiState.setValue(viewModel.loaded ? ShopsUiState.Ready.INSTANCE : ShopsUiState.Empty.INSTANCE);
                    return viewModel.showError(error);
                },
                null,
                () -> {
                    viewModel.mutableRefreshing.setValue(false);
                    return Unit.INSTANCE;
                }
        );
        return Unit.INSTANCE;
    }
}
