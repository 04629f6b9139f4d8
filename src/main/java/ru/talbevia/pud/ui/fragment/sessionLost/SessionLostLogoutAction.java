package ru.talbevia.pud.ui.fragment.sessionLost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action with no arguments for the session-lost dialog. Each call starts a new logout coroutine
 * and returns Unit.
 */
public final class SessionLostLogoutAction implements Function0<Unit> {
    public final SessionLostDialogFragment fragment;

    public SessionLostLogoutAction(SessionLostDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        SessionLostViewModel viewModel = this.fragment.getViewModel();
        // logout() sets the flag before the launch, so observers see the logout in progress before
        // the coroutine produces any result, and clears it when the coroutine ends.
        viewModel.logout();
        return Unit.INSTANCE;
    }
}
