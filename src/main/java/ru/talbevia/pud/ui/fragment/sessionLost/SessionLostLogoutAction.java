package ru.talbevia.pud.ui.fragment.sessionLost;

import ru.talbevia.pud.core.BaseViewModelKt;

import unnamed.Function0;
import unnamed.KProperty2;
import unnamed.SessionLostViewModel;
import unnamed.SwitchTask;
import unnamed.UnitValue;

/**
 * Action with no arguments for the session-lost dialog. Each call starts a new logout coroutine
 * and returns Unit.
 */
public final class SessionLostLogoutAction implements Function0 {
    public final SessionLostDialogFragment fragment;

    public SessionLostLogoutAction(SessionLostDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        KProperty2[] kPropertyArr = SessionLostDialogFragment.delegatedProperties;
        SessionLostViewModel viewModel = (SessionLostViewModel) this.fragment.viewModel.getValue();
        // The flag is set before the launch, so observers see the logout in progress before the
        // coroutine produces any result.
        viewModel.mutableLoggingOut.setValue(true);
        BaseViewModelKt.launch(viewModel,
                new SessionLostViewModel$logout$1(viewModel, null),
                null, null, new SwitchTask(viewModel, 22), 6);
        return UnitValue.INSTANCE;
    }
}
