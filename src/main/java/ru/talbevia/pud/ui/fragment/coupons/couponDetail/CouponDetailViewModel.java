/*
 * Backs the coupon detail screen. The user from the auth repository and the card list both become
 * StateFlows that start collecting at once in the view model scope. The user flow, the fixed
 * coupon and the inProgress flag are combined into a LiveData of CouponDetailState. Each user
 * emission also runs onUserChanged, with failures passed to CouponErrorHandler, and one-shot
 * results go out through eventChannel. userState has to exist before state and the collector are
 * set up, since both read it.
 */
package ru.talbevia.pud.ui.fragment.coupons.couponDetail;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import ru.talbevia.pud.core.SingleLiveEvent;
import ru.talbevia.pud.data.models.Coupon;
import ru.talbevia.pud.data.models.User;
import ru.talbevia.pud.data.models.card.Card;
import ru.talbevia.pud.data.repository.AuthRepositoryImpl;
import ru.talbevia.pud.domain.usecase.card.LoadCardsUseCase;
import ru.talbevia.pud.domain.usecase.coupons.PurchaseCouponUseCase;
import ru.talbevia.utils.extension.OnErrorFlow;
import ru.talbevia.utils.extension.SafeMapFlow;

import unnamed.CouponErrorHandler;
import unnamed.CouponEvent;
import unnamed.CouponsProvider;
import unnamed.FragmentUiState;
import ru.talbevia.pud.data.UserPreferences;

public final class CouponDetailViewModel extends FragmentUiState {
    public final PurchaseCouponUseCase purchaseCouponUseCase;
    public final LoadCardsUseCase loadCardsUseCase;
    public final StateFlow<User> user;
    public final StateFlow<List<? extends Card>> coupons;
    public final MutableLiveData<Boolean> inProgress;
    public final LiveData<CouponDetailState> state;
    public final SingleLiveEvent<CouponEvent> eventChannel;
    public final LiveData<CouponEvent> events;

    public CouponDetailViewModel(PurchaseCouponUseCase purchaseCouponUseCase, UserPreferences userPreferences, CouponsProvider couponsProvider, LoadCardsUseCase loadCardsUseCase, Coupon coupon) {
        super();
        // A null coupon fails here with a NullPointerException before any flow is built.
        coupon.getClass();
        this.purchaseCouponUseCase = purchaseCouponUseCase;
        this.loadCardsUseCase = loadCardsUseCase;
        // Starts with null, so the state mapping can receive a null user until the repository
        // emits.
        StateFlow<User> userState = FlowKt.stateIn(((AuthRepositoryImpl) userPreferences.getAuthRepository()).getUserAsFlow(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
        this.user = userState;
        // The user's cards, by balance; holds an empty list until the repository emits.
        this.coupons = FlowKt.<List<? extends Card>>stateIn(new MappingFlow(couponsProvider.getCouponsRepository().getCardsAsFlow()), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), CollectionsKt.emptyList());
        // Starts at FALSE so this source has a value from the start; combine waits until every
        // source has emitted, and userState always holds a current value, so a first state appears
        // as soon as the LiveData is observed.
        this.inProgress = new MutableLiveData<>(Boolean.FALSE);
        Function4 toState = (stateCoupon, userExisted, user, continuation) ->
                CouponDetailStatesKt.couponDetailState((Coupon) stateCoupon, (Boolean) userExisted, (User) user);
        this.state = FlowLiveDataConversions.asLiveData(FlowKt.combine(FlowKt.flowOf(coupon), FlowLiveDataConversions.asFlow(this.inProgress), userState, toState));
        this.eventChannel = new SingleLiveEvent<>();
        // Same object as eventChannel, handed out under the plain LiveData type for observers.
        this.events = this.eventChannel;
        Function2 onUser = (user, continuation) ->
                CouponDetailViewModelUserChangeKt.onUserChanged(this, (User) user, (Continuation) continuation);
        // Collection is tied to the view model scope and ends when that scope is cancelled.
        FlowKt.launchIn(new OnErrorFlow(new SafeMapFlow(userState, userState, onUser), new CouponErrorHandler(this, 1)), ViewModelKt.getViewModelScope(this));
    }

}
