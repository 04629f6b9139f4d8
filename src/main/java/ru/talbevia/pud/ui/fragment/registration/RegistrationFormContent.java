/*
 * Builds one section of the registration form as content for an animated visibility block: a
 * column holding a vertical spacer and a full-width text input. The input shows the text from the
 * State given at construction and writes each edit to the view model's getCardNumber() holder. Its
 * action callback is a cached ClearCardNumberAction on the same view model. Both callbacks are
 * kept in the composition and rebuilt only on first composition or when the view model instance
 * changes.
 */
package ru.talbevia.pud.ui.fragment.registration;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import ru.talbevia.pud.ui.components.SpacersKt;

import unnamed.InputFields;
import unnamed.ThemeHolder;

public final class RegistrationFormContent implements Function3 {
    public final State textState;
    public final RegistrationFormScreenViewModel viewModel;

    public RegistrationFormContent(ThemeHolder themeHolder, State textValue, RegistrationFormScreenViewModel registrationFormScreenViewModel) {
        this.textState = textValue;
        this.viewModel = registrationFormScreenViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        // getClass throws NullPointerException if the scope argument is null.
        scope.getClass();
        // Flags 16 (bit 4 set, bit 0 clear) give false, so composition may be skipped; flags 0 or
        // 17 give true and the body runs.
        boolean shouldCompose = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        // Skipped when the inputs are unchanged since the last composition
        if (!composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            composerImpl.skipToGroupEnd();
        } else {
            // This is a column with top arrangement and start alignment. Its node is emitted by
            // hand below: created on first insertion and reused afterwards, then given its policy,
            // locals, key hash and modifier before its children.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
            Modifier.Companion.getClass();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            b_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
            b_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, compositionContext);
            Integer valueOf = hashCode;
            b_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, valueOf);
            b_2.F(ComposeUiNode.Companion.getSetModifier(), composerImpl, composedModifier);
            SpacersKt.VerticalSpace(22.0f, composerImpl, 0);
            // Reading the State here makes this lambda recompose when the text changes.
            String text = (String) this.textState.getValue();
            RegistrationFormScreenViewModel formViewModel = this.viewModel;
            // rememberedValue returns slots in call order, so this action slot and the
            // value-change slot below must keep the same order on every composition.
            boolean changed = composerImpl.changedInstance(formViewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || rememberedValue == empty) {
                rememberedValue = new ClearCardNumberAction(formViewModel);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 onAction = (Function0) rememberedValue;
            String label = StringResources_androidKt.stringResource(2132017456, composerImpl, 0);
            boolean viewModelChanged = composerImpl.changedInstance(formViewModel);
            Object onValueChange = composerImpl.rememberedValue();
            if (viewModelChanged || onValueChange == empty) {
                // Each edit is written straight to getCardNumber() on the captured view model; the
                // lambda does not update textState itself.
                onValueChange = (Function1<String, Unit>) value -> {
                    formViewModel.getCardNumber().setValue(value);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(onValueChange);
            }
            InputFields.textInput(text, (Function1) onValueChange, (Function0) onAction, label, false, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), InputFields.cardNumberKeyboard, composerImpl, 0);
            // Closes the column node; the spacer and input above are its children.
            composerImpl.endNode();
        }
        return Unit.INSTANCE;
    }
}
