/*
 * Draws the update screen in Compose from the view model's uiState. It collects that state, routes
 * system back to onClose, and builds a full-size box that centres its content, insets it to the
 * safe drawing area and paints it transparent while idle or with the theme background otherwise.
 * Each state then fills the box: nothing for Idle, a percentage text and a linear bar for
 * Progress, a title and a CompleteUpdateReference callback for Downloaded, a title for Installing,
 * a single onClose call for Closed, and the message in the error colour for Error. Every group or
 * node start needs its matching end, in order.
 */
package ru.talbevia.rustore_updates.ui;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.i_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.E0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.a;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AppColorScheme;
import unnamed.ProgressIndicators;
import unnamed.TextComposable;

public abstract class UpdateScreenKt {
    public static final void UpdateScreen(final UpdateViewModel viewModel, final Function0 onClose, Modifier modifier,
        Composer composer, final int changed) {
        // This value is the column's vertical arrangement and the next one its horizontal
        // alignment, both centred; columnMeasurePolicy takes them in that order, whatever the
        // names say.
        Arrangement.Vertical horizontalAlignment = Arrangement.INSTANCE.getCenter();
        Alignment.Horizontal verticalAlignment = Alignment.Companion.getCenterHorizontally();
        // getClass on each parameter throws NullPointerException when viewModel or onClose is
        // null.
        viewModel.getClass();
        onClose.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1229317835);
        // The values 4 or 2 record whether viewModel changed, and 32 or 16 whether onClose
        // changed. For example, changed = 0 with neither changed gives 0|2|16|384 = 402, and 402 &
        // 147 = 146, so shouldExecute gets false and the composer may skip the body; a changed
        // viewModel gives 404, 404 & 147 = 144, and the body runs.
        int $dirty = changed | (composerImpl.changed(viewModel) ? 4 : 2) | (composerImpl.changed(onClose) ? 32 : 16) | 384;
        Modifier scopeModifier;
        if (composerImpl.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // Reading the collected state below ties this scope to uiState, so each new state
            // recomposes the screen.
            State uiStateCollected = SnapshotStateKt.collectAsState(viewModel.uiState, null, composerImpl, 0, 1);
            // True when $dirty & 112 is exactly 32, as when onClose is flagged changed; the
            // remembered back lambda is rebuilt then, and also on first composition when the slot
            // is empty.
            boolean changedInstance = (($dirty & 112) == 32);
            Object onBack = composerImpl.rememberedValue();
            if (changedInstance || onBack == Composer.Companion.getEmpty()) {
                onBack = (Function0<Unit>) () -> {
                    onClose.invoke();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(onBack);
            }
            // Always enabled, so system back never takes its default path here and calls onClose
            // instead.
            BackHandlerKt.BackHandler(true, (Function0) onBack, composerImpl, 0, 0);
            long backgroundColor;
            // Each background branch opens its own replace group, so switching between idle and
            // non-idle swaps only that group.
            if (((UpdateState) uiStateCollected.getValue()) instanceof UpdateState.Idle) {
                composerImpl.startReplaceGroup(-578159554);
                composerImpl.endReplaceGroup();
                // Color.Transparent
                backgroundColor = 0L;
            } else {
                composerImpl.startReplaceGroup(-578096469);
                backgroundColor = AppColorScheme.background((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()));
                composerImpl.endReplaceGroup();
            }
            Modifier bgModifier = WindowInsetsPadding_androidKt.safeDrawingPadding(
                i_2.g(SizeKt.fillMaxSize(Modifier.Companion, 1f), backgroundColor, RectangleShapeKt.getRectangleShape())
            );
            // The box policy centres its children; false leaves min constraints unpropagated.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, bgModifier);
            ComposeUiNode.Companion.getClass();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            // On first composition a node is created with ComposeUiNode's constructor; on later
            // passes the existing node is reused. The same constructor serves the column nodes
            // below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            b_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
            b_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Function2 function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered one, which avoids a write on every pass.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                composerImpl.updateRememberedValue(keyHash);
                composerImpl.apply(keyHash, function2);
            }
            b_2.F(ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
            // The state is read again for the content; it is the same State as in the background
            // check above.
            UpdateState state = (UpdateState) uiStateCollected.getValue();
            Modifier companion = Modifier.Companion;
            // When the body runs, the restart lambda gets Modifier.Companion; when it is skipped,
            // the lambda gets the modifier passed in.
            scopeModifier = companion;
            // Idle still opens and closes an empty replace group, so each state keeps a group of
            // its own.
            if (state instanceof UpdateState.Idle) {
                composerImpl.startReplaceGroup(-559923187);
                composerImpl.endReplaceGroup();
            } else if (state instanceof UpdateState.Progress) {
                composerImpl.startReplaceGroup(-559799962);
                // The column content is centred both ways, and the column node is opened the same
                // way as the box node.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(horizontalAlignment, verticalAlignment, composerImpl, 48);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(function0);
                } else {
                    composerImpl.useNode();
                }
                b_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, columnPolicy);
                b_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, columnLocalMap);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                    composerImpl.updateRememberedValue(columnKeyHash);
                    composerImpl.apply(columnKeyHash, function2);
                }
                b_2.F(ComposeUiNode.Companion.getSetModifier(), composerImpl, columnModifier);
                final UpdateState.Progress progress = (UpdateState.Progress) state;
                long total = progress.total;
                // The percent is downloaded * 100 / total in whole numbers, or 0 when total is 0
                // or less, which avoids dividing by zero. For example, 512 of 2048 gives 25 and
                // 2047 of 2048 gives 99.
                String string = StringResources_androidKt.stringResource(2132017867, new Object[]{total > 0L ? progress.downloaded * 100L / total : 0L}, composerImpl, 0);
                TextStyle bodyStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                TextComposable.text(string, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0);
                SpacerKt.Spacer(E0_2.height(companion, 16.0f), composerImpl, 0);
                // The progress lambda is remembered and rebuilt only when the Progress object
                // changes, so the bar reads fresh numbers after each new state. It returns
                // downloaded / total as a float (512 of 2048 gives 0.25), or 0 when total is 0 or
                // less.
                boolean progressChanged = composerImpl.changed(progress);
                Object progressProvider = composerImpl.rememberedValue();
                if (progressChanged || progressProvider == Composer.Companion.getEmpty()) {
                    progressProvider = (Function0<Float>) () -> total > 0L ? (float) progress.downloaded / (float) total : 0.0F;
                    composerImpl.updateRememberedValue(progressProvider);
                }
                // The bar spans 70% of the column width.
                ProgressIndicators.linearProgressIndicator((Function0) progressProvider, SizeKt.fillMaxWidth(companion, 0.7f), 0L, 0L, 0, 0.0f, null, composerImpl, 48);
                // endNode closes the column node and endReplaceGroup its replace group. The order
                // must mirror the starts above.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (state instanceof UpdateState.Downloaded) {
                // Downloaded uses the same centred column as Progress, with a title in place of
                // the percent and a callback in place of the bar.
                composerImpl.startReplaceGroup(-558703926);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(horizontalAlignment, verticalAlignment, composerImpl, 48);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(function0);
                } else {
                    composerImpl.useNode();
                }
                b_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, columnPolicy);
                b_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, columnLocalMap);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                    composerImpl.updateRememberedValue(columnKeyHash);
                    composerImpl.apply(columnKeyHash, function2);
                }
                b_2.F(ComposeUiNode.Companion.getSetModifier(), composerImpl, columnModifier);
                TextComposable.text(StringResources_androidKt.stringResource(2132017866, composerImpl, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composerImpl, 0, 0);
                SpacerKt.Spacer(E0_2.height(companion, 16.0f), composerImpl, 0);
                // Rebuilt when $dirty & 14 equals 4 or the composer sees a different view model,
                // so the callback targets the current view model.
                boolean changedInstance2 = ($dirty & 14) == 4 || composerImpl.changed(viewModel);
                Object onClick = composerImpl.rememberedValue();
                if (changedInstance2 || onClick == Composer.Companion.getEmpty()) {
                    onClick = new CompleteUpdateReference(viewModel);
                    composerImpl.updateRememberedValue(onClick);
                }
                // The remembered CompleteUpdateReference is passed to a.a as its first argument.
                a.a((Function0) onClick, null, false, null, null, null, null, composerImpl, 805306368);
                // Closes the column node and then its replace group, as in Progress.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (state instanceof UpdateState.Installing) {
                // Installing places its title straight in the box, with no column, so it has no
                // node to close.
                composerImpl.startReplaceGroup(-558147042);
                TextComposable.text(StringResources_androidKt.stringResource(2132017869, composerImpl, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            } else if (state instanceof UpdateState.Closed) {
                composerImpl.startReplaceGroup(-557920556);
                // A remembered marker in this group lets onClose run once each time the closed
                // state is entered, not on every recomposition.
                Object closeHandled = composerImpl.rememberedValue();
                boolean firstClose = closeHandled == Composer.Companion.getEmpty();
                if (firstClose) {
                    composerImpl.updateRememberedValue(Boolean.TRUE);
                }
                composerImpl.endReplaceGroup();
                // onClose runs after its group is closed; with the activity's callback, it
                // launches the close block and finishes the activity.
                if (firstClose) {
                    onClose.invoke();
                }
            } else {
                // Any state outside the known subtypes throws NoWhenBranchMatchedException.
                if (!(state instanceof UpdateState.Error)) {
                    composerImpl.startReplaceGroup(-710798444);
                    composerImpl.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                // The error text uses the theme's error colour and the medium body style.
                composerImpl.startReplaceGroup(-557818163);
                String message = ((UpdateState.Error) state).message;
                long errorColor = AppColorScheme.error((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()));
                TextStyle bodyStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                TextComposable.text(message, null, errorColor, 0L, 0L, 3, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            }
            // Closes the box node opened before the branches; every branch that does not throw
            // reaches it.
            composerImpl.endNode();
        } else {
            // Nothing relevant changed, so the composer keeps this group's previous output.
            composerImpl.skipToGroupEnd();
            scopeModifier = modifier;
        }
        // A scope is returned when this composition read state that can change; updateScope
        // registers a lambda that reruns only this function with the same arguments. changed | 1
        // sets the low bit, which reaches shouldExecute through $dirty & 1.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = scopeModifier;
            scope.updateScope((nextComposer, force) -> {
                UpdateScreen(viewModel, onClose, restartModifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
