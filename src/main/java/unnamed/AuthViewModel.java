package unnamed;

import ru.talbevia.pud.domain.usecase.auth.AuthorizationUseCase;
import ru.talbevia.pud.domain.usecase.contact.SyncAppVersionUseCase;

public final class AuthViewModel extends FragmentUiState {
    public final AuthorizationUseCase authUseCase;
    public final SyncAppVersionUseCase contactUseCase;
    public final ObservableValue mutableState;
    public final ObservableValue state;
    public final ObservableValue mutableEffects;
    public final ObservableValue effects;

    public AuthViewModel(AuthorizationUseCase authUseCase, SyncAppVersionUseCase contactUseCase) {
        this.authUseCase = authUseCase;
        this.contactUseCase = contactUseCase;
        // state and effects are the same objects as mutableState and mutableEffects under a second
        // name, so a write through either is seen by both.
        ObservableValue mutableState = new ObservableValue();
        this.mutableState = mutableState;
        this.state = mutableState;
        ObservableValue mutableEffects = new ObservableValue();
        this.mutableEffects = mutableEffects;
        this.effects = mutableEffects;
    }
}
