/*
 * Base fragment for screens built from a single layout resource. When a subclass overrides
 * getViewModel, onCreateView wires the model's streams to the UI. State values are used as
 * navigation directions, error messages appear as a long Snackbar, a true done event navigates up,
 * and the navigation-command flow is turned into LiveData and sent to the NavController.
 * onViewCreated then colors the status and navigation bars through configureSystemBars, which
 * subclasses may override.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;

import ru.talbevia.pud.core.BaseViewModel;

/**
 * Fragment that inflates layoutId. When there is a view model, it observes the model's state,
 * error and done events and its navigation commands for as long as the view lives.
 */
public abstract class BaseLayoutFragment2 extends Fragment {
    /**
     * Layout resource inflated by onCreateView; it is fixed at construction.
     */
    public final int layoutId;

    public BaseLayoutFragment2(int layoutId) {
        super();
        this.layoutId = layoutId;
    }

    /**
     * Returns null by default, so no observers are set up unless a subclass overrides this.
     */
    public FragmentUiState getViewModel() {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(this.layoutId, container, false);
        FragmentUiState viewModel = getViewModel();
        if (viewModel != null) {
            // Observers use the view lifecycle, not the fragment's, so they are removed when the
            // view is destroyed and not stacked up when it is recreated.
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            // Each non-null state value is treated as navigation directions; null values are
            // ignored.
            viewModel.getUiState().observe(lifecycleOwner, directions -> {
                if (directions != null) NavHostFragment.findNavController(this).navigate(directions);
            });
            viewModel.getErrorEvent().observe(lifecycleOwner, message -> {
                if (message != null) Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show();
            });
            viewModel.getDoneEvent().observe(lifecycleOwner, done -> {
                // Only an exact true navigates up; false or null does nothing.
                if (Boolean.TRUE.equals(done)) NavHostFragment.findNavController(this).navigateUp();
            });
            // The view model's navigate/navigateUp commands are carried out while the view is shown.
            FlowLiveDataConversions.asLiveData(viewModel.getNavigationCommands()).observe(lifecycleOwner, command -> {
                NavController navController = NavHostFragment.findNavController(this);
                // Any command that is not a To is handled as a navigate-up request.
                if (command instanceof BaseViewModel.NavigationCommand.To to) {
                    navController.navigate(to.getActionId());
                } else {
                    navController.navigateUp();
                }
            });
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        configureSystemBars(view);
    }

    /**
     * Requires the fragment to be attached, since requireActivity and requireContext throw
     * otherwise.
     */
    public void configureSystemBars(View view) {
        Window window = requireActivity().getWindow();
        window.setStatusBarColor(requireContext().getColor(2131099681));
        window.setNavigationBarColor(requireContext().getColor(2131099681));

        // Dark icons on both bars, for contrast against the light bar color set above.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(true);
        controller.setAppearanceLightNavigationBars(true);
    }
}
