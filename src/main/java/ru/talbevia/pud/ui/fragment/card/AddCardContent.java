/*
 * Draws the add-card screen as a full-size box holding AddCardForm, with the typed text kept in a
 * remembered state. It wires three actions from the fragment and its navigation controller. Going
 * back navigates up. Saving passes the text to SaveCardAction. A bind-result callback reaches
 * AddCardErrorsEffect through an updated state and is launched once. Every callback sits in a
 * remembered slot and is rebuilt only when the object it captures changes, so the slot order below
 * must stay fixed on every pass.
 */
package ru.talbevia.pud.ui.fragment.card;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AddCardForm;
import unnamed.StateCallback;

public final class AddCardContent implements Function2 {
    public final AddCardFragment fragment;

    public AddCardContent(AddCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int packedValue = (Integer) p2;
        // Bits 0-1 equal to 2 mean no input changed; only then may shouldExecute report that the body
        // can be skipped.
        boolean flag = (packedValue & 3) != 2;
        Composer composerImpl = (Composer) composer;
        // Bit 0 of the packed value goes in as the force flag. When shouldExecute returns false,
        // skipToGroupEnd keeps the previous output unchanged.
        boolean shouldRun = composerImpl.shouldExecute(flag, packedValue & 1);
        Unit unit = Unit.INSTANCE;
        if (shouldRun) {
            AddCardFragment currentFragment = fragment;
            // The controller is looked up on every pass. changedInstance compares it with the one
            // stored last pass, so a new controller rebuilds each callback that captures it.
            NavController router = androidx.navigation.fragment.FragmentKt.findNavController(currentFragment);
            boolean routerChanged = composerImpl.changedInstance(router);
            // Slots are read in a fixed order on every pass, so the rememberedValue calls here must keep
            // their order. A callback is rebuilt only when its captured object changed or the slot
            // is new.
            Object routerCallback = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (routerChanged || routerCallback == empty) {
                // A bind result: it goes to the screen below under BIND_RESULT_KEY, then this screen closes.
                routerCallback = (Function1<Boolean, Unit>) bound -> {
                    // The result is stored before navigateUp runs, so it is already waiting for
                    // whichever listener is registered for BIND_RESULT_KEY on that manager when
                    // the screen below comes back.
                    currentFragment.getParentFragmentManager().setFragmentResult("BIND_RESULT_KEY",
                            BundleKt.bundleOf(new Pair[]{new Pair("BIND_RESULT_KEY", bound)}));
                    router.navigateUp();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(routerCallback);
            }
            // rememberUpdatedState keeps the newest callback inside one State holder, so code that
            // started with an older callback still reaches the current one through routerState.
            State routerState = SnapshotStateKt.rememberUpdatedState((Function1) routerCallback, composerImpl, 0);
            // The holder returned above stays the same across passes and only its value updates.
            // In practice the effect is rebuilt when the fragment instance changes.
            boolean effectChanged = composerImpl.changedInstance(currentFragment) | composerImpl.changed(routerState);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new AddCardErrorsEffect(currentFragment, routerState);
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed on Unit, which never changes, so the coroutine starts once when this content
            // enters composition and is cancelled when it leaves. A rebuilt effect object does not
            // restart it, which is why the callback is read through routerState.
            EffectsKt.LaunchedEffect(unit, (Function2) effect, composerImpl, 6);
            Object text = composerImpl.rememberedValue();
            // No change check here, so the text state is created once and survives every later
            // pass. Structural equality means setting an equal string triggers no recomposition.
            if (text == empty) {
                text = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(text);
            }
            MutableState cardText = (MutableState) text;

            // Full-size box that hosts the form.
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The 64-bit composite key hash is folded to an int before it is attached to the node.
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, fill);
            // The first composition creates the layout node and later passes reuse it. endNode
            // must close it after the form is emitted inside it.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            b_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
            b_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, locals);
            Integer hashValue = hash;
            b_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, hashValue);
            b_2.F(ComposeUiNode.Companion.getSetModifier(), composerImpl, modifier);

            // This is a second callback that captures the same controller in its own slot, and it
            // only navigates up.
            boolean backChanged = composerImpl.changedInstance(router);
            Object backAction = composerImpl.rememberedValue();
            if (backChanged || backAction == empty) {
                backAction = (Function0<Unit>) () -> {
                    router.navigateUp();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(backAction);
            }
            Function0 onBack = (Function0) backAction;
            // Reading the state during composition subscribes this content, so each text change
            // recomposes it.
            String value = (String) cardText.getValue();
            Object textChange = composerImpl.rememberedValue();
            // The change callback captures only the state object, which never changes, so it is
            // built once.
            if (textChange == empty) {
                textChange = new StateCallback(cardText, 0);
                composerImpl.updateRememberedValue(textChange);
            }
            Function1 onTextChange = (Function1) textChange;
            String title = StringResources_androidKt.stringResource(2132017293, composerImpl, 0);
            boolean saveChanged = composerImpl.changedInstance(currentFragment);
            Object saveAction = composerImpl.rememberedValue();
            if (saveChanged || saveAction == empty) {
                // The state object is passed rather than the string read above, so a rebuilt or
                // kept action still sees later typing.
                saveAction = new SaveCardAction(currentFragment, cardText);
                composerImpl.updateRememberedValue(saveAction);
            }
            AddCardForm.content(onBack, value, onTextChange, title, (Function0) saveAction, null, composerImpl, 24960);
            composerImpl.endNode();
            return unit;
        }
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
