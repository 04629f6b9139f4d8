package ru.talbevia.pud.ui.fragment.phoneFlow.phone;

import androidx.lifecycle.f;

import java.util.Date;

import ru.talbevia.pud.core.BaseViewModelKt;
import unnamed.ConfigRepository;
import unnamed.CountryRepository;
import unnamed.ErrorMapper;
import unnamed.FlowCombiner;
import unnamed.FragmentUiState;
import unnamed.MutableValueHolder;
import unnamed.NavigationRouter;
import unnamed.PhoneFlowData;
import unnamed.PhoneFormatter;
import unnamed.PhoneFragmentStateMappings;
import unnamed.PhoneRepository;
import unnamed.PhoneRequestCallback;
import unnamed.PhoneRequestErrorCallback;
import unnamed.PhoneStorage;
import unnamed.SingleLiveEvent;

public final class PhoneViewModel
  extends FragmentUiState
{
  public PhoneFlowData flowData;
  public final NavigationRouter navigationRouter;
  public final PhoneFormatter phoneFormatter;
  public final PhoneRepository phoneRepository;
  public final CountryRepository countryRepository;
  public final PhoneStorage phoneStorage;
  public final ConfigRepository configRepository;
  public final ErrorMapper errorMapper;
  public final MutableValueHolder mutableResult;
  public final MutableValueHolder result;
  public final SingleLiveEvent mutableEvent;
  public final SingleLiveEvent event;
  public final androidx.lifecycle.a state;
  public final SingleLiveEvent mutableNavigationEvent;
  public final SingleLiveEvent navigationEvent;
  
  public PhoneViewModel(NavigationRouter navigationRouter, PhoneFormatter phoneFormatter, PhoneRepository phoneRepository, CountryRepository countryRepository, PhoneStorage phoneStorage, ConfigRepository configRepository, ErrorMapper errorMapper, PhoneFragmentNavigationType navigationType)
  {
    this.navigationRouter = navigationRouter;
    this.phoneFormatter = phoneFormatter;
    this.phoneRepository = phoneRepository;
    this.countryRepository = countryRepository;
    this.phoneStorage = phoneStorage;
    this.configRepository = configRepository;
    this.errorMapper = errorMapper;
    MutableValueHolder navigationTypeHolder = new MutableValueHolder(navigationType);
    MutableValueHolder passwordChangeTypeHolder = new MutableValueHolder(PasswordChangeType.CHANGE_BY_PHONE);
    mutableResult = new MutableValueHolder();
    result = mutableResult;
    mutableEvent = new SingleLiveEvent();
    event = mutableEvent;
    // The state combines the navigation type and the password-change type. Neither holder is kept
    // in a field, so both values stay as set here.
    state = f.b(FlowCombiner.combine(f.a(navigationTypeHolder), f.a(passwordChangeTypeHolder), new PhoneViewModel$state$1(null)));
    mutableNavigationEvent = new SingleLiveEvent();
    navigationEvent = mutableNavigationEvent;
  }
  
  public final void requestCode(String phone)
  {
    long time = new Date().getTime();
    // The request time is stored before the state is checked, so it is recorded even when no
    // branch launches a request.
    navigationRouter.requestTime.set(NavigationRouter.properties[0], time);
    PhoneFragmentState currentState = (PhoneFragmentState) state.d();
    int branch;
    // A state that is not yet available maps to -1 and falls to the default branch, so no code is
    // requested.
    if (currentState == null) {
      branch = -1;
    } else {
      // Branch numbers come from the mapping table, not from the ordinal itself. Adding a state
      // needs a matching entry there.
      branch = PhoneFragmentStateMappings.$SwitchMap$ru$talbevia$pud$ui$fragment$phoneFlow$phone$PhoneFragmentState[currentState.ordinal()];
    }
    switch (branch)
    {
    default: 
      return;
    case 3: 
      // Only the update-phone branch passes no error callback of its own.
      BaseViewModelKt.launchRequestWithDefaults(this, new PhoneViewModel$requestCodeUpdatePhone$1(this, phone, null), new PhoneRequestCallback(this, 2), null, null, 12);
      return;
    case 2: 
      BaseViewModelKt.launchRequestWithDefaults(this, new PhoneViewModel$requestCodePasswordChangeByPhone$1(this, phone, null), new PhoneRequestCallback(this, 0), new PhoneRequestErrorCallback(this, 0), null, 8);
      return;
    case 1: 
      BaseViewModelKt.launchRequestWithDefaults(this, new PhoneViewModel$requestCodeRegistration$1(this, phone, null), new PhoneRequestCallback(this, 1), new PhoneRequestErrorCallback(this, 1), null, 8);
      return;
    }
  }
}
