package ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import ru.talbevia.pud.core.BaseViewModelKt;
import unnamed.PhoneCodeCallback;
import unnamed.PhoneCodeErrorCallback;
import unnamed.PhoneCodeViewModel;
import unnamed.UnaryFunction;
import unnamed.UnitValue;
import unnamed.ViewUtils;

public final class RequestCodeClickHandler
  implements UnaryFunction
{
  public final PhoneCodeFragment fragment;

  public RequestCodeClickHandler(PhoneCodeFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke(Object argument)
  {
    View view = (View)argument;
    view.cancelPendingInputEvents();
    PhoneCodeViewModel viewModel = (PhoneCodeViewModel)fragment.activityObserver$delegate.getValue();
    // The timer starts before the request and is not stopped here, whatever the request's outcome.
    viewModel.timer.start();
    BaseViewModelKt.launchRequest(viewModel, new PhoneCodeViewModel$requestCode$1(viewModel, null), new PhoneCodeCallback(viewModel, 0), new PhoneCodeErrorCallback(viewModel, 0), new PhoneCodeErrorCallback(viewModel, 1));
    // Resets the pin field's colours and invalid flag, so a resent code starts without the earlier
    // error look.
    fragment.getBinding().pinContainer.setBackgroundColor(fragment.requireContext().getColor(2131099676));
    TextInputEditText pinInput = fragment.getBinding().pinInput;
    pinInput.setTextColor(fragment.requireContext().getColor(2131099687));
    ViewUtils.setInvalid(pinInput, false);
    return UnitValue.INSTANCE;
  }
}
