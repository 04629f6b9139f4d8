package ru.talbevia.pud.ui.fragment.phoneFlow.phone;

import android.os.CountDownTimer;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;

import ru.talbevia.pud.core.BaseViewModelKt;
import ru.talbevia.pud.core.SingleLiveEvent;
import unnamed.ConfigRepository;
import unnamed.CountryRepository;
import unnamed.ErrorMapper;
import unnamed.FragmentUiState;
import unnamed.NavigationEvent;
import unnamed.NavigationRouter;
import unnamed.PhoneFlowData;
import unnamed.PhoneFormatter;
import unnamed.PhoneRepository;
import unnamed.PhoneStorage;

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
  public final MutableLiveData<Boolean> mutableResult;
  public final LiveData<Boolean> result;
  public final SingleLiveEvent<Unit> mutableEvent;
  public final LiveData<Unit> event;
  public final LiveData<PhoneFragmentState> state;
  public final SingleLiveEvent<NavigationEvent> mutableNavigationEvent;
  public final LiveData<NavigationEvent> navigationEvent;
  // The resend countdown: the seconds left until a new code may be requested, and the timer that
  // counts them down (the screen starts it from the stored request time).
  public final MutableLiveData<Integer> secondsLeftData = new MutableLiveData<>(0);
  public final LiveData<Integer> secondsLeft = secondsLeftData;
  public CountDownTimer countDownTimer;
  
  public PhoneViewModel(NavigationRouter navigationRouter, PhoneFormatter phoneFormatter, PhoneRepository phoneRepository, CountryRepository countryRepository, PhoneStorage phoneStorage, ConfigRepository configRepository, ErrorMapper errorMapper, PhoneFragmentNavigationType navigationType)
  {
    this.navigationRouter = navigationRouter;
    this.phoneFormatter = phoneFormatter;
    this.phoneRepository = phoneRepository;
    this.countryRepository = countryRepository;
    this.phoneStorage = phoneStorage;
    this.configRepository = configRepository;
    this.errorMapper = errorMapper;
    MutableLiveData<PhoneFragmentNavigationType> navigationTypeHolder = new MutableLiveData<>(navigationType);
    MutableLiveData<PasswordChangeType> passwordChangeTypeHolder = new MutableLiveData<>(PasswordChangeType.CHANGE_BY_PHONE);
    mutableResult = new MutableLiveData<>();
    result = mutableResult;
    mutableEvent = new SingleLiveEvent<>();
    event = mutableEvent;
    // The state combines the navigation type and the password-change type. Neither holder is kept
    // in a field, so both values stay as set here.
    state = FlowLiveDataConversions.asLiveData(FlowKt.combine(
        FlowLiveDataConversions.asFlow(navigationTypeHolder),
        FlowLiveDataConversions.asFlow(passwordChangeTypeHolder),
        (type, changeType, continuation) -> PhoneViewModelStateKt.state(this, type, changeType, continuation)));
    mutableNavigationEvent = new SingleLiveEvent<>();
    navigationEvent = mutableNavigationEvent;
  }
  
  public final void requestCode(String phone)
  {
    long time = new Date().getTime();
    // The request time is stored before the state is checked, so it is recorded even when no
    // branch launches a request.
    navigationRouter.setRequestTime(time);
    PhoneFragmentState currentState = state.getValue();
    // A state that is not yet available falls to the default branch, so no code is requested.
    // The e-mail states request no code here.
    if (currentState == null) {
      return;
    }
    switch (currentState)
    {
    default: 
      return;
    case UPDATE_PHONE: 
      // Only the update-phone branch passes no start callback of its own.
      BaseViewModelKt.launchSafe(this, continuation -> PhoneViewModelRequestCodeUpdatePhoneKt.requestCodeUpdatePhone(this, phone, continuation), requestFailed(), null, null);
      return;
    case CHANGE_PASSWORD_BY_PHONE: 
      BaseViewModelKt.launchSafe(this, continuation -> PhoneViewModelRequestCodePasswordChangeByPhoneKt.requestCodePasswordChangeByPhone(this, phone, continuation), requestFailed(), requestStarted(), null);
      return;
    case REGISTRATION: 
      BaseViewModelKt.launchSafe(this, continuation -> PhoneViewModelRequestCodeRegistrationKt.requestCodeRegistration(this, phone, continuation), requestFailed(), requestStarted(), null);
      return;
    }
  }

  /** The code request is done (the e-mail change has been sent): the screen moves on. */
  public final void onRequestFinished()
  {
    mutableEvent.post(Unit.INSTANCE);
  }

  /** A request starts: the screen shows its progress. */
  public final Function0<Unit> requestStarted()
  {
    return () -> {
      mutableResult.setValue(true);
      return Unit.INSTANCE;
    };
  }

  /** A request failed: the progress ends and the screen shows the error's text. */
  public final Function1<Exception, Unit> requestFailed()
  {
    return error -> {
      mutableResult.setValue(false);
      getErrorEvent().setValue(error.getMessage());
      return Unit.INSTANCE;
    };
  }
}
