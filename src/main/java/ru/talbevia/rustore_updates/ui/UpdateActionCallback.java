package ru.talbevia.rustore_updates.ui;

import ru.talbevia.rustore_updates.core.ViewModelExtensionsKt;

import unnamed.Function0;
import unnamed.UnitValue;
import unnamed.UpdateCheckViewModel;

/**
 * One callback type serves two actions, chosen by id. 0 closes the update screen with an activity
 * receiver. Any other id starts the update with a view model receiver.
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
                    UpdateCheckViewModel updateCheckViewModel = (UpdateCheckViewModel) activity.viewModel.getValue();
                    updateCheckViewModel.getClass();
                    ViewModelExtensionsKt.launchSafe$default(
                        updateCheckViewModel, new UpdateViewModel$onClose$1(updateCheckViewModel, null),
                        null, null, 14
                    );
                    // The close event is launched in the view model, and the activity finishes
                    // without waiting for it to complete.
                    activity.finish();
                    return UnitValue.INSTANCE;
                }
            default:
                return UpdateViewModel$startUpdate$1.onStartUpdateEvent((UpdateCheckViewModel) receiver);
        }
    }
}
