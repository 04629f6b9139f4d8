package unnamed;

/**
 * The later version's Compose theme values that its screens read from DefaultConfig.defaultValue:
 * the padding dimensions.
 */
public final class ThemeHolder {
    public final PaddingDimensions dimensions;

    public ThemeHolder(PaddingDimensions dimensions) {
        this.dimensions = dimensions;
    }
}
