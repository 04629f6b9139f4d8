package ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate;

import androidx.compose.runtime.l;

import java.util.List;

import unnamed.ActionFunction;
import unnamed.AndroidUiHelpers;
import unnamed.DefaultConfig;
import unnamed.MultiActionTask;
import unnamed.PaddingDimensions;
import unnamed.PasswordFieldState;
import unnamed.PasswordUpdateViewModel;
import unnamed.ThemeHolder;
import unnamed.ab3;
import unnamed.at1;
import unnamed.au3;
import unnamed.ct1;
import unnamed.ev1;
import unnamed.gj0;
import unnamed.hi0;
import unnamed.ii0;
import unnamed.n93;
import unnamed.p15;
import unnamed.p94;
import unnamed.q93;
import unnamed.ug2;
import unnamed.ux3;
import unnamed.vy4;
import unnamed.y36;

/**
 * Compose screen for setting a new password, with an optional field for the old one.
 */
public abstract class PasswordUpdateScreenKt {
    /**
     * withOldPassword picks three fields (old, new, repeat) or two (new, repeat). Submit behaviour
     * also depends on it.
     */
    public static final void PasswordUpdateScreen(boolean withOldPassword, PasswordUpdateViewModel passwordUpdateViewModel,
                                                  q93 modifier2, ii0 composer, int changed) {
        ev1 composerImpl = (ev1) composer;
        composerImpl.Y(-747735440);
        // Both arguments are always compared here, whatever the caller marked. The modifier slot
        // is forced to 0x180. With both unchanged, 2 | 16 | 0x180 = 402, and 402 & 0x93 = 146, so
        // the body may skip.
        int dirty = (composerImpl.g(withOldPassword) ? 4 : 2) | changed | (composerImpl.h(passwordUpdateViewModel) ? 32 : 16) | 0x180;
        q93 modifier;
        if (composerImpl.P(dirty & 1, (dirty & 0x93) != 146)) {
            ThemeHolder theme = (ThemeHolder) composerImpl.j(DefaultConfig.defaultValue);
            p15 password = l.a(passwordUpdateViewModel.password, composerImpl);
            p15 repeatPassword = l.a(passwordUpdateViewModel.repeatPassword, composerImpl);
            p15 canShowPassword = l.a(passwordUpdateViewModel.canShowPassword, composerImpl);
            p15 canShowRepeatPassword = l.a(passwordUpdateViewModel.canShowRepeatPassword, composerImpl);
            p15 oldPassword = l.a(passwordUpdateViewModel.oldPassword, composerImpl);
            p15 canShowOldPassword = l.a(passwordUpdateViewModel.canShowOldPassword, composerImpl);
            p15 secondaryActionText = l.a(passwordUpdateViewModel.secondaryActionText, composerImpl);
            p15 primaryActionText = l.a(passwordUpdateViewModel.primaryActionText, composerImpl);
            p15 buttonEnabled = l.a(passwordUpdateViewModel.buttonEnabled, composerImpl);
            String strH = ab3.H(composerImpl, 2132017437);
            String strH2 = ab3.H(composerImpl, 2132017451);
            // The keyboard task is rebuilt when a different controller is provided, because it
            // holds the controller it was built with.
            vy4 keyboardController = (vy4) composerImpl.j(gj0.q);
            boolean localChanged = composerImpl.f(keyboardController);
            Object objRememberedValue = composerImpl.M();
            ux3 empty = hi0.a;
            if (localChanged || objRememberedValue == empty) {
                objRememberedValue = new MultiActionTask(keyboardController, 20);
                composerImpl.g0(objRememberedValue);
            }
            at1 function0 = (at1) objRememberedValue;
            List listC;
            boolean fallback;
            // Each branch remembers its own callbacks, so the au3 index values differ between
            // branches and must stay unique within each.
            if (withOldPassword) {
                composerImpl.X(-2085098123);
                String oldPasswordValue = (String) oldPassword.getValue();
                int viewModelDirty = dirty & 0x70;
                // A callback is rebuilt when the view model slot is marked changed (32) or the
                // view model compares different.
                int oldChangeInvalid = viewModelDirty != 32 && !composerImpl.h(passwordUpdateViewModel) ? 0 : 1;
                Object oldChangeValue = composerImpl.M();
                if (oldChangeInvalid != 0 || oldChangeValue == empty) {
                    oldChangeValue = new au3(passwordUpdateViewModel, 0);
                    composerImpl.g0(oldChangeValue);
                }
                ct1 onOldPasswordChange = (ct1) oldChangeValue;
                int oldToggleInvalid = viewModelDirty != 32 && !composerImpl.h(passwordUpdateViewModel) ? 0 : 1;
                Object oldToggleValue = composerImpl.M();
                if (oldToggleInvalid != 0 || oldToggleValue == empty) {
                    oldToggleValue = new PasswordUpdateScreenKt$PasswordUpdateScreen$forms$2$1(passwordUpdateViewModel);
                    composerImpl.g0(oldToggleValue);
                }
                at1 onOldPasswordToggle = (at1) (ug2) oldToggleValue;
                String oldPasswordHint = ab3.H(composerImpl, 2132017394);
                boolean showOldPassword = (Boolean) canShowOldPassword.getValue();
                PasswordFieldState oldPasswordField = new PasswordFieldState(oldPasswordValue, onOldPasswordChange, onOldPasswordToggle, oldPasswordHint, showOldPassword);
                String passwordValue = (String) password.getValue();
                int changeInvalid = viewModelDirty != 32 && !composerImpl.h(passwordUpdateViewModel) ? 0 : 1;
                Object changeValue = composerImpl.M();
                if (changeInvalid != 0 || changeValue == empty) {
                    changeValue = new au3(passwordUpdateViewModel, 1);
                    composerImpl.g0(changeValue);
                }
                ct1 onPasswordChange = (ct1) changeValue;
                int toggleInvalid = viewModelDirty != 32 && !composerImpl.h(passwordUpdateViewModel) ? 0 : 1;
                Object toggleValue = composerImpl.M();
                if (toggleInvalid != 0 || toggleValue == empty) {
                    toggleValue = new PasswordUpdateScreenKt$PasswordUpdateScreen$forms$4$1(passwordUpdateViewModel);
                    composerImpl.g0(toggleValue);
                }
                at1 onPasswordToggle = (at1) (ug2) toggleValue;
                String passwordHint = ab3.H(composerImpl, 2132017431);
                boolean showPassword = (Boolean) canShowPassword.getValue();
                PasswordFieldState passwordField = new PasswordFieldState(passwordValue, onPasswordChange, onPasswordToggle, passwordHint, showPassword);
                String repeatValue = (String) repeatPassword.getValue();
                int repeatChangeInvalid = viewModelDirty != 32 && !composerImpl.h(passwordUpdateViewModel) ? 0 : 1;
                Object repeatChangeValue = composerImpl.M();
                if (repeatChangeInvalid != 0 || repeatChangeValue == empty) {
                    repeatChangeValue = new au3(passwordUpdateViewModel, 2);
                    composerImpl.g0(repeatChangeValue);
                }
                ct1 onRepeatChange = (ct1) repeatChangeValue;
                int repeatToggleInvalid = viewModelDirty != 32 && !composerImpl.h(passwordUpdateViewModel) ? 0 : 1;
                Object repeatToggleValue = composerImpl.M();
                if (repeatToggleInvalid != 0 || repeatToggleValue == empty) {
                    repeatToggleValue = new PasswordUpdateScreenKt$PasswordUpdateScreen$forms$6$1(passwordUpdateViewModel);
                    composerImpl.g0(repeatToggleValue);
                }
                // Array order fixes the order of the list passed to drawStepHeader.
                PasswordFieldState[] fields = new PasswordFieldState[3];
                fields[0] = oldPasswordField;
                fields[1] = passwordField;
                at1 onRepeatToggle = (at1) (ug2) repeatToggleValue;
                String repeatHint = ab3.H(composerImpl, 2132017449);
                boolean showRepeat = (Boolean) canShowRepeatPassword.getValue();
                fields[2] = new PasswordFieldState(repeatValue, onRepeatChange, onRepeatToggle, repeatHint, showRepeat);
                listC = y36.C(fields);
                // fallback is false in both branches. Rebuilding the submit action therefore
                // depends on the withOldPassword bit below.
                fallback = false;
                composerImpl.p(false);
            } else {
                composerImpl.X(-2084026577);
                String passwordValue = (String) password.getValue();
                int viewModelDirty = dirty & 0x70;
                int changeInvalid = viewModelDirty != 32 && !composerImpl.h(passwordUpdateViewModel) ? 0 : 1;
                Object changeValue = composerImpl.M();
                if (changeInvalid != 0 || changeValue == empty) {
                    changeValue = new au3(passwordUpdateViewModel, 3);
                    composerImpl.g0(changeValue);
                }
                ct1 onPasswordChange = (ct1) changeValue;
                int toggleInvalid = viewModelDirty != 32 && !composerImpl.h(passwordUpdateViewModel) ? 0 : 1;
                Object toggleValue = composerImpl.M();
                if (toggleInvalid != 0 || toggleValue == empty) {
                    toggleValue = new PasswordUpdateScreenKt$PasswordUpdateScreen$forms$8$1(passwordUpdateViewModel);
                    composerImpl.g0(toggleValue);
                }
                at1 onPasswordToggle = (at1) (ug2) toggleValue;
                String passwordHint = ab3.H(composerImpl, 2132017431);
                boolean showPassword = (Boolean) canShowPassword.getValue();
                PasswordFieldState passwordField = new PasswordFieldState(passwordValue, onPasswordChange, onPasswordToggle, passwordHint, showPassword);
                String repeatValue = (String) repeatPassword.getValue();
                int repeatChangeInvalid = viewModelDirty != 32 && !composerImpl.h(passwordUpdateViewModel) ? 0 : 1;
                Object repeatChangeValue = composerImpl.M();
                if (repeatChangeInvalid != 0 || repeatChangeValue == empty) {
                    repeatChangeValue = new au3(passwordUpdateViewModel, 4);
                    composerImpl.g0(repeatChangeValue);
                }
                ct1 onRepeatChange = (ct1) repeatChangeValue;
                int repeatToggleInvalid = viewModelDirty != 32 && !composerImpl.h(passwordUpdateViewModel) ? 0 : 1;
                Object repeatToggleValue = composerImpl.M();
                if (repeatToggleInvalid != 0 || repeatToggleValue == empty) {
                    repeatToggleValue = new PasswordUpdateScreenKt$PasswordUpdateScreen$forms$10$1(passwordUpdateViewModel);
                    composerImpl.g0(repeatToggleValue);
                }
                PasswordFieldState[] fields = new PasswordFieldState[2];
                fields[0] = passwordField;
                at1 onRepeatToggle = (at1) (ug2) repeatToggleValue;
                String repeatHint = ab3.H(composerImpl, 2132017449);
                boolean showRepeat = (Boolean) canShowRepeatPassword.getValue();
                fields[1] = new PasswordFieldState(repeatValue, onRepeatChange, onRepeatToggle, repeatHint, showRepeat);
                listC = y36.C(fields);
                fallback = false;
                composerImpl.p(false);
            }
            int viewModelDirty = dirty & 0x70;
            int headerInvalid = viewModelDirty != 32 && !composerImpl.h(passwordUpdateViewModel) ? 0 : 1;
            Object objRememberedValue2 = composerImpl.M();
            if (headerInvalid != 0 || objRememberedValue2 == empty) {
                objRememberedValue2 = new PasswordUpdateScreenKt$PasswordUpdateScreen$1$1(passwordUpdateViewModel);
                composerImpl.g0(objRememberedValue2);
            }
            ug2 headerAction = (ug2) objRememberedValue2;
            PaddingDimensions paddingDimensions = theme.dimensions;
            String str = (String) primaryActionText.getValue();
            String str2 = (String) secondaryActionText.getValue();
            int secondaryInvalid = viewModelDirty != 32 && !composerImpl.h(passwordUpdateViewModel) ? 0 : 1;
            Object objRememberedValue3 = composerImpl.M();
            if (secondaryInvalid != 0 || objRememberedValue3 == empty) {
                objRememberedValue3 = new PasswordUpdateScreenKt$PasswordUpdateScreen$2$1(passwordUpdateViewModel);
                composerImpl.g0(objRememberedValue3);
            }
            ug2 secondaryAction = (ug2) objRememberedValue3;
            boolean enabled = (Boolean) buttonEnabled.getValue();
            boolean actionChanged = composerImpl.f(function0);
            // (dirty & 0xe) == 4 means withOldPassword changed. The submit action captures it as
            // sendByEmail, so it must be rebuilt when the flag flips.
            boolean submitInvalid = (viewModelDirty == 32 || composerImpl.h(passwordUpdateViewModel)) | actionChanged | ((dirty & 0xe) == 4 ? true : fallback);
            Object objRememberedValue4 = composerImpl.M();
            if (submitInvalid || objRememberedValue4 == empty) {
                objRememberedValue4 = new PasswordUpdateSubmitAction(function0, passwordUpdateViewModel, withOldPassword);
                composerImpl.g0(objRememberedValue4);
            }
            at1 onSubmit = (at1) objRememberedValue4;
            at1 onHeaderAction = (at1) headerAction;
            at1 onSecondaryAction = (at1) secondaryAction;
            // The body always passes n93.a. The restart lambda receives the modifier actually
            // used: n93.a after composing, modifier2 when skipped.
            modifier = n93.a;
            AndroidUiHelpers.drawStepHeader(strH, listC, strH2, onSubmit, onHeaderAction, modifier, 121.0F, str, str2, onSecondaryAction, null, enabled, composerImpl, 196608);
        } else {
            composerImpl.S();
            modifier = modifier2;
        }
        p94 scope = composerImpl.t();
        if (scope != null) {
            // The restart lambda keeps the caller's original changed value, so a standalone rerun
            // repeats the same comparisons.
            scope.d = new ActionFunction(withOldPassword, passwordUpdateViewModel, modifier, changed);
        }
    }
}
