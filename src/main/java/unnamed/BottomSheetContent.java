/*
 * Composable lambda body that places a modal bottom sheet inside a full-size box layout node. The
 * constructor captures every sheet parameter. The composer calls invoke with change flags; it
 * either emits the node and its two sheet calls or skips the group. The sheet counts as visible
 * whenever the sheet state's current value is anything but Hidden.
 */
package unnamed;

import androidx.compose.material3.SheetValue;

public final class BottomSheetContent implements BinaryFunction {
    public final long $containerColor;
    public final NoArgFunction $content;
    public final TaskScope $coroutineScope;
    public final androidx.compose.animation.core.b $sheetAnimationSpec;
    public final float $sheetElevation;
    public final ShapeSpec $sheetShape;
    public final androidx.compose.material3.k $sheetState;
    public final androidx.compose.runtime.internal.a $sheetContent;
    public final Modifier2 $modifier;
    public final BinaryFunction $onDismissRequest;
    public final boolean $dragHandleEnabled;
    public final long $contentColor;
    public final DescriptorRenderer $dragHandle;
    public final WindowInsetsSpec $windowInsets;
    public final long $scrimColor;
    public final BinaryFunction $onValueChange;

    public BottomSheetContent(final long containerColor, final NoArgFunction content, final androidx.compose.material3.k sheetState, final ShapeSpec sheetShape, final androidx.compose.animation.core.b sheetAnimationSpec, final TaskScope coroutineScope, final DescriptorRenderer dragHandle, final Modifier2 modifier, final float sheetElevation, final boolean dragHandleEnabled, final WindowInsetsSpec windowInsets, final long contentColor, final long scrimColor, final BinaryFunction onValueChange, final BinaryFunction onDismissRequest, final androidx.compose.runtime.internal.a sheetContent) {
        $containerColor = containerColor;
        $content = content;
        $sheetState = sheetState;
        $sheetShape = sheetShape;
        $sheetAnimationSpec = sheetAnimationSpec;
        $coroutineScope = coroutineScope;
        $dragHandle = dragHandle;
        $modifier = modifier;
        $sheetElevation = sheetElevation;
        $dragHandleEnabled = dragHandleEnabled;
        $windowInsets = windowInsets;
        $contentColor = contentColor;
        $scrimColor = scrimColor;
        $onValueChange = onValueChange;
        $onDismissRequest = onDismissRequest;
        $sheetContent = sheetContent;
    }

    /**
     * Each run either builds the node with startNode, creates it or reuses the existing one, sets
     * its policy, locals, key hash and modifier, and then closes it with endNode, or skips the
     * group entirely. Always returns UnitValue.
     */
    @Override // unnamed.BinaryFunction
    public final Object invoke(final Object o, final Object o2) {
        final ComposerHandle handle = (ComposerHandle) o;
        final int changed = ((Number) o2).intValue();
        // This is false only when the low two bits are exactly 2. Example: changed=2 gives false
        // and changed=3 gives true. Bit 0 is passed as well, and the composer decides from both
        // whether to run.
        final boolean shouldCompose = (changed & 3) != 2;
        final int forceFlag = changed & 1;
        final ComposerHandleImpl composer = (ComposerHandleImpl) handle;
        if (composer.shouldExecute(forceFlag, shouldCompose)) {
            final Modifier2 baseModifier = ArrangementUtils.combine(SizeModifiers.fillSize, ArrangementUtils.defaultElement);
            // The callback is created once and stored in the composition slot. ComposerEmpty means
            // nothing has been stored yet, so later recompositions reuse the same instance.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.INSTANCE) {
                remembered = new ModifierCallback(4);
                composer.updateRememberedValue(remembered);
            }
            final Modifier2 semanticsModifier = SemanticsHelper.apply(baseModifier, false, (DescriptorRenderer) remembered);
            final MeasurePolicyHolder measurePolicy = BoxPolicy.create(NodeSetters.defaultAlignment, false);
            final int keyHash = QualifierContext.currentKeyHash(composer);
            final LocalValuesMap localMap = composer.currentLocalMap();
            final Modifier2 materialized = ComposeUtils.materialize(composer, semanticsModifier);
            // startNode opens a node that must be closed by the endNode call below. A new node is
            // created only while inserting; otherwise the existing node is reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(androidx.compose.ui.node.b.T);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUpdater.set(composer, NodeSetters.setLocalMap, localMap);
            final KeyHashSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant node updates.
            if (composer.inserting || !CollectionUtilsKt.areEqual(composer.rememberedValue(), keyHash)) {
                HashHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, NodeSetters.setModifier, materialized);
            final androidx.compose.material3.k sheetState = this.$sheetState;
            final boolean visible = (SheetValue) sheetState.c.h.getValue() != SheetValue.Hidden;
            final long containerColor = $containerColor;
            final NoArgFunction content = this.$content;
            // The first sheet call receives the color, the content callback and the visibility
            // flag; the second receives the remaining parameters.
            androidx.compose.material3.i.c(containerColor, content, visible, composer, 0);
            androidx.compose.material3.i.b($sheetAnimationSpec, $coroutineScope, content, $dragHandle, $modifier, sheetState, $sheetElevation, $dragHandleEnabled, $windowInsets, $contentColor, $scrimColor, 0.0F, $onValueChange, this.$onDismissRequest, $sheetContent, composer, 70);
            // Closes the node opened by startNode; the two calls must stay paired.
            composer.endNode(true);
        } else {
            // Nothing relevant changed, so the composer jumps past the content recorded for this
            // group.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
