/*
 * Lays out the password change form from a PasswordUpdateViewModel, collecting its text,
 * visibility, message and button flows as Compose state and turning them into PasswordFieldState
 * entries. withOldPassword chooses a three-field form (old, new, repeat) or a two-field form (new,
 * repeat). Each field's text callback writes straight back to the view model flow collected for
 * it, so typing round-trips through the view model. The submit callback hides the keyboard, then
 * lets the view model validate and send. All callbacks are remembered and rebuilt when the view
 * model instance changes.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.DefaultConfig;
import unnamed.PaddingDimensions;
import unnamed.PasswordFieldState;
import unnamed.PasswordFormKt;
import unnamed.PasswordUpdateViewModel;
import unnamed.ThemeHolder;

public abstract class PasswordUpdateScreenKt {
    /**
     * Both parameters are compared again regardless of the incoming bits, and the modifier's bits
     * are always set to 0x180 instead of being compared.
     */
    public static final void PasswordUpdateScreen(boolean withOldPassword, PasswordUpdateViewModel passwordUpdateViewModel,
                                                  Modifier modifier2, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl = composerImpl.startRestartGroup(-747735440);
        // withOldPassword gives 4 if changed or 2 if not, and the view model gives 32 or 16. With
        // both unchanged and changed = 0, dirty = 2 | 16 | 0x180 = 402 and 402 & 0x93 = 146, so
        // the body is skipped. A new withOldPassword gives 4, so dirty & 0x93 = 144 and the body
        // runs.
        int dirty = (composerImpl.changed(withOldPassword) ? 4 : 2) | changed | (composerImpl.changedInstance(passwordUpdateViewModel) ? 32 : 16) | 0x180;
        Modifier modifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ThemeHolder theme = composerImpl.consume(DefaultConfig.defaultValue);
            // These collections take slots in this fixed order on every run, before either branch
            // below.
            State password = SnapshotStateKt.collectAsState(passwordUpdateViewModel.getNewPassword(), null, composerImpl, 0, 1);
            State repeatPassword = SnapshotStateKt.collectAsState(passwordUpdateViewModel.getConfirmPassword(), null, composerImpl, 0, 1);
            State canShowPassword = SnapshotStateKt.collectAsState(passwordUpdateViewModel.getCanShowPassword(), null, composerImpl, 0, 1);
            State canShowRepeatPassword = SnapshotStateKt.collectAsState(passwordUpdateViewModel.getCanShowRepeatPassword(), null, composerImpl, 0, 1);
            State oldPassword = SnapshotStateKt.collectAsState(passwordUpdateViewModel.getOldPassword(), null, composerImpl, 0, 1);
            State canShowOldPassword = SnapshotStateKt.collectAsState(passwordUpdateViewModel.getCanShowOldPassword(), null, composerImpl, 0, 1);
            // The success message is held as secondaryActionText and the error message as
            // primaryActionText; both are passed to drawStepHeader below.
            State secondaryActionText = SnapshotStateKt.collectAsState(passwordUpdateViewModel.getSuccessMessage(), null, composerImpl, 0, 1);
            State primaryActionText = SnapshotStateKt.collectAsState(passwordUpdateViewModel.getErrorMessage(), null, composerImpl, 0, 1);
            State buttonEnabled = SnapshotStateKt.collectAsState(passwordUpdateViewModel.getButtonEnabled(), null, composerImpl, 0, 1);
            // The two resource strings become the first and third arguments of drawStepHeader.
            String strH = StringResources_androidKt.stringResource(2132017437, composerImpl, 0);
            String strH2 = StringResources_androidKt.stringResource(2132017451, composerImpl, 0);
            // The keyboard controller can be null, so the hide lambda checks it, and the lambda is
            // rebuilt when a different controller is provided.
            SoftwareKeyboardController keyboardController = composerImpl.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            boolean localChanged = composerImpl.changed(keyboardController);
            Object objRememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (localChanged || objRememberedValue == empty) {
                objRememberedValue = (Function0<Unit>) () -> {
                    if (keyboardController != null) keyboardController.hide();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // function0 hides the keyboard and is handed to the submit action, which runs it
            // before validating.
            Function0 function0 = (Function0) objRememberedValue;
            List listC;
            boolean fallback;
            // Each branch remembers its own callbacks in its own replace group, so the slots of
            // the two- and three-field forms never mix.
            if (withOldPassword) {
                composerImpl.startReplaceGroup(-2085098123);
                String oldPasswordValue = (String) oldPassword.getValue();
                // 0x70 is the view model's bit range, and 32 marks it changed, so every remembered
                // callback below is rebuilt for a new view model.
                int viewModelDirty = dirty & 0x70;
                int oldChangeInvalid = viewModelDirty != 32 && !composerImpl.changedInstance(passwordUpdateViewModel) ? 0 : 1;
                Object oldChangeValue = composerImpl.rememberedValue();
                if (oldChangeInvalid != 0 || oldChangeValue == empty) {
                    // fieldSetter makes a fresh lambda per call; remembering it keeps the same
                    // instance across compositions while the view model stays the same.
                    oldChangeValue = fieldSetter(passwordUpdateViewModel.getOldPassword());
                    composerImpl.updateRememberedValue(oldChangeValue);
                }
                Function1 onOldPasswordChange = (Function1) oldChangeValue;
                int oldToggleInvalid = viewModelDirty != 32 && !composerImpl.changedInstance(passwordUpdateViewModel) ? 0 : 1;
                Object oldToggleValue = composerImpl.rememberedValue();
                if (oldToggleInvalid != 0 || oldToggleValue == empty) {
                    // This is the old-password field's toggle callback, bound to this view model.
                    oldToggleValue = new ClearOldPasswordReference(passwordUpdateViewModel);
                    composerImpl.updateRememberedValue(oldToggleValue);
                }
                Function0 onOldPasswordToggle = (Function0) oldToggleValue;
                String oldPasswordHint = StringResources_androidKt.stringResource(2132017394, composerImpl, 0);
                boolean showOldPassword = (Boolean) canShowOldPassword.getValue();
                // The arguments are, in order: current text, text callback, toggle callback, hint,
                // and whether the text is shown.
                PasswordFieldState oldPasswordField = new PasswordFieldState(oldPasswordValue, onOldPasswordChange, onOldPasswordToggle, oldPasswordHint, showOldPassword);
                String passwordValue = (String) password.getValue();
                int changeInvalid = viewModelDirty != 32 && !composerImpl.changedInstance(passwordUpdateViewModel) ? 0 : 1;
                Object changeValue = composerImpl.rememberedValue();
                if (changeInvalid != 0 || changeValue == empty) {
                    changeValue = fieldSetter(passwordUpdateViewModel.getNewPassword());
                    composerImpl.updateRememberedValue(changeValue);
                }
                Function1 onPasswordChange = (Function1) changeValue;
                int toggleInvalid = viewModelDirty != 32 && !composerImpl.changedInstance(passwordUpdateViewModel) ? 0 : 1;
                Object toggleValue = composerImpl.rememberedValue();
                if (toggleInvalid != 0 || toggleValue == empty) {
                    toggleValue = new ClearNewPasswordForm4Reference(passwordUpdateViewModel);
                    composerImpl.updateRememberedValue(toggleValue);
                }
                Function0 onPasswordToggle = (Function0) toggleValue;
                String passwordHint = StringResources_androidKt.stringResource(2132017431, composerImpl, 0);
                boolean showPassword = (Boolean) canShowPassword.getValue();
                PasswordFieldState passwordField = new PasswordFieldState(passwordValue, onPasswordChange, onPasswordToggle, passwordHint, showPassword);
                String repeatValue = (String) repeatPassword.getValue();
                int repeatChangeInvalid = viewModelDirty != 32 && !composerImpl.changedInstance(passwordUpdateViewModel) ? 0 : 1;
                Object repeatChangeValue = composerImpl.rememberedValue();
                if (repeatChangeInvalid != 0 || repeatChangeValue == empty) {
                    repeatChangeValue = fieldSetter(passwordUpdateViewModel.getConfirmPassword());
                    composerImpl.updateRememberedValue(repeatChangeValue);
                }
                Function1 onRepeatChange = (Function1) repeatChangeValue;
                int repeatToggleInvalid = viewModelDirty != 32 && !composerImpl.changedInstance(passwordUpdateViewModel) ? 0 : 1;
                Object repeatToggleValue = composerImpl.rememberedValue();
                if (repeatToggleInvalid != 0 || repeatToggleValue == empty) {
                    repeatToggleValue = new ClearConfirmPasswordForm6Reference(passwordUpdateViewModel);
                    composerImpl.updateRememberedValue(repeatToggleValue);
                }
                // listOf keeps array order, so the list is old, new, then repeat.
                PasswordFieldState[] fields = new PasswordFieldState[3];
                fields[0] = oldPasswordField;
                fields[1] = passwordField;
                Function0 onRepeatToggle = (Function0) repeatToggleValue;
                String repeatHint = StringResources_androidKt.stringResource(2132017449, composerImpl, 0);
                boolean showRepeat = (Boolean) canShowRepeatPassword.getValue();
                fields[2] = new PasswordFieldState(repeatValue, onRepeatChange, onRepeatToggle, repeatHint, showRepeat);
                listC = CollectionsKt.listOf(fields);
                // fallback is false in both branches, so in submitInvalid below it only stands in
                // where withOldPassword is unchanged.
                fallback = false;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2084026577);
                String passwordValue = (String) password.getValue();
                int viewModelDirty = dirty & 0x70;
                int changeInvalid = viewModelDirty != 32 && !composerImpl.changedInstance(passwordUpdateViewModel) ? 0 : 1;
                Object changeValue = composerImpl.rememberedValue();
                if (changeInvalid != 0 || changeValue == empty) {
                    changeValue = fieldSetter(passwordUpdateViewModel.getNewPassword());
                    composerImpl.updateRememberedValue(changeValue);
                }
                Function1 onPasswordChange = (Function1) changeValue;
                int toggleInvalid = viewModelDirty != 32 && !composerImpl.changedInstance(passwordUpdateViewModel) ? 0 : 1;
                Object toggleValue = composerImpl.rememberedValue();
                if (toggleInvalid != 0 || toggleValue == empty) {
                    toggleValue = new ClearNewPasswordForm8Reference(passwordUpdateViewModel);
                    composerImpl.updateRememberedValue(toggleValue);
                }
                Function0 onPasswordToggle = (Function0) toggleValue;
                String passwordHint = StringResources_androidKt.stringResource(2132017431, composerImpl, 0);
                boolean showPassword = (Boolean) canShowPassword.getValue();
                PasswordFieldState passwordField = new PasswordFieldState(passwordValue, onPasswordChange, onPasswordToggle, passwordHint, showPassword);
                String repeatValue = (String) repeatPassword.getValue();
                int repeatChangeInvalid = viewModelDirty != 32 && !composerImpl.changedInstance(passwordUpdateViewModel) ? 0 : 1;
                Object repeatChangeValue = composerImpl.rememberedValue();
                if (repeatChangeInvalid != 0 || repeatChangeValue == empty) {
                    repeatChangeValue = fieldSetter(passwordUpdateViewModel.getConfirmPassword());
                    composerImpl.updateRememberedValue(repeatChangeValue);
                }
                Function1 onRepeatChange = (Function1) repeatChangeValue;
                int repeatToggleInvalid = viewModelDirty != 32 && !composerImpl.changedInstance(passwordUpdateViewModel) ? 0 : 1;
                Object repeatToggleValue = composerImpl.rememberedValue();
                if (repeatToggleInvalid != 0 || repeatToggleValue == empty) {
                    repeatToggleValue = new ClearConfirmPasswordForm10Reference(passwordUpdateViewModel);
                    composerImpl.updateRememberedValue(repeatToggleValue);
                }
                // Here the list is the new password, then the repeat.
                PasswordFieldState[] fields = new PasswordFieldState[2];
                fields[0] = passwordField;
                Function0 onRepeatToggle = (Function0) repeatToggleValue;
                String repeatHint = StringResources_androidKt.stringResource(2132017449, composerImpl, 0);
                boolean showRepeat = (Boolean) canShowRepeatPassword.getValue();
                fields[1] = new PasswordFieldState(repeatValue, onRepeatChange, onRepeatToggle, repeatHint, showRepeat);
                listC = CollectionsKt.listOf(fields);
                fallback = false;
                composerImpl.endReplaceGroup();
            }
            // The header and secondary callbacks are remembered after the branch groups, at the
            // same slot positions for both forms.
            int viewModelDirty = dirty & 0x70;
            int headerInvalid = viewModelDirty != 32 && !composerImpl.changedInstance(passwordUpdateViewModel) ? 0 : 1;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (headerInvalid != 0 || objRememberedValue2 == empty) {
                // This is the header action bound to this view model, passed to drawStepHeader as
                // onHeaderAction.
                objRememberedValue2 = new NavigateUpReference(passwordUpdateViewModel);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            Function0 headerAction = (Function0) objRememberedValue2;
            PaddingDimensions paddingDimensions = theme.dimensions;
            String str = (String) primaryActionText.getValue();
            String str2 = (String) secondaryActionText.getValue();
            int secondaryInvalid = viewModelDirty != 32 && !composerImpl.changedInstance(passwordUpdateViewModel) ? 0 : 1;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (secondaryInvalid != 0 || objRememberedValue3 == empty) {
                // This is the secondary action, passed right after the error and success texts.
                objRememberedValue3 = new ClearErrorAndSuccessReference(passwordUpdateViewModel);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            Function0 secondaryAction = (Function0) objRememberedValue3;
            boolean enabled = (Boolean) buttonEnabled.getValue();
            boolean actionChanged = composerImpl.changed(function0);
            // The submit action captures the hide lambda, the view model and withOldPassword, so
            // it is rebuilt when any of them changes. That means view model bits of 32 or a new
            // instance, a different function0, or withOldPassword bits equal to 4.
            boolean submitInvalid = (viewModelDirty == 32 || composerImpl.changedInstance(passwordUpdateViewModel)) | actionChanged | ((dirty & 0xe) == 4 ? true : fallback);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (submitInvalid || objRememberedValue4 == empty) {
                // withOldPassword goes into the sendByEmail parameter. True makes submit call
                // sendUpdatePasswordRequest and false makes it call changePassword, in both cases
                // only after isFormValid passes.
                objRememberedValue4 = new PasswordUpdateSubmitAction(function0, passwordUpdateViewModel, withOldPassword);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            Function0 onSubmit = (Function0) objRememberedValue4;
            Function0 onHeaderAction = (Function0) headerAction;
            Function0 onSecondaryAction = (Function0) secondaryAction;
            // The body passes the caller's modifier2. The restart lambda receives the modifier
            // actually used: modifier2 both after composing and when skipped.
            modifier = modifier2;
            // listC from whichever branch ran is the only field data the form receives.
            PasswordFormKt.drawStepHeader(strH, listC, strH2, onSubmit, onHeaderAction, modifier, 121.0F, str, str2, onSecondaryAction, null, enabled, composerImpl, 196608, 0);
        } else {
            composerImpl.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier usedModifier = modifier;
            // The restart lambda reuses withOldPassword and the view model and passes 65 as flags,
            // whose bit 1 forces the body to run again.
            scope.updateScope((restartComposer, ignored) -> {
                PasswordUpdateScreen(withOldPassword, passwordUpdateViewModel, usedModifier, restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            });
        }
    }

    /** The field's text change: the new text goes into the view model's field. */
    private static Function1<String, Unit> fieldSetter(kotlinx.coroutines.flow.MutableStateFlow<String> field) {
        return text -> {
            field.setValue(text);
            return Unit.INSTANCE;
        };
    }
}
