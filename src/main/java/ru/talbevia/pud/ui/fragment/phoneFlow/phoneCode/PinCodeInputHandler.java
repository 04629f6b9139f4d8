/*
 * Handles the end of PIN entry. It hides the keyboard and checks that the code has exactly four
 * characters. It then either marks the field invalid or starts a confirmation on the fragment's
 * view model.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode;

import android.text.Editable;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.talbevia.pud.core.BaseViewModelKt;
import ru.talbevia.pud.databinding.FragmentPhoneCodeBinding;
import unnamed.PhoneCodeHelpersKt;
import unnamed.PhoneCodeViewModel;
import unnamed.ScreenHelpersKt;

public final class PinCodeInputHandler
  implements Function0<Unit>
{
  public final PhoneCodeFragment fragment;
  public final FragmentPhoneCodeBinding binding;

  public PinCodeInputHandler(PhoneCodeFragment fragment, FragmentPhoneCodeBinding binding)
  {
    this.fragment = fragment;
    this.binding = binding;
  }
  
  @Override
  public final Unit invoke()
  {
    // The view is null when the fragment has no view yet, and then the keyboard step is skipped.
    View view = fragment.getView();
    if (view != null) {
      ScreenHelpersKt.hideKeyboard(view);
    }
    Editable text = fragment.getBinding().codeInput.getText();
    String code;
    if (text != null) {
      code = text.toString();
    } else {
      code = null;
    }
    // Empty text is treated like an empty string, so it counts as incomplete.
    if (code == null) {
      code = "";
    }
    boolean complete;
    // Only a length of exactly 4 counts as complete. For example, "123" and "12345" both mark the
    // field invalid and send nothing.
    if (code.length() == 4) {
      complete = true;
    } else {
      complete = false;
    }
    PhoneCodeHelpersKt.setInvalid(fragment.getBinding().codeInput, !complete);
    if (complete)
    {
      PhoneCodeViewModel viewModel = fragment.getViewModel();
      // The code is read again through the binding given to the constructor.
      String pinCode = String.valueOf(binding.codeInput.getText());
      // A wrong code is reported; the progress shows while the code is checked.
      BaseViewModelKt.launchSafe(viewModel,
          continuation -> PhoneCodeViewModelConfirmPinCodeKt.confirmPinCode(viewModel, pinCode, continuation),
          error -> {
            // Any failure is reported as a wrong code, whatever the cause.
            viewModel.failed(PhoneCodeErrorType.WRONG_CODE);
            return Unit.INSTANCE;
          },
          () -> {
            viewModel.getLoading().setValue(true);
            return Unit.INSTANCE;
          },
          null);
    }
    return Unit.INSTANCE;
  }
}
