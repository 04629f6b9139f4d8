package ru.talbevia.pud.ui.fragment.appeals;

import ru.talbevia.pud.core.BaseViewModelKt;
import unnamed.Callback2;
import unnamed.DispatchFunction;
import unnamed.KProperty2;
import unnamed.ViewModelCallback;

/**
 * Refresh hook for the appeals list.
 */
public final class AppealsRefreshListener implements Callback2 {
    public final AppealsFragment fragment;
    public AppealsRefreshListener(AppealsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        KProperty2[] properties = AppealsFragment.delegatedProperties;
        // The view model is fetched on every refresh and never stored in this listener.
        AppealsViewModel viewModel = fragment.getViewModel();
        // Throws NullPointerException before anything is launched if the view model is null.
        viewModel.getClass();
        BaseViewModelKt.launchSafe(viewModel, new AppealsViewModel$onRefresh$1(viewModel, null),
                new DispatchFunction(viewModel, 13), new ViewModelCallback(viewModel, 0),
                new ViewModelCallback(viewModel, 1));
    }
}
