/*
 * Shared Function2 for the authorization screen whose behaviour is picked by kind: kind 0 is the
 * Compose content, and any other kind takes a login and password and starts authorization through
 * the view model. The content remembers a progress flag and an error value, starts an effect and a
 * collector of the view model's state that use them, builds the screen callbacks, and passes them
 * with the current values to TextViewer.show. The onAuthorize callback is itself an instance of
 * this class with kind 1, so submitting the form routes back into the default branch.
 */
package ru.talbevia.pud.ui.fragment.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.talbevia.pud.core.BaseViewModelKt;

import unnamed.ActionLambda;
import unnamed.AuthActionLambda;
import unnamed.AuthViewModel;
import unnamed.BooleanState;
import unnamed.DispatchFunction;
import unnamed.EffectRunner;
import unnamed.LambdaAdapter;
import unnamed.LocalLifecycleOwner;
import unnamed.MultiActionTask;
import unnamed.ObservableValue;
import unnamed.TextViewer;
import unnamed.ValueLambda;

public final class AuthorizationLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 renders content, and every other value runs authorization.
     */
    public final int kind;
    public final AuthorizationFragment fragment;
    public AuthorizationLambda(AuthorizationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param0, Object param1) {
        int kind = this.kind;
        AuthorizationFragment fragment = this.fragment;
        Unit result = Unit.INSTANCE;
        boolean flag = false;
        switch (kind) {
            case 0:
                Composer composer = (Composer) param0;
                int flags = (int) (Integer) param1;
                // When the low flag bits equal 2, the call is marked skippable, which lets
                // shouldExecute skip the content.
                boolean shouldRun = (flags & 3) != 2 ? true : flag;
                int mode = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, mode)) {
                    LifecycleOwner owner = (LifecycleOwner) composerImpl.consume(LocalLifecycleOwner.LOCAL);
                    // Composer hands out remembered values by position, so these rememberedValue
                    // calls must keep the same order on every composition or slots would be
                    // mismatched.
                    Object rememberedValue = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (rememberedValue == empty) {
                        // Progress flag, initially false, passed to the collector's handler and
                        // read as the progress argument to show.
                        rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    BooleanState state = (BooleanState) rememberedValue;
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (rememberedValue2 == empty) {
                        // Starts as null; its value is read as the error string for show and is
                        // handed to the effect, the dismiss adapter and the ValueLambda.
                        rememberedValue2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    BooleanState resultState2 = (BooleanState) rememberedValue2;
                    boolean changes = composerImpl.changed(fragment) | composerImpl.changed(owner);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    // The effect block is rebuilt when the fragment or lifecycle owner changes,
                    // and launchedEffect receives Unit as its key argument.
                    if (changes || rememberedValue3 == empty) {
                        rememberedValue3 = new AuthorizationFragment$onCreateView$1$1$1$1(fragment, owner, resultState2, null);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    EffectRunner.launchedEffect(composerImpl, (Function2) rememberedValue3, result);
                    ObservableValue uiEvents = fragment.getViewModel().mutableState;
                    boolean changedFlag = composerImpl.changed(fragment);
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    if (changedFlag || rememberedValue4 == empty) {
                        rememberedValue4 = new AuthorizationFragment$onCreateView$1$1$2$1(fragment, state, null);
                        composerImpl.updateRememberedValue(rememberedValue4);
                    }
                    // Collects the view model's mutableState against the lifecycle owner, handling
                    // each value with a block that holds the fragment and progress state.
                    EffectRunner.collectWithLifecycle(uiEvents, owner, (Function2) rememberedValue4, composerImpl);
                    changedFlag = composerImpl.changed(fragment);
                    Object rememberedValue5 = composerImpl.rememberedValue();
                    if (changedFlag || rememberedValue5 == empty) {
                        // Kind 1 makes this instance run the default branch when it is called with
                        // a login and password.
                        rememberedValue5 = new AuthorizationLambda(fragment, 1);
                        composerImpl.updateRememberedValue(rememberedValue5);
                    }
                    Function2 onAuthorize = (Function2) rememberedValue5;
                    changedFlag = composerImpl.changed(fragment);
                    Object navigateToRegistration = composerImpl.rememberedValue();
                    if (changedFlag || navigateToRegistration == empty) {
                        navigateToRegistration = new ActionLambda(fragment, 3);
                        composerImpl.updateRememberedValue(navigateToRegistration);
                    }
                    // These values are recreated whenever the fragment changes, so the UI gets
                    // fresh callbacks bound to it.
                    Function1 navigateToSettings = (Function1) navigateToRegistration;
                    changedFlag = composerImpl.changed(fragment);
                    Object rememberedValue8 = composerImpl.rememberedValue();
                    if (changedFlag || rememberedValue8 == empty) {
                        rememberedValue8 = new ActionLambda(fragment, 4);
                        composerImpl.updateRememberedValue(rememberedValue8);
                    }
                    Function1 navigateToHome = (Function1) rememberedValue8;
                    changedFlag = composerImpl.changed(fragment);
                    Object rememberedValue9 = composerImpl.rememberedValue();
                    if (changedFlag || rememberedValue9 == empty) {
                        rememberedValue9 = new MultiActionTask(fragment, 5);
                        composerImpl.updateRememberedValue(rememberedValue9);
                    }
                    Function0 onClickSettings = (Function0) rememberedValue9;
                    String error = (String) resultState2.getValue();
                    // These two callbacks depend only on the remembered error state, so they are
                    // created once and never rebuilt on fragment changes.
                    Object rememberedValue9Ref = composerImpl.rememberedValue();
                    Object rememberedValue10 = rememberedValue9Ref;
                    if (rememberedValue9Ref == empty) {
                        rememberedValue10 = new LambdaAdapter(resultState2, 2);
                        composerImpl.updateRememberedValue(rememberedValue10);
                    }
                    Function0 onDismissErrors = (Function0) rememberedValue10;
                    rememberedValue9Ref = composerImpl.rememberedValue();
                    Object onRegister = rememberedValue9Ref;
                    if (rememberedValue9Ref == empty) {
                        onRegister = new ValueLambda(resultState2, 3);
                        composerImpl.updateRememberedValue(onRegister);
                    }
                    Function1 onRegister2 = (Function1) onRegister;
                    boolean progress = (Boolean) state.getValue();
                    // The current error and progress values are read here, so changes to either
                    // state trigger recomposition of this block.
                    TextViewer.show(onAuthorize, navigateToSettings, navigateToHome, onClickSettings, error, onDismissErrors, onRegister2, progress, composerImpl, 1769472);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            default:
                String login = (String) param0;
                String password = (String) param1;
                // getClass on a null login or password throws NullPointerException before the view
                // model is touched.
                login.getClass();
                password.getClass();
                AuthViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                // launchSafe receives the authorization coroutine block built with the
                // credentials, plus three further lambdas bound to the same view model.
                BaseViewModelKt.launchSafe(viewModel, new AuthorizationViewModel$authorization$1(viewModel, login, password, null), new DispatchFunction(viewModel, 14), new AuthActionLambda(viewModel, 0), new AuthActionLambda(viewModel, 1));
                break;
        }
        // Unit is returned from either branch, matching the Function2 contract.
        return result;
    }
}
