package ru.talbevia.pud.ui.fragment.purchases.chequeDetail;

import java.util.Objects;

import ru.talbevia.pud.core.BaseViewModelKt;

import unnamed.ConfigRepository;
import unnamed.DispatchFunction;
import unnamed.FragmentUiState;
import unnamed.LoadCallback;
import unnamed.MutableValueHolder;
import unnamed.Navigator;
import unnamed.ObservableValue;

/**
 * View model for one cheque. items and isLoading are the same holder objects as mutableItems and
 * mutableLoading, exposed under a second name.
 */
public final class ChequeDetailViewModel extends FragmentUiState {
    public final String chequeId;
    public final ConfigRepository repository;
    public final Navigator navigator;
    public final MutableValueHolder mutableItems;
    public final MutableValueHolder items;
    public final ObservableValue errorEvent;
    public final MutableValueHolder mutableLoading;
    public final MutableValueHolder isLoading;

    public ChequeDetailViewModel(String chequeId, ConfigRepository repository, Navigator navigator) {
        // A null cheque id throws NullPointerException here, before any load is launched.
        this.chequeId = ((String) Objects.requireNonNull(chequeId));
        this.repository = repository;
        this.navigator = navigator;
        this.mutableItems = new MutableValueHolder();
        this.items = mutableItems;
        this.errorEvent = new ObservableValue();
        this.mutableLoading = new MutableValueHolder();
        this.isLoading = mutableLoading;

        // Loading is launched from the constructor, so every field it may read is assigned above
        // this line. The two LoadCallback instances differ only in their int argument, 0 and 1.
        BaseViewModelKt.launchSafe(this, new ChequeDetailViewModel$1(this, null), new DispatchFunction(this, 27), new LoadCallback(this, 0), new LoadCallback(this, 1));
    }
}
