/*
 * Base dialog fragment that inflates the layout id given to its constructor. When a subclass
 * returns a view state, it wires that state to navigation and error display. Each non-null
 * directions value goes to the nav controller, and each non-null error message is shown as a long
 * snackbar. Once the view exists, both system bars are recolored.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;

public abstract class BaseLayoutFragment extends DialogFragment {
    public final int layoutId;

    public BaseLayoutFragment(int i) {
        super();
        this.layoutId = i;
    }

    /**
     * Subclasses override this to opt in; the default null skips all observing.
     */
    public FragmentUiState getViewState() {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        viewInflate = layoutInflater.inflate(this.layoutId, viewGroup, false);
        FragmentUiState viewState = getViewState();
        if (viewState != null) {
            // Observers are tied to the view's lifecycle rather than the fragment's, so they end
            // with the view and are registered again on the next onCreateView.
            LifecycleOwner owner = getViewLifecycleOwner();
            viewState.getUiState().observe(owner, directions -> {
                if (directions != null) NavHostFragment.findNavController(this).navigate(directions);
            });
            viewState.getErrorEvent().observe(owner, message -> {
                if (message != null) Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show();
            });
        }
        return viewInflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Window window = requireActivity().getWindow();
        window.setStatusBarColor(requireContext().getColor(2131099681));
        window.setNavigationBarColor(requireContext().getColor(2131099681));
        // Dark icons on both bars, for contrast against the bar color set above.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(true);
        controller.setAppearanceLightNavigationBars(true);
    }
}
