package ru.talbevia.rustore_updates.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.talbevia.rustore_updates.core.ViewModelExtensionsKt;

/**
 * One callback type serves two actions, chosen by id. 0 closes the update screen with an activity
 * receiver. Any other id ends the download's progress display with a view model receiver.
 */
public final class UpdateActionCallback implements Function0 {
    public final int id;
    public final Object receiver;

    public UpdateActionCallback(Object receiver, int id) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Object receiver = this.receiver;
        switch (id) {
            case 0:
                {
                    UpdateActivity activity = (UpdateActivity) receiver;
                    int stable = UpdateActivity.$stable;
                    UpdateViewModel updateCheckViewModel = (UpdateViewModel) activity.viewModel.getValue();
                    updateCheckViewModel.getClass();
                    ViewModelExtensionsKt.launchSafe(updateCheckViewModel, new OnCloseBlock(updateCheckViewModel));
                    // The close event is launched in the view model, and the activity finishes
                    // without waiting for it to complete.
                    activity.finish();
                    return Unit.INSTANCE;
                }
            default:
                StartUpdateBlock.onDownloadComplete((UpdateViewModel) receiver);
                return Unit.INSTANCE;
        }
    }
}
