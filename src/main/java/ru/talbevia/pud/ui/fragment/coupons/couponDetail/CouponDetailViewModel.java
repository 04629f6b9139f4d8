package ru.talbevia.pud.ui.fragment.coupons.couponDetail;

import androidx.lifecycle.f;

import kotlin.collections.EmptyList;

import ru.talbevia.pud.data.models.Coupon;
import ru.talbevia.pud.data.repository.AuthRepositoryImpl;
import ru.talbevia.pud.domain.usecase.card.LoadCardsUseCase;
import ru.talbevia.pud.domain.usecase.coupons.PurchaseCouponUseCase;
import ru.talbevia.utils.extension.OnErrorFlow;
import ru.talbevia.utils.extension.SafeMapFlow;

import unnamed.CollectionUtilsKt;
import unnamed.CouponErrorHandler;
import unnamed.CouponsProvider;
import unnamed.FlowOperators;
import unnamed.FragmentUiState;
import unnamed.MutableValueHolder;
import unnamed.ObservableValue;
import unnamed.SharingPolicy;
import unnamed.StateSource;
import ru.talbevia.pud.data.UserPreferences;

public final class CouponDetailViewModel extends FragmentUiState {
    public final PurchaseCouponUseCase purchaseCouponUseCase;
    public final LoadCardsUseCase loadCardsUseCase;
    public final StateSource coupons;
    public final MutableValueHolder inProgress;
    public final androidx.lifecycle.a state;
    public final ObservableValue eventsSource;
    public final ObservableValue events;

    public CouponDetailViewModel(PurchaseCouponUseCase purchaseCouponUseCase, UserPreferences userPreferences, CouponsProvider couponsProvider, LoadCardsUseCase loadCardsUseCase, Coupon coupon) {
        super();
        // Fails with NullPointerException on a null coupon, before any flow is started.
        coupon.getClass();
        this.purchaseCouponUseCase = purchaseCouponUseCase;
        this.loadCardsUseCase = loadCardsUseCase;
        // Started eagerly with a null initial value, so anything combining it sees a null user
        // until the first emission.
        StateSource userState = FlowOperators.stateIn(((AuthRepositoryImpl) userPreferences.authRepository).getUserAsFlow(), CollectionUtilsKt.viewModelScope(this), SharingPolicy.Companion.getEagerly(), null);
        // Holds an empty list until the repository emits.
        this.coupons = FlowOperators.stateIn(new MappingFlow(couponsProvider.couponsRepository.getCouponsFlow()), CollectionUtilsKt.viewModelScope(this), SharingPolicy.Companion.getEagerly(), EmptyList.INSTANCE);
        this.inProgress = new MutableValueHolder(Boolean.FALSE);
        // The coupon never changes here, so state is recomputed only when progress or the user
        // changes.
        this.state = f.b(FlowOperators.combine(FlowOperators.flowOf(coupon), f.a(this.inProgress), userState, new CouponDetailViewModel$state$1(null)));
        this.eventsSource = new ObservableValue();
        this.events = this.eventsSource;
        // Collects the user for the life of the view model scope. Failures are passed to
        // CouponErrorHandler.
        FlowOperators.launchIn(new OnErrorFlow(new SafeMapFlow(userState, userState, new CouponDetailViewModel$1(this, null)), new CouponErrorHandler(this, 1)), CollectionUtilsKt.viewModelScope(this));
    }

}
