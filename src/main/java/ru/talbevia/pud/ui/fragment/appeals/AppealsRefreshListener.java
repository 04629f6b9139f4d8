/*
 * Forwards a SwipeRefreshLayout pull-to-refresh gesture to the fragment's view model, looking the
 * view model up on each refresh.
 */
package ru.talbevia.pud.ui.fragment.appeals;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class AppealsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AppealsFragment fragment;
    public AppealsRefreshListener(AppealsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        AppealsViewModel viewModel = fragment.getViewModel();
        // getClass throws NullPointerException on a null view model before onRefresh is reached.
        viewModel.getClass();
        viewModel.onRefresh();
    }
}
