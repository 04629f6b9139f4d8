/*
 * Holds the splash screen's state. Building it first launches a version sync through the use case.
 * It then joins a flow driven by the config repository with a delay flow via FlowBuilders.zip,
 * whose combining lambda receives this view model. The result, passed through
 * androidx.lifecycle.f.b, is kept in combinedState.
 */
package ru.talbevia.pud.ui.fragment.splash;

import ru.talbevia.pud.core.BaseViewModelKt;
import ru.talbevia.pud.domain.usecase.contact.SyncAppVersionUseCase;

import unnamed.ConfigRepository;
import unnamed.FlowBuilders;
import unnamed.FragmentUiState;

public final class SplashViewModel extends FragmentUiState {
    public final SyncAppVersionUseCase contactUseCase;
    public final androidx.lifecycle.a combinedState;

    public SplashViewModel(ConfigRepository configRepository, SyncAppVersionUseCase contactUseCase) {
        this.contactUseCase = contactUseCase;

        BaseViewModelKt.launchSafe$default(this, new SplashViewModel$syncVersion$1(this, null), null, null, null, 14);

        this.combinedState = androidx.lifecycle.f.b(FlowBuilders.zip(
                FlowBuilders.flow(new SplashViewModel$user$1(configRepository, null)),
                FlowBuilders.flow(new SplashViewModel$delay$1(null)),
                new SplashViewModel$combined$1(this, null)));
    }
}
