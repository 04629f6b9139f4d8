/*
 * Stateless font family whose string form is always FontFamily.Default.
 */
package unnamed;

public final class DefaultFontFamily extends BaseFontFamily {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
