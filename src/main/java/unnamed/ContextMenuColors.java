/*
 * Immutable set of five long color values for a context menu, covering both normal and disabled
 * states. Equality checks each color with ColorEquality.equalsValue, and toString renders each one
 * through ColorFormat.format.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    public final boolean equals(Object other) {
        // The same instance returns true at once; null or another type returns false before any
        // color is compared.
        if (this != other) {
            if (other != null && (other instanceof ContextMenuColors)) {
                ContextMenuColors contextMenuColors = (ContextMenuColors) other;
                int i = ColorFormat.seed;
                // All five colors must match; they are checked in declaration order and the check
                // stops at the first mismatch.
                if (ColorEquality.equalsValue(this.backgroundColor, contextMenuColors.backgroundColor) && ColorEquality.equalsValue(this.textColor, contextMenuColors.textColor) && ColorEquality.equalsValue(this.iconColor, contextMenuColors.iconColor) && ColorEquality.equalsValue(this.disabledTextColor, contextMenuColors.disabledTextColor) && ColorEquality.equalsValue(this.disabledIconColor, contextMenuColors.disabledIconColor)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = ColorFormat.seed;
        // The hash starts from backgroundColor's hash times 31, then folds in textColor, iconColor
        // and disabledTextColor in that order through HashHelper.combine with factor 31, and adds
        // disabledIconColor's hash last with no multiplier.
        return Long.hashCode(this.disabledIconColor) + HashHelper.combine(HashHelper.combine(HashHelper.combine(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    public final String toString() {
        String format = ColorFormat.format(this.backgroundColor);
        String format2 = ColorFormat.format(this.textColor);
        String format3 = ColorFormat.format(this.iconColor);
        String format4 = ColorFormat.format(this.disabledTextColor);
        String format5 = ColorFormat.format(this.disabledIconColor);
        // The helpers append the labels and formatted values in order, so the result reads
        // ContextMenuColors(backgroundColor=..., textColor=..., ..., disabledIconColor=...).
        StringBuilder builder = NodeUpdater.startBuilder("ContextMenuColors(backgroundColor=", format, ", textColor=", format2, ", iconColor=");
        HashHelper.appendAll(builder, format3, ", disabledTextColor=", format4, ", disabledIconColor=");
        return NodeUpdater.finishBuilder(format5, ")", builder);
    }
}
