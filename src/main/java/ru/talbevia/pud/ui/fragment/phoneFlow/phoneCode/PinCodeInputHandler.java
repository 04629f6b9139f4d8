package ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode;

import android.text.Editable;
import android.view.View;

import ru.talbevia.pud.core.BaseViewModelKt;
import unnamed.NullaryFunction;
import unnamed.PhoneCodeBinding;
import unnamed.PhoneCodeCallback;
import unnamed.PhoneCodeErrorCallback;
import unnamed.PhoneCodeViewModel;
import unnamed.UnitValue;
import unnamed.ViewUtils;

public final class PinCodeInputHandler
  implements NullaryFunction
{
  public final PhoneCodeFragment fragment;
  public final PhoneCodeBinding binding;

  public PinCodeInputHandler(PhoneCodeFragment fragment, PhoneCodeBinding binding)
  {
    this.fragment = fragment;
    this.binding = binding;
  }
  
  @Override
  public final Object invoke()
  {
    View view = fragment.getView();
    if (view != null) {
      ViewUtils.hideKeyboard(view);
    }
    Editable text = fragment.getBinding().pinInput.getText();
    String code;
    if (text != null) {
      code = text.toString();
    } else {
      code = null;
    }
    // Missing text counts as empty, so it fails the length check and the field is flagged invalid.
    if (code == null) {
      code = "";
    }
    boolean complete;
    // Only a code of exactly four characters is sent. Any other length only marks the field
    // invalid.
    if (code.length() == 4) {
      complete = true;
    } else {
      complete = false;
    }
    ViewUtils.setInvalid(fragment.getBinding().pinInput, !complete);
    if (complete)
    {
      PhoneCodeViewModel viewModel = (PhoneCodeViewModel)fragment.activityObserver$delegate.getValue();
      String pinCode = String.valueOf(binding.pinInput.getText());
      BaseViewModelKt.launchRequest(viewModel, new PhoneCodeViewModel$confirmPinCode$1(viewModel, pinCode, null), new PhoneCodeCallback(viewModel, 1), new PhoneCodeErrorCallback(viewModel, 2), new PhoneCodeErrorCallback(viewModel, 3));
    }
    return UnitValue.INSTANCE;
  }
}
