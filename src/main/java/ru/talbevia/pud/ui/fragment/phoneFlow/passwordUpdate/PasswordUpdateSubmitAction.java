package ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate;

import ru.talbevia.pud.core.BaseViewModelKt;
import unnamed.PasswordUpdateViewModel;
import unnamed.at1;
import unnamed.au3;
import unnamed.bo5;
import unnamed.bu3;

/**
 * Submit handler for the password update screen. It sends either the email request or the password
 * change, depending on sendByEmail.
 */
public final class PasswordUpdateSubmitAction implements at1 {
    public final PasswordUpdateViewModel $viewModel;
    public final boolean $sendByEmail;
    public final at1 $onBeforeSubmit;

    public PasswordUpdateSubmitAction(at1 onBeforeSubmit, PasswordUpdateViewModel passwordUpdateViewModel, boolean sendByEmail) {
        this.$onBeforeSubmit = onBeforeSubmit;
        this.$viewModel = passwordUpdateViewModel;
        this.$sendByEmail = sendByEmail;
    }

    @Override
    public final Object invoke() {
        // The pre-submit callback runs on every press, even when the form is invalid and nothing
        // is launched.
        this.$onBeforeSubmit.invoke();
        final PasswordUpdateViewModel vm = this.$viewModel;
        if (vm.isFormValid()) {
            if (this.$sendByEmail) {
                BaseViewModelKt.launchSafe(vm, new PasswordUpdateViewModel$sendUpdatePasswordRequest$1(vm, null), new au3(vm, 5), new bu3(vm, 0), new bu3(vm, 1));
            } else {
                BaseViewModelKt.launchSafe(vm, new PasswordUpdateViewModel$changePassword$1(vm, null), new au3(vm, 6),
                        new bu3(vm, 2), new bu3(vm, 3));
            }
        }
        return bo5.a;
    }
}
