/*
 * Runs when the password form is submitted. It first runs the callback given as onBeforeSubmit,
 * then, only if the view model reports a valid form, calls sendUpdatePasswordRequest when
 * sendByEmail is true and changePassword otherwise.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.PasswordUpdateViewModel;

public final class PasswordUpdateSubmitAction implements Function0<Unit> {
    public final PasswordUpdateViewModel $viewModel;
    public final boolean $sendByEmail;
    public final Function0<?> $onBeforeSubmit;

    public PasswordUpdateSubmitAction(Function0<?> onBeforeSubmit, PasswordUpdateViewModel passwordUpdateViewModel, boolean sendByEmail) {
        this.$onBeforeSubmit = onBeforeSubmit;
        this.$viewModel = passwordUpdateViewModel;
        this.$sendByEmail = sendByEmail;
    }

    @Override
    public final Unit invoke() {
        // This runs even when the form is invalid, so the before-submit step happens on every
        // invoke.
        this.$onBeforeSubmit.invoke();
        final PasswordUpdateViewModel vm = this.$viewModel;
        if (vm.isFormValid()) {
            if (this.$sendByEmail) {
                vm.sendUpdatePasswordRequest();
            } else {
                vm.changePassword();
            }
        }
        return Unit.INSTANCE;
    }
}
