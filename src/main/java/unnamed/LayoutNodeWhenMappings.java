/*
 * Builds, once at class initialisation, two arrays indexed by enum ordinal that turn a
 * LayoutNode.LayoutState or LayoutNode.UsageByParent value into a switch case number: Measuring
 * and InMeasureBlock give 1, LayingOut and InLayoutBlock give 2, and every other constant gives 0.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

// Ordinal lookup tables for switches over LayoutNode enums.
public abstract class LayoutNodeWhenMappings {
    public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState;
    public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$UsageByParent;

    static {
        int[] layoutStates = new int[LayoutNode.LayoutState.values().length];
        // If a constant is absent from the enum at run time, the store raises NoSuchFieldError,
        // which is caught, leaving that slot 0 instead of failing class initialisation.
        try {
            layoutStates[LayoutNode.LayoutState.Measuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutStates[LayoutNode.LayoutState.LayingOut.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState = layoutStates;
        int[] usages = new int[LayoutNode.UsageByParent.values().length];
        try {
            usages[LayoutNode.UsageByParent.InMeasureBlock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            usages[LayoutNode.UsageByParent.InLayoutBlock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$node$LayoutNode$UsageByParent = usages;
    }
}
