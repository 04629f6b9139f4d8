package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Inflates the layout given to the constructor, and observes the optional view state for as long
 * as the view exists.
 */
public abstract class BaseLayoutFragment extends androidx.fragment.app.k {
    public final int layoutId;

    public BaseLayoutFragment(int i) {
        super();
        this.layoutId = i;
    }

    /**
     * Returns null by default, so no observers are registered. Subclasses supply state by
     * overriding this.
     */
    public FragmentUiState getViewState() {
        return null;
    }

    @Override // androidx.fragment.app.k
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate;
        // Passing false means the container only supplies layout params, and the fragment
        // framework attaches the view itself.
        viewInflate = layoutInflater.inflate(this.layoutId, viewGroup, false);
        FragmentUiState viewState2 = getViewState();
        if (viewState2 != null) {
            ObservableValue firstObservable = viewState2.firstObservable;
            // Bound to the view lifecycle owner, so observation ends when the view is destroyed,
            // not when the fragment is.
            if (firstObservable != null) UiHelpers.observe(firstObservable, getViewLifecycleOwner(), new FragmentStateObserver(this, 0));
        }
        // Read a second time. An override should return the same state on both calls.
        FragmentUiState viewState3 = getViewState();
        if (viewState3 != null) {
            ObservableValue secondObservable = viewState3.secondObservable;
            if (secondObservable != null) UiHelpers.observe(secondObservable, getViewLifecycleOwner(), new FragmentStateObserver(this, 1));
        }
        return viewInflate;
    }

    @Override // androidx.fragment.app.k
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Window window = requireActivity().getWindow();
        // The status bar and the navigation bar get the same color resource.
        window.setStatusBarColor(requireContext().getColor(2131099681));
        window.setNavigationBarColor(requireContext().getColor(2131099681));
        // Picks the insets controller by API level: 35 and up, 30 to 34, or below 30.
        ArrayUtil arrayUtil = new ArrayUtil(view);
        (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, arrayUtil) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window, arrayUtil) : new InsetsControllerApi20(window, arrayUtil)).setLightStatusBars(true);
        ArrayUtil arrayUtil2 = new ArrayUtil(view);
        (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, arrayUtil2) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window, arrayUtil2) : new InsetsControllerApi20(window, arrayUtil2)).setLightNavigationBars(true);
    }
}
