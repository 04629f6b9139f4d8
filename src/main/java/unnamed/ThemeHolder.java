package unnamed;

/**
 * The later version's Compose theme values that its screens read from DefaultConfig.defaultValue:
 * the padding dimensions, and the palette, colours, shapes and spacing sets, which the screens read but
 * draw with fixed values.
 */
public final class ThemeHolder {
    public final PaddingDimensions dimensions;
    public final ThemePalette palette = new ThemePalette();
    public final ThemeColors colors = new ThemeColors();
    public final ShapeSet shapes = new ShapeSet();
    public final SpacingSet spacing = new SpacingSet();

    public ThemeHolder(PaddingDimensions dimensions) {
        this.dimensions = dimensions;
    }
}
