/*
 * Loads the detail items of one cheque as soon as it is built. It exposes the items and a loading
 * flag as LiveData and reports failures as ErrorEvent values on a separate event stream.
 */
package ru.talbevia.pud.ui.fragment.purchases.chequeDetail;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import ru.talbevia.pud.core.BaseViewModelKt;
import ru.talbevia.pud.core.ErrorEvent;
import ru.talbevia.pud.core.ErrorMapper;
import ru.talbevia.pud.core.SingleLiveEvent;

import unnamed.ChequeDetailItem;
import unnamed.ChequeRepository;
import unnamed.ConfigRepository;
import unnamed.FragmentUiState;

public final class ChequeDetailViewModel extends FragmentUiState {
    public final String chequeId;
    public final ConfigRepository repository;
    public final ChequeRepository navigator;
    public final MutableLiveData<List<ChequeDetailItem>> mutableItems;
    /**
     * Same object as mutableItems, so a value set through either name reaches observers of both;
     * isLoading and mutableLoading are paired the same way.
     */
    public final MutableLiveData<List<ChequeDetailItem>> items;
    public final SingleLiveEvent<ErrorEvent> errorEvent;
    public final MutableLiveData<Boolean> mutableLoading;
    public final MutableLiveData<Boolean> isLoading;

    public ChequeDetailViewModel(String chequeId, ConfigRepository repository, ChequeRepository navigator) {
        // A null id throws NullPointerException here, before loading starts.
        this.chequeId = ((String) Objects.requireNonNull(chequeId));
        this.repository = repository;
        this.navigator = navigator;
        this.mutableItems = new MutableLiveData<>();
        this.items = mutableItems;
        this.errorEvent = new SingleLiveEvent<>();
        this.mutableLoading = new MutableLiveData<>();
        this.isLoading = mutableLoading;

        // Loading is launched from the constructor, so every field it may read is assigned above
        // this line. The two loading callbacks differ only in the value they set: true on start,
        // false at the end.
        BaseViewModelKt.launchSafe(this, continuation -> new ChequeDetailInitAction(this).invoke(continuation), error -> {
            // Each failure is mapped by ErrorMapper before being wrapped and posted on errorEvent.
            errorEvent.post(new ErrorEvent(ErrorMapper.INSTANCE.map(error)));
            return Unit.INSTANCE;
        }, () -> {
            // setValue, unlike postValue, updates at once and is only allowed on the main thread.
            mutableLoading.setValue(true);
            return Unit.INSTANCE;
        }, () -> {
            mutableLoading.setValue(false);
            return Unit.INSTANCE;
        });
    }
}
