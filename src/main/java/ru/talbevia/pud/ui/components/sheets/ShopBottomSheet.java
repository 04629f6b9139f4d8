/*
 * Draws a full-screen overlay box, raised by z-index, with a sheet surface pinned to its bottom
 * edge. A remembered visible flag starts false and is handed to a show task that is launched once
 * on entry. An updateTransition on that flag animates a dp offset between SheetDimens.hiddenOffset
 * and 0 over 800 ms, and sheetOffset combines that animation with a drag offset state to place the
 * sheet. The overlay's dismiss action and the sheet's drag handler both get visible, the
 * composition scope and onCloseClick. Remembered values are positional composer slots, so every
 * remember step must keep its order.
 */
package ru.talbevia.pud.ui.components.sheets;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.AndroidWindowInsets;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.talbevia.pud.data.models.shops.Shop;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ConstraintsUtil;
import unnamed.DefaultConfig;
import unnamed.SheetContentBlock;
import unnamed.SheetDimens;
import unnamed.SurfaceComposables;
import unnamed.ThemeHolder;
import unnamed.ThemePalette;

public abstract class ShopBottomSheet {
    /**
     * n is the caller's change bitmask. It holds force bit 0 plus three bits per parameter,
     * starting at bit 1 for shop, bit 4 for num, bit 7 for onCloseClick, bit 10 for content and
     * bit 13 for modifier.
     */
    public static final void ShopBottomSheetOverlay(Shop shop, Integer num, Function0 onCloseClick,
    Function1 content, Modifier modifier, Composer composer2, int n) {
        // A null onCloseClick or content throws NullPointerException here.
        onCloseClick.getClass();
        content.getClass();
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(-1641842848);
        int dirty;
        // The caller gave no information for shop, so it is compared here: bit 8 picks identity
        // comparison via changedInstance over changed. The result sets 4 for changed or 2 for
        // unchanged.
        if ((n & 6) == 0) {
            dirty = (((n & 8) == 0 ? composer.changed(shop) : composer.changedInstance(shop)) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        if ((n & 0x30) == 0) {
            dirty |= composer.changed(num) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            dirty |= composer.changedInstance(onCloseClick) ? 256 : 128;
        }
        // modifier is never compared; 0x6000 marks its slot unconditionally.
        int dirty2 = ((n & 0xc00) == 0 ? dirty | (composer.changedInstance(content) ? 2048 : 1024) : dirty) | 0x6000;
        Modifier resultModifier;
        // Mask 0x2493 (9363) holds the force bit and each slot's unchanged bit. If no comparison
        // reports a change, dirty2 = 2+16+128+1024+0x6000 = 25746, and 25746 & 9363 = 9362, so the
        // first argument is false. A changed parameter sets its 4-style bit instead, and the force
        // bit makes the masked value 9363; either way it becomes true.
        if (composer.shouldExecute((dirty2 & 0x2493) != 9362, dirty2 & 1)) {
            Object visibleValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (visibleValue == empty) {
                // Starts false, so the transition begins in the hidden state and the initial
                // offset below is hiddenOffset.
                visibleValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(visibleValue);
            }
            MutableState visible = (MutableState) visibleValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // The scope belongs to this composition, so its coroutines are cancelled when the
                // overlay leaves it.
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Transition transition = TransitionKt.updateTransition(visible.getValue(), null, composer, 0, 2);
            TwoWayConverter dpConverter = VectorConvertersKt.getVectorConverter(Dp.Companion);
            Object currentState;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean transitionChanged = composer.changed(transition);
                currentState = composer.rememberedValue();
                if (transitionChanged || currentState == empty) {
                    // Reads the current state without registering a snapshot read.
                    Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
                    try {
                        currentState = transition.getCurrentState();
                    } finally {
                        Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    // Remembered per transition instance, so the starting state is read once
                    // rather than on each recomposition, and that read does not subscribe this
                    // scope.
                    composer.updateRememberedValue(currentState);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                // While seeking, the current state is read directly on every composition.
                currentState = transition.getCurrentState();
            }
            boolean initiallyVisible = (Boolean) currentState;
            composer.startReplaceGroup(-1031707444);
            // Visible maps to offset 0 and hidden to SheetDimens.hiddenOffset; the same mapping is
            // applied to the target state below.
            float initialOffset = initiallyVisible ? 0.0F : SheetDimens.hiddenOffset;
            composer.endReplaceGroup();
            Object initialValue = ConstraintsUtil.dp(initialOffset);
            boolean targetChanged = composer.changed(transition);
            Object targetStateValue = composer.rememberedValue();
            if (targetChanged || targetStateValue == empty) {
                // derivedStateOf makes readers recompose only when the target state value itself
                // changes.
                targetStateValue = SnapshotStateKt.derivedStateOf((Function0) transition::getTargetState);
                composer.updateRememberedValue(targetStateValue);
            }
            boolean targetVisible = (Boolean) ((State) targetStateValue).getValue();
            composer.startReplaceGroup(-1031707444);
            float targetOffset = targetVisible ? 0.0F : SheetDimens.hiddenOffset;
            composer.endReplaceGroup();
            Object targetValue = ConstraintsUtil.dp(targetOffset);
            boolean segmentChanged = composer.changed(transition);
            Object segmentValue = composer.rememberedValue();
            if (segmentChanged || segmentValue == empty) {
                segmentValue = SnapshotStateKt.derivedStateOf((Function0) transition::getSegment);
                composer.updateRememberedValue(segmentValue);
            }
            ((Transition.Segment) ((State) segmentValue).getValue()).getClass();
            composer.startReplaceGroup(-681817473);
            // 800 ms tween, no delay, fast-out-slow-in easing. For example, when visible turns
            // true, the offset moves from hiddenOffset to 0 dp over 800 ms.
            FiniteAnimationSpec animationSpec = AnimationSpecKt.tween(800, 0, EasingKt.getFastOutSlowInEasing());
            composer.endReplaceGroup();
            // Returns a State holding the current animated dp offset; it is read through the
            // offset lambda built below.
            State offsetAnimation = TransitionKt.createTransitionAnimation(transition, initialValue, targetValue, animationSpec, dpConverter, "DpAnimation", composer, 0);
            Object dragOffsetValue = composer.rememberedValue();
            if (dragOffsetValue == empty) {
                // Drag offset starting at 0, combined with the animated offset in sheetOffset and
                // updated through the drag handler that receives it.
                dragOffsetValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(dragOffsetValue);
            }
            MutableFloatState dragOffset = (MutableFloatState) dragOffsetValue;
            ThemeHolder theme = (ThemeHolder) composer.consume(DefaultConfig.defaultValue);
            Object showEffect = composer.rememberedValue();
            if (showEffect == empty) {
                showEffect = ShopBottomSheetBlocksKt.showSheetTask(visible);
                composer.updateRememberedValue(showEffect);
            }
            Function2 showBlock = (Function2) showEffect;
            Unit unit = Unit.INSTANCE;
            // The Unit key never changes, so the show task is launched once when the overlay
            // enters composition and cancelled when it leaves.
            EffectsKt.LaunchedEffect(unit, showBlock, composer, 6);
            Modifier overlayModifier = ZIndexModifierKt.zIndex(SizeKt.fillMaxSize(Modifier.Companion, 1f), 2.0F);
            // The overlay accepts clicks only while visible is true.
            boolean overlayClickable = (Boolean) visible.getValue();
            Object interactionValue = composer.rememberedValue();
            if (interactionValue == empty) {
                interactionValue = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(interactionValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
            boolean scopeChanged = composer.changedInstance(coroutineScope);
            int closeClickBits = dirty2 & 0x380;
            // closeClickBits == 256 means the onCloseClick slot reported a change (bit 8 set, bits
            // 7 and 9 clear). That, or a new scope instance, rebuilds the dismiss action.
            boolean dismissChanged = scopeChanged | closeClickBits == 256;
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == empty) {
                dismissAction = new ShopSheetDismissAction(visible, coroutineScope, onCloseClick, 0);
                composer.updateRememberedValue(dismissAction);
            }
            // Tapping the overlay outside the sheet dismisses it.
            Modifier clickableModifier = ConstraintsUtil.clickable(overlayModifier, interactionSource, null, overlayClickable, null, (Function0) dismissAction);
            Modifier modifierCompanion = Modifier.Companion;
            // A null modifier falls back to the empty Modifier, applied after the z-index, size
            // and click modifiers.
            Modifier boxModifier = clickableModifier.then(modifier != null ? modifier : modifierCompanion);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Stored on the Box's layout node below as its composite key hash.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Modifier.Companion.getClass();
            // Emits the Box's layout node: a new node is created when inserting, otherwise the
            // existing one is reused. The four setters then update its measure policy, locals, key
            // hash and modifier, and this start must stay paired with endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            b_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxMeasurePolicy);
            b_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer compositeKeyHash = hashCode;
            b_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositeKeyHash);
            b_2.F(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            ThemePalette palette = theme.palette;
            Shape shape = ConstraintsUtil.roundedTop(20.0F, 20.0F);
            long containerColor = ColorResources_androidKt.colorResource(2131099658, composer, 0);
            // The sheet is aligned to the bottom centre of the overlay box before the offset is
            // applied.
            Modifier alignedModifier = boxScope.align(modifierCompanion, Alignment.Companion.getBottomCenter());
            boolean animationChanged = composer.changed(offsetAnimation);
            Object offsetValue = composer.rememberedValue();
            if (animationChanged || offsetValue == empty) {
                // Rebuilt only when the animation State instance changes; dragOffset is a
                // remembered state, so its later values are read through the same lambda.
                offsetValue = ShopBottomSheetBlocksKt.sheetOffset(dragOffset, offsetAnimation);
                composer.updateRememberedValue(offsetValue);
            }
            Modifier sheetModifier = SizeKt.fillMaxWidth(OffsetKt.offset(alignedModifier, (Function1) offsetValue), 1.0F);
            // Same rebuild rule as the dismiss action: a new scope instance or a changed
            // onCloseClick.
            boolean dragChanged = composer.changedInstance(coroutineScope) | closeClickBits == 256;
            Object dragHandler = composer.rememberedValue();
            if (dragChanged || dragHandler == empty) {
                dragHandler = ShopBottomSheetBlocksKt.sheetDragHandler(dragOffset, visible, coroutineScope, onCloseClick);
                composer.updateRememberedValue(dragHandler);
            }
            // pointerInput is keyed by Unit, and its handler receives the same dragOffset state
            // that the offset lambda reads.
            Modifier draggableModifier = SuspendingPointerInputFilterKt.pointerInput(sheetModifier, unit, (PointerInputEventHandler) dragHandler);
            AndroidWindowInsets navigationBars = WindowInsetsHolder.Companion.current(composer, 0).getNavigationBars();
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Sheet surface padded above the navigation bar.
            SurfaceComposables.surface(ConstraintsUtil.padding(draggableModifier, 0.0F, 0.0F, 0.0F, ConstraintsUtil.toDp(density, navigationBars.getBottom(density))), shape, containerColor, 0L, 0.0F,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-113005921, true, SheetContentBlock.create(theme, coroutineScope, onCloseClick, visible, shop, num, content), composer, 54), composer, 12582912, 120);
            // Closes the Box node opened above; the surface was emitted as its only child.
            composer.endNode();
            // After the body runs, the restart block gets the caller's modifier.
            resultModifier = modifier;
        } else {
            // Skipped body: the group's previous content, including the remembered slots and the
            // Box node, is left in place.
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when no recompose scope needs to be kept; otherwise the
        // lambda below re-invokes this function on recomposition.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            Modifier restartModifier = resultModifier;
            recomposeScope.updateScope((restartComposer, ignored) -> {
                // n | 1 sets the force bit, so dirty2 & 9363 can never equal 9362, and the
                // restarted call always executes the body.
                ShopBottomSheetOverlay(shop, num, onCloseClick, content, restartModifier, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
