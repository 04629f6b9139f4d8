/*
 * Hosts the update screen. Its view model comes lazily from Koin, scoped to this activity's view
 * model store and built with two intent extras: the last version string and whether the update is
 * already downloaded. onCreate enables edge-to-edge drawing, starts the update flow with an error
 * handler, and sets Compose content that renders UpdateScreen with a close callback.
 */
package ru.talbevia.rustore_updates.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import ru.talbevia.rustore_updates.core.ViewModelExtensionsKt;

public final class UpdateActivity extends ComponentActivity {
    public static final int $stable;
    public final Lazy viewModel;

    static {
        $stable = 0;
    }

    public UpdateActivity() {
        // Extras are read only when Koin asks for parameters, after the activity has its intent; a
        // missing string gives null and a missing flag gives false.
        Function0<ParametersHolder> parameters = () -> ParametersHolderKt.parametersOf(
            getIntent().getStringExtra("last_version_extra"),
            Boolean.valueOf(getIntent().getBooleanExtra("already_downloaded", false))
        );
        // LazyThreadSafetyMode.NONE adds no locking, so concurrent first reads are not guarded;
        // onCreate makes the first read on the main thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> GetViewModelKt.resolveViewModel(
            Reflection.getOrCreateKotlinClass(UpdateViewModel.class), getViewModelStore(), null,
            getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), parameters
        ));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        UpdateViewModel updateCheckViewModel = (UpdateViewModel) this.viewModel.getValue();
        updateCheckViewModel.getClass();
        // Starts the update flow unless the view model was retained across a configuration change.
        if (getLastNonConfigurationInstance() == null) {
            ViewModelExtensionsKt.launchSafe(
                updateCheckViewModel,
                new StartUpdateBlock(updateCheckViewModel),
                new LaunchErrorHandler(updateCheckViewModel)
            );
        }
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            // The id-0 callback launches the view model's close block and finishes the activity;
            // system back reaches it too, through the screen's back handler.
            UpdateScreenKt.UpdateScreen((UpdateViewModel) this.viewModel.getValue(), new UpdateActionCallback(this, 0),
                Modifier.Companion, composer, 0);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1849107025, true, content));
    }
}
