package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Fragment that inflates layoutId. When there is a view model, it observes the model's state,
 * error and done events for as long as the view lives.
 */
public abstract class BaseLayoutFragment2 extends androidx.fragment.app.o {
    public final int layoutId;

    public BaseLayoutFragment2(int layoutId) {
        super();
        this.layoutId = layoutId;
    }

    /**
     * Returns null by default, so no events are observed unless a subclass overrides this.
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
        // getViewModel is called again for each event, so an override should return the same
        // object on every call.
        FragmentUiState viewModel = getViewModel();
        if (viewModel != null) {
            ObservableValue observable = viewModel.stateEvent;
            if (observable != null) {
                // Using the view lifecycle owner ends observation when the view is destroyed, even
                // while the fragment lives on.
                LifecycleSource lifecycleOwner = getViewLifecycleOwner();
                lifecycleOwner.getClass();
                // One StateObserver class serves all three events, and the int argument tells them
                // apart.
                ObservationUtils.observe(observable, lifecycleOwner, new StateObserver(this, 0));
            }
        }
        FragmentUiState viewModel2 = getViewModel();
        if (viewModel2 != null) {
            ObservableValue observableErr = viewModel2.errorEvent;
            if (observableErr != null) {
                LifecycleSource lifecycleOwner2 = getViewLifecycleOwner();
                lifecycleOwner2.getClass();
                ObservationUtils.observe(observableErr, lifecycleOwner2, new StateObserver(this, 1));
            }
        }
        FragmentUiState viewModel3 = getViewModel();
        if (viewModel3 != null) {
            ObservableValue observableDone = viewModel3.doneEvent;
            if (observableDone != null) {
                LifecycleSource lifecycleOwner3 = getViewLifecycleOwner();
                lifecycleOwner3.getClass();
                ObservationUtils.observe(observableDone, lifecycleOwner3, new StateObserver(this, 2));
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        configureSystemBars(view);
    }

    public void configureSystemBars(View view) {
        Window window = requireActivity().getWindow();
        // The status bar and the navigation bar get the same color resource.
        window.setStatusBarColor(requireContext().getColor(2131099681));
        window.setNavigationBarColor(requireContext().getColor(2131099681));

        // Picks the insets controller implementation for the running API level
        ViewImeController imeController = new ViewImeController(view);
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new InsetsControllerApi35(window, imeController)
                : sdkInt >= 30 ? new InsetsControllerApi30(window, imeController)
                : new InsetsControllerApi20(window, imeController)).setLightStatusBars(true);

        // A second controller is chosen the same way to request dark navigation bar icons.
        ViewImeController imeController2 = new ViewImeController(view);
        int sdkInt2 = Build.VERSION.SDK_INT;
        (sdkInt2 >= 35 ? new InsetsControllerApi35(window, imeController2)
                : sdkInt2 >= 30 ? new InsetsControllerApi30(window, imeController2)
                : new InsetsControllerApi20(window, imeController2)).setLightNavigationBars(true);
    }
}
