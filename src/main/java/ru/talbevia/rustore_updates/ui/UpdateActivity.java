package ru.talbevia.rustore_updates.ui;

import android.os.Bundle;

import kotlin.LazyThreadSafetyMode;

import ru.talbevia.rustore_updates.core.ViewModelExtensionsKt;

import unnamed.BaseComponentActivity;
import unnamed.ComposeContent;
import unnamed.EdgeToEdgeHelper;
import unnamed.Lazy;
import unnamed.LazyViewModelInitializer;
import unnamed.SwitchLambda;
import unnamed.SwitchLambda2;
import unnamed.UpdateCheckViewModel;
import unnamed.UpdateViewModelAction;

public final class UpdateActivity extends BaseComponentActivity {
    public static final int $stable;
    public final Lazy viewModel;

    static {
        $stable = 0;
    }

    public UpdateActivity() {
        SwitchLambda2 switchLambda2 = new SwitchLambda2(this, 7);
        // NONE mode creates the view model on first access without locking, so it must only be
        // read from the main thread.
        this.viewModel = kotlin.a.b(LazyThreadSafetyMode.NONE, new LazyViewModelInitializer(17, this, switchLambda2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the window is set up before any content is attached.
        EdgeToEdgeHelper.enable(this);
        super.onCreate(savedInstanceState);
        UpdateCheckViewModel updateCheckViewModel = (UpdateCheckViewModel) this.viewModel.getValue();
        updateCheckViewModel.getClass();
        // Starts the update flow on every onCreate, including after the activity is recreated.
        ViewModelExtensionsKt.launchSafe$default(
            updateCheckViewModel,
            new UpdateViewModel$startUpdate$1(updateCheckViewModel, null),
            new UpdateViewModelAction(updateCheckViewModel, 1),
            null,
            12
        );
        SwitchLambda switchLambda = new SwitchLambda(this, 29);
        ComposeContent.setContent(this, new androidx.compose.runtime.internal.a(1849107025, switchLambda, true));
    }
}
