/*
 * Feeds the notifications screen from two sources: the signed-in user flow and a refresh trigger.
 * Their combination loads the contact list and routes errors and completion to their handlers, and
 * the result is exposed as notificationsLiveData. The same flow, combined again with the user,
 * yields the screen state in stateLiveData. refresh re-emits the trigger, and each MutableLiveData
 * pair exposes one object under two names.
 */
package ru.talbevia.pud.ui.fragment.notifications;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import ru.talbevia.pud.R;
import ru.talbevia.pud.data.models.User;
import ru.talbevia.pud.data.repository.AuthRepositoryImpl;
import ru.talbevia.pud.ui.fragment.AuthOnlyScreenState;
import unnamed.ContactItem;
import unnamed.FragmentUiState;
import unnamed.NotificationsError;
import unnamed.NotificationsRepository;
import ru.talbevia.pud.data.UserPreferences;
import unnamed.xl1;

public final class NotificationsViewModel extends FragmentUiState {
    public final NotificationsRepository repository;
    /**
     * It starts holding Unit so combine has a value from this side at once; the first load then
     * waits only for the user flow.
     */
    public final MutableLiveData<Unit> refreshTrigger;
    public final LiveData<List<ContactItem>> notificationsLiveData;
    public final LiveData<AuthOnlyScreenState> stateLiveData;
    public final MutableLiveData<NotificationsError> mutableNotifications;
    public final MutableLiveData<NotificationsError> notifications;
    public final MutableLiveData<Boolean> mutableEvents;
    public final MutableLiveData<Boolean> events;

    public NotificationsViewModel(NotificationsRepository repository, UserPreferences userPreferences) {
        this.repository = repository;
        Flow<User> userFlow = ((AuthRepositoryImpl) userPreferences.getAuthRepository()).getUserAsFlow();
        this.refreshTrigger = new MutableLiveData<>(Unit.INSTANCE);
        // Each emission of either source runs loadNotifications with the latest user. Errors go to
        // onNotificationsError, and the end of collection, normal or not, goes to
        // onNotificationsCompletion.
        Flow<List<ContactItem>> notificationsFlow = FlowKt.onCompletion(xl1.catch_(FlowKt.combine(userFlow, FlowLiveDataConversions.asFlow(this.refreshTrigger),
                        (user, refresh, continuation) -> NotificationsLoadingKt.loadNotifications(this, user, continuation)),
                (collector, error, continuation) -> NotificationsFailureKt.onNotificationsError(this, error, continuation)),
                (collector, cause, continuation) -> NotificationsCompletionKt.onNotificationsCompletion(this, continuation));
        // asLiveData collects the flow only while the LiveData has active observers.
        this.notificationsLiveData = FlowLiveDataConversions.asLiveData(notificationsFlow);
        // notificationsFlow is cold, so this combine starts its own collection, and loads and
        // handlers run separately for this LiveData and for notificationsLiveData.
        this.stateLiveData = FlowLiveDataConversions.asLiveData(FlowKt.combine(userFlow, notificationsFlow,
                (user, contacts, continuation) -> NotificationsScreenStateKt.notificationsScreenState(user, contacts)));
        this.mutableNotifications = new MutableLiveData<>();
        // notifications is the same object as mutableNotifications, and events is the same object
        // as mutableEvents.
        this.notifications = this.mutableNotifications;
        this.mutableEvents = new MutableLiveData<>();
        this.events = this.mutableEvents;
    }

    /** Asks for the list again: the trigger's new value reloads it. */
    public final void refresh() {
        // LiveData delivers every setValue, even of an equal value, so writing Unit again still
        // reaches asFlow and starts a new load.
        this.refreshTrigger.setValue(Unit.INSTANCE);
    }

    /** The no-auth layout's button: to the sign-in screen. */
    public final void navigateToContactAddFragment() {
        navigate(R.id.action_global_authScreen);
    }
}
