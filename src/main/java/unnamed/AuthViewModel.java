/*
 * View model for the sign-in screen that holds the authorization and app-version use cases and
 * exposes LiveData for state, one-off effects, loading and events. Each read-only field shares its
 * instance with its mutable twin, so a value set on mutableState or mutableEffects is what
 * observers of state or effects receive.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import ru.talbevia.pud.domain.usecase.auth.AuthorizationUseCase;
import ru.talbevia.pud.domain.usecase.contact.SyncAppVersionUseCase;

public final class AuthViewModel extends FragmentUiState {
    public final AuthorizationUseCase authUseCase;
    public final SyncAppVersionUseCase contactUseCase;
    public final MutableLiveData<Object> mutableState;
    public final MutableLiveData<Object> state;
    public final MutableLiveData<Object> mutableEffects;
    public final MutableLiveData<Object> effects;
    /**
     * Starts as false, so observers see no loading until a caller sets it.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<Object> events = new MutableLiveData<>();

    public AuthViewModel(AuthorizationUseCase authUseCase, SyncAppVersionUseCase contactUseCase) {
        this.authUseCase = authUseCase;
        this.contactUseCase = contactUseCase;
        MutableLiveData<Object> mutableState = new MutableLiveData<>();
        this.mutableState = mutableState;
        this.state = mutableState;
        MutableLiveData<Object> mutableEffects = new MutableLiveData<>();
        this.mutableEffects = mutableEffects;
        this.effects = mutableEffects;
    }

    /** The sign-in is done: the screen closes. */
    public final void delegate() {
        getDoneEvent().setValue(true);
    }
}
