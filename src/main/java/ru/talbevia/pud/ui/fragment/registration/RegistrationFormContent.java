package ru.talbevia.pud.ui.fragment.registration;

import unnamed.Alignments;
import unnamed.BooleanState;
import unnamed.Callback;
import unnamed.ColumnLayout;
import unnamed.ColumnPolicy;
import unnamed.ComposeModifierCompanion;
import unnamed.ComposeUtils;
import unnamed.ComposerEmpty;
import unnamed.CursorUtil;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.LayoutSupport;
import unnamed.Modifier2;
import unnamed.ShapeHolder;
import unnamed.SpacerHeight;
import unnamed.StringResources;
import unnamed.TextChangeLambda;
import unnamed.ThemeHolder;
import unnamed.TriFunction;
import unnamed.UnitValue;
import unnamed.at1;
import unnamed.ct1;
import unnamed.ev1;
import unnamed.ii0;
import unnamed.p15;
import unnamed.qv3;
import unnamed.sf;

/**
 * Column content for one registration field: a 22-unit spacer followed by a text input. The input
 * is bound to textState and to the view model.
 */
public final class RegistrationFormContent implements TriFunction {
    public final p15 textState;
    public final RegistrationFormScreenViewModel viewModel;

    public RegistrationFormContent(ThemeHolder themeHolder, BooleanState textValue, RegistrationFormScreenViewModel registrationFormScreenViewModel) {
        this.textState = textValue;
        this.viewModel = registrationFormScreenViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        sf scope = (sf) obj;
        ii0 composer = (ii0) obj2;
        int changedFlags = (Integer) obj3;
        // A null scope throws NullPointerException here.
        scope.getClass();
        // The mask 0x11 keeps bits 0 and 4. Flags of 16 give false, while 0, 1 or 17 give true.
        boolean shouldCompose = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        ev1 composerImpl = (ev1) composer;
        // Skipped when the inputs are unchanged since the last composition
        if (!composerImpl.P(forceFlag, shouldCompose)) {
            composerImpl.S();
        } else {
            ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(LayoutSupport.topArrangement, Alignments.start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            qv3 compositionContext = composerImpl.l();
            Modifier2 composedModifier = LayoutSupport.materialize(composerImpl, EmptyModifier.INSTANCE);
            ComposeModifierCompanion.Companion.getClass();
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(androidx.compose.ui.node.b.T);
            } else {
                composerImpl.j0();
            }
            ComposeUtils.update(composerImpl, Alignments.setPolicy, measurePolicy);
            ComposeUtils.update(composerImpl, Alignments.setLocals, compositionContext);
            Integer valueOf = hashCode;
            ComposeUtils.update(composerImpl, Alignments.setKeyHash, valueOf);
            ComposeUtils.complete(composerImpl);
            ComposeUtils.update(composerImpl, Alignments.setModifier, composedModifier);
            SpacerHeight.space(22.0f, composerImpl, 0);
            String text = (String) this.textState.getValue();
            RegistrationFormScreenViewModel formViewModel = this.viewModel;
            // Two remembered values are read and stored one after the other. Keep these pairs in
            // this order, or each would read back the value stored by the other.
            boolean changed = composerImpl.h(formViewModel);
            Object rememberedValue = composerImpl.M();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (changed || rememberedValue == empty) {
                // Recreated whenever the check on the view model returns true, so the action never
                // targets a replaced view model.
                rememberedValue = new RegistrationScreenComposableKt$RegistrationFormScreen$2$1$5$16$1$1$1(formViewModel);
                composerImpl.g0(rememberedValue);
            }
            Callback onAction = (Callback) rememberedValue;
            String label = StringResources.getString(composerImpl, 2132017456);
            ShapeHolder shape = new ShapeHolder(8, 123);
            boolean viewModelChanged = composerImpl.h(formViewModel);
            Object onValueChange = composerImpl.M();
            if (viewModelChanged || onValueChange == empty) {
                // The text change handler follows the same rule, so edits always reach the current
                // view model.
                onValueChange = new TextChangeLambda(formViewModel, 8);
                composerImpl.g0(onValueChange);
            }
            CursorUtil.input(text, (ct1) onValueChange, (at1) onAction, label, false, null, null, shape, composerImpl, 12607488, 96);
            composerImpl.p(true);
        }
        return UnitValue.INSTANCE;
    }
}
