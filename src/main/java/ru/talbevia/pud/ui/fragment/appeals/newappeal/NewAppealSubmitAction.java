package ru.talbevia.pud.ui.fragment.appeals.newappeal;

import ru.talbevia.pud.core.BaseViewModelKt;
import unnamed.Function0;
import unnamed.KProperty2;
import unnamed.NewAppealBinding;
import unnamed.NewAppealDispatch;
import unnamed.NewAppealCallback;
import unnamed.StatusViewModel;
import unnamed.StringUtil;
import unnamed.UnitValue;

/**
 * Submit handler. It validates both fields, styles every invalid one, and starts appeal creation
 * only if both pass.
 */
public final class NewAppealSubmitAction implements Function0 {
    public final NewAppealBinding binding;
    public final NewAppealFragment fragment;
    public NewAppealSubmitAction(NewAppealFragment fragment, NewAppealBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        KProperty2[] properties = NewAppealFragment.propertyDelegates;
        NewAppealFragment thisFragment = fragment;
        NewAppealBinding binding = (NewAppealBinding) thisFragment.viewBinding.getValue(thisFragment, NewAppealFragment.propertyDelegates[0]);
        // Lengths are measured after trimming, so "  abcde  " counts 5 and fails the title minimum
        // of 6.
        String title = StringUtil.trim(String.valueOf(binding.titleField.getText())).toString();
        String body = StringUtil.trim(String.valueOf(binding.bodyField.getText())).toString();
        boolean titleValid = title.length() >= 6;
        boolean bodyValid = body.length() >= 10;
        // Both checks run before deciding, so both fields can be marked as errors in one press.
        boolean canSubmit = true;
        if (!titleValid) {
            thisFragment.applyErrorFieldStyle(binding.titleField);
            canSubmit = false;
        }
        if (!bodyValid) {
            thisFragment.applyErrorFieldStyle(binding.bodyField);
            canSubmit = false;
        }
        if (canSubmit) {
            StatusViewModel viewModel = thisFragment.getViewModel();
            NewAppealBinding b2 = this.binding;
            // The submitted values are read again from the binding given to the constructor, not
            // from the binding validated above.
            String t2 = StringUtil.trim(String.valueOf(b2.titleField.getText())).toString();
            String b22 = StringUtil.trim(String.valueOf(b2.bodyField.getText())).toString();
            viewModel.getClass();
            t2.getClass();
            b22.getClass();
            BaseViewModelKt.launchSafe(viewModel, new NewAppealViewModel$createAppeal$1(viewModel, t2, b22, null),
                    new NewAppealDispatch(viewModel, 2), new NewAppealCallback(viewModel, 0),
                    new NewAppealCallback(viewModel, 1));
        }
        return UnitValue.INSTANCE;
    }
}
