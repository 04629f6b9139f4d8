/*
 * Handles a tap on the resend-code button. It restarts the view model's timer and launches a new
 * code request with loading callbacks. It then clears the error look of the PIN field.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.talbevia.pud.core.BaseViewModelKt;
import unnamed.PhoneCodeHelpersKt;
import unnamed.PhoneCodeViewModel;

public final class RequestCodeClickHandler
  implements Function1<Object, Unit>
{
  public final PhoneCodeFragment fragment;

  public RequestCodeClickHandler(PhoneCodeFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final Unit invoke(Object argument)
  {
    // The argument must be a View, or the cast throws.
    View view = (View)argument;
    view.cancelPendingInputEvents();
    PhoneCodeViewModel viewModel = fragment.getViewModel();
    // The timer starts before the request launches, so it runs even if the request fails.
    viewModel.getTimer().start();
    // Too many requests are reported; the progress shows while the code is sent.
    BaseViewModelKt.launchSafe(viewModel,
        continuation -> PhoneCodeViewModelRequestCodeKt.requestCode(viewModel, continuation),
        error -> {
          // Every failure is reported as too many code requests, whatever the cause.
          viewModel.failed(PhoneCodeErrorType.CODE_REQUESTS_EXCEEDED);
          return Unit.INSTANCE;
        },
        () -> {
          viewModel.getLoading().setValue(true);
          return Unit.INSTANCE;
        },
        () -> {
          viewModel.getLoading().setValue(false);
          return Unit.INSTANCE;
        });
    // The colors are reset right after the launch, without waiting for the request's outcome.
    fragment.getBinding().pinContainer.setBackgroundColor(fragment.requireContext().getColor(2131099676));
    TextInputEditText pinInput = fragment.getBinding().codeInput;
    pinInput.setTextColor(fragment.requireContext().getColor(2131099687));
    // This clears the invalid mark that PinCodeInputHandler sets on an incomplete code.
    PhoneCodeHelpersKt.setInvalid(pinInput, false);
    return Unit.INSTANCE;
  }
}
