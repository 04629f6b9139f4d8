package ru.talbevia.pud.ui.fragment.notifications;

import androidx.lifecycle.f;

import ru.talbevia.pud.data.repository.AuthRepositoryImpl;
import unnamed.FragmentUiState;
import unnamed.MutableValueHolder;
import unnamed.NotificationsRepository;
import unnamed.ObservableValue;
import ru.talbevia.pud.data.UserPreferences;
import unnamed.bo5;
import unnamed.sl1;
import unnamed.xl1;

/**
 * Holds notifications for the current user. The list reloads whenever the user flow or the refresh
 * trigger emits.
 */
public final class NotificationsViewModel extends FragmentUiState {
    public final NotificationsRepository repository;
    public final MutableValueHolder refreshTrigger;
    public final androidx.lifecycle.a notificationsLiveData;
    public final androidx.lifecycle.a stateLiveData;
    public final ObservableValue mutableNotifications;
    public final ObservableValue notifications;
    public final MutableValueHolder mutableEvents;
    public final MutableValueHolder events;

    public NotificationsViewModel(NotificationsRepository repository, UserPreferences userPreferences) {
        this.repository = repository;
        sl1 userFlow = ((AuthRepositoryImpl) userPreferences.authRepository).getUserFlow();
        // The trigger is seeded with a value, so the combined flow has an input from this side
        // before any refresh is requested.
        this.refreshTrigger = new MutableValueHolder(bo5.a);
        // Errors from loading are handled by the catch stage before the completion stage runs.
        // Keep that nesting order when adding stages.
        sl1 notificationsFlow = xl1.onCompletion(xl1.catch_(xl1.combine(userFlow, f.a(this.refreshTrigger),
                        new NotificationsViewModel$notificationsFlow$1(this, null)),
                new NotificationsViewModel$notificationsFlow$2(this, null)),
                new NotificationsViewModel$notificationsFlow$3(this, null));
        this.notificationsLiveData = f.b(notificationsFlow);
        // The state combines the same user flow with the notifications flow, so it updates
        // whenever either source emits.
        this.stateLiveData = f.b(xl1.combine(userFlow, notificationsFlow, new NotificationsViewModel$state$1(null)));
        this.mutableNotifications = new ObservableValue();
        // Both fields refer to one object, so writes through the mutable field are seen through
        // the exposed one.
        this.notifications = this.mutableNotifications;
        this.mutableEvents = new MutableValueHolder();
        this.events = this.mutableEvents;
    }
}
