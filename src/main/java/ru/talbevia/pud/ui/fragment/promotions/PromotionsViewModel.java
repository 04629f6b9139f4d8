/*
 * Holds the promotions screen state and starts the first load from its constructor. The list and
 * the refreshing flag are each exposed under two field names that point at the same holder. The
 * load state is a mutable flow, with a read-only view in loadStateFlow. Construction moves the
 * load state from initial to loading and launches the load coroutine, with a
 * PromotionsViewModelCallback attached.
 */
package ru.talbevia.pud.ui.fragment.promotions;

import kotlin.collections.EmptyList;

import ru.talbevia.pud.core.BaseViewModelKt;
import ru.talbevia.pud.data.repository.AuthRepositoryImpl;

import unnamed.FragmentUiState;
import unnamed.MutableValueHolder;
import unnamed.ObservableValue;
import unnamed.PromotionsInitialState;
import unnamed.PromotionsLoadingState;
import unnamed.PromotionsViewModelCallback;
import ru.talbevia.pud.data.UserPreferences;
import unnamed.be3;
import unnamed.q15;
import unnamed.r15;
import unnamed.sl1;
import unnamed.tw1;
import unnamed.xl1;

public final class PromotionsViewModel extends FragmentUiState {
    public boolean loaded;
    public final tw1 savedStateHandle;
    public final sl1 promotionsRepository;
    public final MutableValueHolder promotionsData;
    public final MutableValueHolder promotionsList;
    public final be3 loadState;
    public final q15 loadStateFlow;
    public final ObservableValue events;
    public final MutableValueHolder refreshing;
    public final MutableValueHolder refreshingData;

    public PromotionsViewModel(UserPreferences userPreferences, tw1 tw1Var) {
        this.savedStateHandle = tw1Var;
        AuthRepositoryImpl authRepositoryImpl = (AuthRepositoryImpl) userPreferences.authRepository;
        // promotionsRepository holds whatever getUserAsFlow returns from the auth repository of
        // userPreferences; the cast throws ClassCastException if that repository is not an
        // AuthRepositoryImpl.
        this.promotionsRepository = authRepositoryImpl.getUserAsFlow();
        MutableValueHolder mutableValueHolder = new MutableValueHolder(EmptyList.INSTANCE);
        this.promotionsData = mutableValueHolder;
        this.promotionsList = mutableValueHolder;
        be3 MutableStateFlow = r15.MutableStateFlow(PromotionsInitialState.INSTANCE);
        this.loadState = MutableStateFlow;
        this.loadStateFlow = xl1.asStateFlow(MutableStateFlow);
        this.events = new ObservableValue();
        MutableValueHolder mutableValueHolder2 = new MutableValueHolder();
        this.refreshing = mutableValueHolder2;
        this.refreshingData = mutableValueHolder2;
        // loaded has not been assigned at this point, so it still holds false and the load always
        // starts here.
        if (this.loaded) {
            return;
        }
        // Loading is set before the launch, so collectors of loadStateFlow leave the initial state
        // before any result arrives.
        MutableStateFlow.setValue(PromotionsLoadingState.INSTANCE);
        BaseViewModelKt.launchSafeWithDefaults(this, new PromotionsViewModel$loadPromotions$1(this, null), new PromotionsViewModelCallback(this, 1), null, null, 12);
    }
}
