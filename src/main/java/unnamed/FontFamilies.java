/*
 * Creates shared font family objects once, when the class is initialized, and keeps two of them in
 * fields: a StandardFontFamily and the sans-serif NamedFontFamily. Serif, monospace and cursive
 * families are also constructed here.
 */
package unnamed;

public abstract class FontFamilies {
    public static final StandardFontFamily fontResolver;
    public static final NamedFontFamily sansSerif;

    static {
        StandardFontFamily standardFontFamily = new StandardFontFamily();
        fontResolver = standardFontFamily;
        sansSerif = new NamedFontFamily("sans-serif", "FontFamily.SansSerif");
        new NamedFontFamily("serif", "FontFamily.Serif");
        new NamedFontFamily("monospace", "FontFamily.Monospace");
        new NamedFontFamily("cursive", "FontFamily.Cursive");
    }
}
