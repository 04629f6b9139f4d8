/*
 * Callback for a phone code screen whose role depends on kind; both roles act on the same
 * PhoneCodeFragment and return UnitValue.INSTANCE, except when an event is not recognized.
 */
package unnamed;

import com.google.android.material.textfield.TextInputEditText;

import ru.talbevia.pud.data.SnackBarType;
import ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode.PhoneCodeFragment;

public final class PhoneCodeEventHandler implements Invokable {
    public final int kind;
    public final PhoneCodeFragment fragment;

    public PhoneCodeEventHandler(PhoneCodeFragment phoneCodeFragment, int i) {
        this.kind = i;
        this.fragment = phoneCodeFragment;
    }

    @Override // unnamed.Invokable
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        PhoneCodeFragment phoneCodeFragment = this.fragment;
        // kind 0 handles UI events; any other kind toggles the loading dialog
        switch (i) {
            case 0:
                UiEvent uiEvent = (UiEvent) obj;
                KProperty2[] kProperty2Arr = PhoneCodeFragment.$$delegatedProperties;
                // A null event throws NullPointerException from getClass.
                uiEvent.getClass();
                // Error event: shows the resolved message and tints the input field with the error
                // background and text colors.
                if (uiEvent instanceof StringResourceEvent) {
                    String string = phoneCodeFragment.getString(((StringResourceEvent) uiEvent).resId);
                    string.getClass();
                    AndroidUiHelpers.showErrorSnackBar(phoneCodeFragment, string);
                    TextInputEditText textInputEditText = phoneCodeFragment.getBinding().inputField;
                    textInputEditText.setBackgroundColor(phoneCodeFragment.requireContext().getColor(R.color.colorBackgroundEditTextError));
                    textInputEditText.setTextColor(phoneCodeFragment.requireContext().getColor(R.color.colorTextEditTextError));
                } else if (uiEvent.equals(DismissEvent.INSTANCE)) {
                    // Success event: shows a snackbar of type WARNING, then pops the back stack up
                    // to and including start_fl_nav; it navigates up only when that pop succeeds.
                    String string2 = phoneCodeFragment.getString(R.string.tv_fragment_success_auth);
                    string2.getClass();
                    AndroidUiHelpers.showSnackBar(phoneCodeFragment, string2, SnackBarType.WARNING);
                    NavBackStackController backStackController = CloseableUtil.findNavController(phoneCodeFragment).backStackController;
                    if (backStackController.popBackStack(R.id.start_fl_nav, true, false)) {
                        backStackController.navigateUp();
                    }
                } else {
                    // Any other event is reported, and the method returns null instead of
                    // UnitValue.INSTANCE.
                    ErrorReporter2.report();
                    unitValue = null;
                }
                return unitValue;
            default:
                // obj must be a non-null Boolean, since unboxing null throws NullPointerException.
                AndroidUiHelpers.setDialogVisible(phoneCodeFragment.loadingDialog, ((Boolean) obj).booleanValue());
                return unitValue;
        }
    }
}
