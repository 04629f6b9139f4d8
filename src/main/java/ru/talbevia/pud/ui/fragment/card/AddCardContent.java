package ru.talbevia.pud.ui.fragment.card;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.l;

import unnamed.AddCardForm;
import unnamed.Alignments;
import unnamed.BooleanState;
import unnamed.BoxPolicy;
import unnamed.ComposeUpdater;
import unnamed.ComposeUtils;
import unnamed.DispatchFunction;
import unnamed.EffectRunner;
import unnamed.RouterCallback;
import unnamed.RouterLookup;
import unnamed.ScreenRouter;
import unnamed.SizeModifiers;
import unnamed.StateCallback;
import unnamed.StringResources;

/**
 * Compose content of the add-card screen: a full-size box holding AddCardForm, with back wired to
 * the fragment's router and save wired to CardViewModel.
 */
public final class AddCardContent implements Function2 {
    public final AddCardFragment fragment;

    public AddCardContent(AddCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int packedValue = (Integer) p2;
        // Bits 0-1 equal to 2 mean no input changed; only then may shouldRun report that the body
        // can be skipped.
        boolean flag = (packedValue & 3) != 2;
        Composer composerImpl = (Composer) composer;
        boolean shouldRun = composerImpl.shouldExecute(flag, packedValue & 1);
        Unit unit = Unit.INSTANCE;
        if (shouldRun) {
            AddCardFragment currentFragment = fragment;
            ScreenRouter router = RouterLookup.routerOf(currentFragment);
            boolean routerChanged = composerImpl.changedInstance(router);
            // Slots are read in a fixed order on every pass, so the nextSlot calls here must keep
            // their order. A callback is rebuilt only when its captured object changed or the slot
            // is new.
            Object routerCallback = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (routerChanged || routerCallback == empty) {
                routerCallback = new DispatchFunction(router, 2);
                composerImpl.updateRememberedValue(routerCallback);
            }
            BooleanState routerState = l.i((Function1) routerCallback, composerImpl);
            // The non-short-circuit | runs both checks, so each comparison is recorded in the
            // composer even when the first already reports a change.
            boolean effectChanged = composerImpl.changedInstance(currentFragment) | composerImpl.changed(routerState);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new AddCardFragment$onCreateView$1$1$1$1(currentFragment, routerState, null);
                composerImpl.updateRememberedValue(effect);
            }
            EffectRunner.launch(composerImpl, (Function2) effect, unit);
            Object text = composerImpl.rememberedValue();
            // Created once and never replaced, so the typed card text survives recomposition.
            if (text == empty) {
                text = l.f("");
                composerImpl.updateRememberedValue(text);
            }
            BooleanState cardText = (BooleanState) text;

            // Full-size box that hosts the form.
            Modifier fill = SizeModifiers.FILL;
            MeasurePolicy measurePolicy = BoxPolicy.create(Alignments.DEFAULT_ALIGNMENT, false);
            int hash = Long.hashCode(composerImpl.compoundKey);
            CompositionLocalMap locals = composerImpl.currentLocals();
            Modifier modifier = ComposeUtils.resolveModifier(composerImpl, fill);
            composerImpl.startNode();
            // While inserting, a new layout node is created; on later passes the existing node is
            // reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.T);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, Alignments.SET_MEASURE_POLICY, measurePolicy);
            ComposeUpdater.set(composerImpl, Alignments.SET_LOCALS, locals);
            Integer hashValue = hash;
            ComposeUpdater.set(composerImpl, Alignments.SET_HASH, hashValue);
            ComposeUpdater.markUpdated(composerImpl);
            ComposeUpdater.set(composerImpl, Alignments.SET_MODIFIER, modifier);

            boolean backChanged = composerImpl.changedInstance(router);
            Object backAction = composerImpl.rememberedValue();
            if (backChanged || backAction == empty) {
                backAction = new RouterCallback(router, 0);
                composerImpl.updateRememberedValue(backAction);
            }
            Function0 onBack = (Function0) backAction;
            String value = (String) cardText.getValue();
            Object textChange = composerImpl.rememberedValue();
            // Built only once, because cardText is the same state object on every pass.
            if (textChange == empty) {
                textChange = new StateCallback(cardText, 0);
                composerImpl.updateRememberedValue(textChange);
            }
            Function1 onTextChange = (Function1) textChange;
            String title = StringResources.get(composerImpl, 2132017293);
            boolean saveChanged = composerImpl.changedInstance(currentFragment);
            Object saveAction = composerImpl.rememberedValue();
            if (saveChanged || saveAction == empty) {
                // Reads cardText when clicked, so the save uses the text current at that moment,
                // not the text at composition.
                saveAction = new SaveCardAction(currentFragment, cardText);
                composerImpl.updateRememberedValue(saveAction);
            }
            AddCardForm.content(onBack, value, onTextChange, title, (Function0) saveAction, null, composerImpl, 24960);
            // Closes the node opened by startNode above.
            composerImpl.endGroup(true);
            return unit;
        }
        // Nothing changed, so the previous output is kept as is.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
