package unnamed;

/** The later version's theme palette: the screens read it from ThemeHolder and use none of its values. */
public final class ThemePalette {
}
